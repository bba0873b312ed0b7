/*
 * Gives a NotificationsAdapter its Context by writing the adapter's package-visible field
 * directly.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import android.content.Context;

public final class NotificationsAdapterInjector {

    public static void injectContext(NotificationsAdapter adapter, Context context) {
        adapter.context = context;
    }
}
