/*
 * Extends the base binding with PoiCategoryFragment's report button. The super constructor binds
 * all the shared views first, then this class routes the report click to onReport. unbind clears
 * this subclass's own target and listener and then delegates, so the base fields are released too.
 * A second call throws from this class's own check.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.view.View;

import eu.jalmetix.notruf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PoiCategoryFragment_ViewBinding extends BasePoiCategoryFragment_ViewBinding {
    /**
     * Separate from the base class's target field, which is private there; one unbind nulls both.
     */
    private PoiCategoryFragment target;

    private View reportButtonView;

    public PoiCategoryFragment_ViewBinding(final PoiCategoryFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_poicategory_report, "method 'onReport'");
        reportButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReport();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        reportButtonView.setOnClickListener(null);
        reportButtonView = null;

        super.unbind();
    }
}
