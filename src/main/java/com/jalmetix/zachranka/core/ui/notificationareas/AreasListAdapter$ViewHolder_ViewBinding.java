/*
 * Binds the row views of an area list item into an AreasListAdapter.ViewHolder and later clears
 * them. The constructor looks up each view in the inflated row by its id and writes it directly
 * into the holder's package-private fields. unbind nulls those same fields and works once per
 * binding.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class AreasListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AreasListAdapter.ViewHolder target;

    /**
     * Every lookup is required. A missing id or a view of another type makes ButterKnife throw at
     * once, naming the field in the message, so a layout that loses one of these ids fails here
     * rather than later in onBindViewHolder.
     */
    public AreasListAdapter$ViewHolder_ViewBinding(AreasListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemareaslist_content, "field 'contentLayout'", LinearLayout.class);
        target.checkboxLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemareaslist_checkbox, "field 'checkboxLayout'", AnimatedCheckbox.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemareaslist_title, "field 'titleTextView'", TextView.class);
        target.toggleLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemareaslist_toggle, "field 'toggleLayout'", RelativeLayout.class);
        target.chevronImageView = Utils.findRequiredViewAsType(source, R.id.imageview_itemareaslist_chevron, "field 'chevronImageView'", ImageView.class);
        // The separator is kept as a plain View because the adapter only changes its visibility.
        target.separatorView = Utils.findRequiredView(source, R.id.view_itemareaslist_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        AreasListAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.checkboxLayout = null;
        target.titleTextView = null;
        target.toggleLayout = null;
        target.chevronImageView = null;
        target.separatorView = null;
    }
}
