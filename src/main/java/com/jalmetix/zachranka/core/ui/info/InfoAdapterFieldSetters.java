/*
 * Static setters that injection code uses to fill the adapter's package-private context and
 * presenter fields; both must be set before cells are created or tapped.
 */
package com.jalmetix.zachranka.core.ui.info;

import android.content.Context;

public final class InfoAdapterFieldSetters {
    public static void setContext(InfoAdapter instance, Context context) {
        instance.context = context;
    }
    public static void setPresenter(InfoAdapter instance, WarningInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
