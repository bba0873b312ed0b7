/*
 * Binds the partner section of LocatorHungaryFragment and its click handler on top of the bindings
 * made by BaseLocatorFragment_ViewBinding, and releases both in unbind.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binding implementation for {@link LocatorHungaryFragment}
 *
 */
public class LocatorHungaryFragment_ViewBinding extends BaseLocatorFragment_ViewBinding {
    /**
     * Null after unbind, which marks this binding as cleared.
     */
    private LocatorHungaryFragment target4;

    private View aedPartnerView;

    public LocatorHungaryFragment_ViewBinding(LocatorHungaryFragment target, View source) {
        super(target, source);

        this.target4 = target;

        View view;
        // One lookup serves both the aedPartnerLayout field and the click handler; it throws if
        // the layout lacks this id, naming both in its message.
        view = Utils.findRequiredView(source, R.id.layout_locator_aedpartner, "field 'aedPartnerLayout' and method 'onAedPartner'");
        target.aedPartnerLayout = Utils.castView(view, R.id.layout_locator_aedpartner, "field 'aedPartnerLayout'", LinearLayout.class);
        this.aedPartnerView = view;
        // Debounced, so a rapid second click is ignored while the first is being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAedPartner();
            }
        });
    }

    @Override
    public void unbind() {
        LocatorHungaryFragment target = this.target4;
        // A second unbind call fails instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target4 = null;

        target.aedPartnerLayout = null;

        this.aedPartnerView.setOnClickListener(null);
        this.aedPartnerView = null;

        // This class's field and listener are cleared before the base bindings are released.
        super.unbind();
    }
}
