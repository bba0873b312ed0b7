/*
 * Binds the five views of a problem list row into a ViewHolder's fields and clears them again on
 * unbind. The constructor looks up each id inside the given item view. Butter Knife's findRequired
 * helpers throw an IllegalStateException when an id is missing from the layout, and
 * findRequiredViewAsType also throws when the found view is not of the expected class.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class ZalreLioAvalancheProblemsAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null while bindings are live, and set to null by unbind so a second call can be
     * detected.
     */
    private ZalreLioAvalancheProblemsAdapter.ViewHolder holder;

    public ZalreLioAvalancheProblemsAdapter$ViewHolder_ViewBinding(ZalreLioAvalancheProblemsAdapter.ViewHolder target, View source) {
        this.holder = target;
        target.typeImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageview_mountainrescueavalancheproblemitem_type, "field 'typeImageView'", ImageView.class); // @BindView
        target.dangerRoseView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_mountainrescueavalancheproblemitem_dangerrose, "field 'dangerRoseView'", ZalreLioAvalancheDangerRoseView.class); // @BindView
        target.typeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalancheproblemitem_type, "field 'typeTextView'", TextView.class); // @BindView
        target.elevationRangeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalancheproblemitem_elevationrange, "field 'elevationRangeTextView'", TextView.class); // @BindView
        target.separatorView = butterknife.internal.Utils.findRequiredView(source, R.id.view_mountainrescueavalancheproblemitem_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        ZalreLioAvalancheProblemsAdapter.ViewHolder target = this.holder;

        // A second unbind on the same binding reaches here and fails instead of silently clearing
        // the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.holder = null;

        target.typeImageView = null; // @BindView
        target.dangerRoseView = null; // @BindView
        target.typeTextView = null; // @BindView
        target.elevationRangeTextView = null; // @BindView
        target.separatorView = null; // @BindView
    }
}
