/*
 * Fills one outing book row's labels, images and separator from the row's root view, throwing if
 * any id is missing or has the wrong type, and clears them in unbind. Rows get no click bindings
 * here; the adapter attaches the row click itself.
 */
package com.jalmetix.zachranka.core.ui.outing.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class OutingBookAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OutingBookAdapter.ViewHolder target;

    public OutingBookAdapter$ViewHolder_ViewBinding(OutingBookAdapter.ViewHolder target, View source) {
        this.target = target;

        target.dateLabel = Utils.findRequiredViewAsType(source, R.id.textview_outingbookitem_date, "field 'dateLabel'", TextView.class);
        target.areaLabel = Utils.findRequiredViewAsType(source, R.id.textview_outingbookitem_area, "field 'areaLabel'", TextView.class);
        target.targetLabel = Utils.findRequiredViewAsType(source, R.id.textview_outingbookitem_target, "field 'targetLabel'", TextView.class);
        target.activityImage = Utils.findRequiredViewAsType(source, R.id.imageview_outingbookitem_activity, "field 'activityImage'", ImageView.class);
        target.detailIndicatorImage = Utils.findRequiredViewAsType(source, R.id.imageview_outingbookitem_detail, "field 'detailIndicatorImage'", ImageView.class);
        // The separator is kept as a plain View, so its lookup checks only that the view is
        // present, not its type.
        target.separatorView = Utils.findRequiredView(source, R.id.view_outingbookitem_separator, "field 'separatorView'");
    }

    /**
     * Fails on a second call; afterwards every view field on the holder is null.
     */
    @Override
    public void unbind() {
        OutingBookAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateLabel = null;
        target.areaLabel = null;
        target.targetLabel = null;
        target.activityImage = null;
        target.detailIndicatorImage = null;
        target.separatorView = null;
    }
}
