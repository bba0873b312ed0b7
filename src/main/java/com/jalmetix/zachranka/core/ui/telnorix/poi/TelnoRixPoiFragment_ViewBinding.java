/*
 * Binds the three views of TelnoRixPoiFragment's layout onto its fields and clears them again on
 * unbind.
 */
package com.jalmetix.zachranka.core.ui.telnorix.poi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

public class TelnoRixPoiFragment_ViewBinding implements Unbinder {

    private TelnoRixPoiFragment target;

    public TelnoRixPoiFragment_ViewBinding(TelnoRixPoiFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from the inflated layout or the view is of
        // another type, so a layout change fails here at bind time.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_psychosocialsupportpoi, "field 'recycler'", RecyclerView.class);
        target.noItemsTextView = Utils.findRequiredViewAsType(source, R.id.textview_psychosocialsupportpoi_noitems, "field 'noItemsTextView'", TextView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_psychosocialsupportpoi_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        TelnoRixPoiFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind throw; nulling the fields lets the
        // fragment's null check on loadingIndicator see that the views are gone.
        this.target = null;
        target.recycler = null;
        target.noItemsTextView = null;
        target.loadingIndicator = null;
    }

}
