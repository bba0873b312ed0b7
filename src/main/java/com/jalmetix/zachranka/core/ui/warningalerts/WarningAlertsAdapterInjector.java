/*
 * Injection helper that sets the adapter's context, which onCreateViewHolder uses to inflate each
 * row.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import android.content.Context;

public final class WarningAlertsAdapterInjector {

    public static void injectContext(WarningAlertsHistoryAdapter warningAlertsHistoryAdapter, Context context) {
        warningAlertsHistoryAdapter.context = context;
    }
}
