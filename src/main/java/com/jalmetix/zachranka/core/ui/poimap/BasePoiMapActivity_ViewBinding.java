/*
 * Binds BasePoiMapActivity's views for Butter Knife. The constructor looks up the title and
 * my-location views, stores them in the activity's fields and attaches click listeners for
 * my-location and back. unbind reverses all of this once.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class BasePoiMapActivity_ViewBinding implements Unbinder {

    private BasePoiMapActivity target;
    private View myLocationView;
    private View backView;

    public BasePoiMapActivity_ViewBinding(BasePoiMapActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string is
        // used in its error message.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_poimap_mylocation, "field 'myLocationButton' and method 'onMyLocation'");
        target.myLocationButton = butterknife.internal.Utils.castView(view, R.id.button_poimap_mylocation, "field 'myLocationButton'", ImageView.class);
        myLocationView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onMyLocation();
            }
        });

        target.titleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_poimap_title, "field 'titleTextView'", TextView.class);

        // The back layout only gets a click listener. It has no field, so it is kept in backView
        // so unbind can remove the listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_poimap_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        BasePoiMapActivity target = this.target;
        // A second unbind call throws instead of clearing things twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.myLocationButton = null;
        target.titleTextView = null;

        // Removing the listeners ends the views' hold on the activity through the anonymous click
        // listeners.
        myLocationView.setOnClickListener(null);
        myLocationView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
