/*
 * Butter Knife binding for PoiCategoryTelnoRixActivity: the constructor finds each required view
 * by id, casts it into the activity's fields, and attaches debouncing click listeners that call
 * the activity's handlers. The click views are kept in this object so unbind can detach their
 * listeners and null every reference, after which a second unbind throws. Each id must exist in
 * the inflated layout, since the required-view lookups fail with the quoted description in their
 * message.
 */
package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PoiCategoryTelnoRixActivity_ViewBinding implements Unbinder {
    /**
     * Nulled on the first unbind; its being null is how a repeated call is detected.
     */
    private PoiCategoryTelnoRixActivity target;
    /**
     * Kept only so unbind can remove the listener set on it; the same holds for the four click
     * views below.
     */
    private View backView;
    private View mapView;
    private View guideView;
    private View partnerZpdView;
    private View partnerPragueView;

    public PoiCategoryTelnoRixActivity_ViewBinding(PoiCategoryTelnoRixActivity target, View source) {
        this.target = target;
        // The quoted string names the field or method in the error raised when the id is missing
        // or the view has the wrong type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_poicategorypsychosocialsupport, "field 'recycler'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategorypsychosocialsupport_title, "field 'titleTextView'", TextView.class);
        target.guideButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategorypsychosocialsupport_buttonguide, "field 'guideButtonLayout'", RelativeLayout.class);
        target.mapButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategorypsychosocialsupport_buttonmap, "field 'mapButtonLayout'", RelativeLayout.class);
        target.mapButtonTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategorypsychosocialsupport_buttonmap, "field 'mapButtonTextView'", TextView.class);
        target.guideButtonTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategorypsychosocialsupport_buttonguide, "field 'guideButtonTextView'", TextView.class);
        target.dataLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_poicategorypsychosocialsupport_dataloadingindicator, "field 'dataLoadingIndicator'", AVLoadingIndicatorView.class);
        // Views without a field are fetched untyped and used only to carry their click listeners.
        View back = Utils.findRequiredView(source, R.id.layout_poicategorypsychosocialsupport_back, "method 'onBack'");
        this.backView = back;
        // The anonymous listener captures target, so the activity stays reachable from this view
        // until unbind clears the listener.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBack();
            }
        });
        View map = Utils.findRequiredView(source, R.id.button_poicategorypsychosocialsupport_map, "method 'onMap'");
        this.mapView = map;
        map.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMap();
            }
        });
        View guide = Utils.findRequiredView(source, R.id.button_poicategorypsychosocialsupport_guide, "method 'onGuide'");
        this.guideView = guide;
        guide.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onGuide();
            }
        });
        View partnerZpd = Utils.findRequiredView(source, R.id.imageview_poicategorypsychosocialsupport_partnerzpd, "method 'onZahradaProDusi'");
        this.partnerZpdView = partnerZpd;
        partnerZpd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onZahradaProDusi();
            }
        });
        View partnerPrague = Utils.findRequiredView(source, R.id.imageview_poicategorypsychosocialsupport_partnerprague, "method 'onPrague'");
        this.partnerPragueView = partnerPrague;
        partnerPrague.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPrague();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared so the activity's fields can still be
        // nulled through it.
        PoiCategoryTelnoRixActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.recycler = null;
            target.titleTextView = null;
            target.guideButtonLayout = null;
            target.mapButtonLayout = null;
            target.mapButtonTextView = null;
            target.guideButtonTextView = null;
            target.dataLoadingIndicator = null;
            // Listeners are removed before the view references are dropped, cutting the path from
            // each view back to the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.mapView.setOnClickListener(null);
            this.mapView = null;
            this.guideView.setOnClickListener(null);
            this.guideView = null;
            this.partnerZpdView.setOnClickListener(null);
            this.partnerZpdView = null;
            this.partnerPragueView.setOnClickListener(null);
            this.partnerPragueView = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
