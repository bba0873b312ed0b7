/*
 * Binds the title, distance and separator views of one POI list row into its ViewHolder's fields,
 * and clears them again in unbind. A lookup throws if its id is missing from the row layout.
 * unbind works only once: it nulls the target, so a second call throws IllegalStateException.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class PoiCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PoiCategoryAdapter.ViewHolder target;

    public PoiCategoryAdapter$ViewHolder_ViewBinding(PoiCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.textview_itempoicategory_title, "field 'titleLabel'", TextView.class);
        target.distanceLabel = Utils.findRequiredViewAsType(source, R.id.textview_itempoicategory_distance, "field 'distanceLabel'", TextView.class);
        // The separator needs no cast, so the plain View lookup is enough.
        target.separatorView = Utils.findRequiredView(source, R.id.view_itempoicategory_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        PoiCategoryAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleLabel = null;
        target.distanceLabel = null;
        target.separatorView = null;
    }
}
