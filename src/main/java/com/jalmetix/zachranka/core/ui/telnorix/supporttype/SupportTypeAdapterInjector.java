/*
 * Static setter that stores the injected Context the adapter inflates its rows with.
 */
package com.jalmetix.zachranka.core.ui.telnorix.supporttype;

import android.content.Context;

public final class SupportTypeAdapterInjector {
    public static void injectContext(TelnoRixTypeAdapter component, Context context) {
        component.context = context;
    }
}
