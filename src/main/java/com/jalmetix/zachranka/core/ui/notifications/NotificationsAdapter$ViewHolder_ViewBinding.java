/*
 * Fills a notification row holder's fields from its item view, one lookup per field, so binding a
 * row can set text without searching the view again.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binds the four views of a notification row. unbind nulls them, and a second unbind throws.
 */
public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NotificationsAdapter.ViewHolder target;

    /**
     * Each lookup throws if the id is absent from the row layout or has the wrong type, so a
     * layout that drops one of these views fails when the row is created rather than when it is
     * bound.
     */
    public NotificationsAdapter$ViewHolder_ViewBinding(NotificationsAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.titleLabel = Utils.findRequiredViewAsType(view, R.id.textview_itemnotifications_title, "field 'titleLabel'", TextView.class);
        viewHolder.fireDateLabel = Utils.findRequiredViewAsType(view, R.id.textview_itemnotifications_firedate, "field 'fireDateLabel'", TextView.class);
        viewHolder.messageLabel = Utils.findRequiredViewAsType(view, R.id.textview_itemnotifications_message, "field 'messageLabel'", TextView.class);
        viewHolder.separatorView = Utils.findRequiredView(view, R.id.view_itemnotifications_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        NotificationsAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeat call hits the check above.
        this.target = null;
        viewHolder.titleLabel = null;
        viewHolder.fireDateLabel = null;
        viewHolder.messageLabel = null;
        viewHolder.separatorView = null;
    }
}
