/*
 * Binds each history row holder's title, fire date, areas and separator views from the inflated
 * item layout, and clears them again on unbind.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class WarningAlertsHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WarningAlertsHistoryAdapter.ViewHolder target;

    public WarningAlertsHistoryAdapter$ViewHolder_ViewBinding(WarningAlertsHistoryAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws if the id is missing or has another type, so the item layout must
        // contain all four views.
        viewHolder.titleLabel = Utils.findRequiredViewAsType(view, R.id.textview_itemwarningalertshistory_title, "field 'titleLabel'", TextView.class);
        viewHolder.fireDateLabel = Utils.findRequiredViewAsType(view, R.id.textview_itemwarningalertshistory_firedate, "field 'fireDateLabel'", TextView.class);
        viewHolder.areasLabel = Utils.findRequiredViewAsType(view, R.id.textview_itemwarningalertshistory_areas, "field 'areasLabel'", TextView.class);
        // The separator is looked up as a plain View, since the adapter only changes its
        // visibility.
        viewHolder.separatorView = Utils.findRequiredView(view, R.id.view_itemwarningalertshistory_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        WarningAlertsHistoryAdapter.ViewHolder viewHolder = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.titleLabel = null;
        viewHolder.fireDateLabel = null;
        viewHolder.areasLabel = null;
        viewHolder.separatorView = null;
    }
}
