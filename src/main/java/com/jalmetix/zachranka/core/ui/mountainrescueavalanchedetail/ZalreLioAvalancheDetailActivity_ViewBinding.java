/*
 * Connects a ZalreLioAvalancheDetailActivity to its layout. The constructor looks up the title
 * text view by id and stores it on the activity, then routes the back layout's clicks to the
 * activity's onBack. unbind reverses both steps and may run only once, because it clears its own
 * target reference first.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binds the title and routes clicks on the back layout to onBack.
 */
public class ZalreLioAvalancheDetailActivity_ViewBinding implements Unbinder {
    private ZalreLioAvalancheDetailActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view that received it.
     */
    private View backView;

    public ZalreLioAvalancheDetailActivity_ViewBinding(final ZalreLioAvalancheDetailActivity target, View source) {
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanchedetail_title, "field 'titleTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.layout_mountainrescueavalanchedetail_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        ZalreLioAvalancheDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
