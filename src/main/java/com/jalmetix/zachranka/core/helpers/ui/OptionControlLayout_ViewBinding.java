/*
 * Fills and clears the three annotated view fields of OptionControlLayout. An instance is what
 * ButterKnife.bind returns, and the layout keeps it as its Unbinder. The constructor looks up each
 * view by id under the given root and requires its type, and unbind nulls them once.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class OptionControlLayout_ViewBinding implements Unbinder {
    private OptionControlLayout target;

    /**
     * The required lookups fail if an id is missing from the inflated option layout or its view
     * has another type.
     */
    public OptionControlLayout_ViewBinding(OptionControlLayout optionControlLayout, View view) {
        this.target = optionControlLayout;
        optionControlLayout.optionLabel = Utils.findRequiredViewAsType(view, R.id.textview_layoutoptioncontrol_title, "field 'optionLabel'", AppCompatTextView.class);
        optionControlLayout.optionImage = Utils.findRequiredViewAsType(view, R.id.imageview_layoutoptioncontrol, "field 'optionImage'", ImageView.class);
        optionControlLayout.optionLayout = Utils.findRequiredViewAsType(view, R.id.layout_optioncontrol, "field 'optionLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first turns a second unbind into an IllegalStateException, which the
        // layout's detach handler reports.
        OptionControlLayout optionControlLayout = this.target;
        if (optionControlLayout != null) {
            this.target = null;
            optionControlLayout.optionLabel = null;
            optionControlLayout.optionImage = null;
            optionControlLayout.optionLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
