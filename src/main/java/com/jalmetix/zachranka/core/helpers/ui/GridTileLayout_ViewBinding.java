/*
 * Fills and clears the four annotated view fields of GridTileLayout. An instance is what
 * ButterKnife.bind returns, and the tile keeps it as its Unbinder. The constructor looks up each
 * view by id under the given root and requires its type, and unbind nulls the same fields once.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class GridTileLayout_ViewBinding implements Unbinder {
    private GridTileLayout target;

    /**
     * The required lookups fail when an id is missing from the inflated tile layout or has another
     * view type, so these types must match the XML.
     */
    public GridTileLayout_ViewBinding(GridTileLayout gridTileLayout, View view) {
        this.target = gridTileLayout;
        gridTileLayout.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_layoutgridtile_title, "field 'titleTextView'", AppCompatTextView.class);
        gridTileLayout.iconImageView = Utils.findRequiredViewAsType(view, R.id.imageview_layoutgridtile_icon, "field 'iconImageView'", ImageView.class);
        gridTileLayout.iconWrapper = Utils.findRequiredViewAsType(view, R.id.layout_layoutgridtile_iconwrapper, "field 'iconWrapper'", RelativeLayout.class);
        gridTileLayout.titleWrapper = Utils.findRequiredViewAsType(view, R.id.layout_layoutgridtile_titlewrapper, "field 'titleWrapper'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind throw instead of nulling the fields twice.
        GridTileLayout gridTileLayout = this.target;
        if (gridTileLayout != null) {
            this.target = null;
            gridTileLayout.titleTextView = null;
            gridTileLayout.iconImageView = null;
            gridTileLayout.iconWrapper = null;
            gridTileLayout.titleWrapper = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
