/*
 * Adds PoiMapActivity's map-type button to the base binding. The constructor binds the base views
 * first, then stores the button and connects its debounced click to onMapType. unbind clears this
 * class's state, throwing on a second call, and then calls the base unbind.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import android.view.View;
import android.widget.ImageView;

import eu.jalmetix.notruf.R;

public class PoiMapActivity_ViewBinding extends BasePoiMapActivity_ViewBinding {
    private PoiMapActivity target;
    private View mapTypeView;

    public PoiMapActivity_ViewBinding(PoiMapActivity target, View source) {
        // The base class binds the title, my-location and back views first.
        super(target, source);
        this.target = target;

        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_poimap_maptype, "field 'mapTypeButton' and method 'onMapType'");
        target.mapTypeButton = butterknife.internal.Utils.castView(view, R.id.button_poimap_maptype, "field 'mapTypeButton'", ImageView.class);
        mapTypeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onMapType();
            }
        });
    }

    @Override
    public void unbind() {
        PoiMapActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only this class's target is cleared here. The base unbind clears its own target, so its
        // repeat-call check still works.
        this.target = null;

        target.mapTypeButton = null;

        mapTypeView.setOnClickListener(null);
        mapTypeView = null;

        // Called last, after the map-type button is released.
        super.unbind();
    }
}
