/*
 * Binds WarningAlertsActivity's view fields to the inflated layout, and installs click listeners
 * on the areas button and the back area. The two clicked views are kept in fields so unbind can
 * remove their listeners. unbind then clears every bound field and the target, after which this
 * binding cannot be unbound again.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

public class WarningAlertsActivity_ViewBinding implements Unbinder {
    /**
     * These two views are kept only so unbind can detach their listeners; the back area has no
     * activity field of its own.
     */
    private View areasButtonView;
    private View backButtonView;
    private WarningAlertsActivity target;

    public WarningAlertsActivity_ViewBinding(WarningAlertsActivity warningAlertsActivity, View view) {
        this.target = warningAlertsActivity;
        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // binding fails at once on a mismatched layout.
        warningAlertsActivity.historyRecycler = Utils.findRequiredViewAsType(view, R.id.recycler_warningalerts_history, "field 'historyRecycler'", RecyclerView.class);
        warningAlertsActivity.warningAlertsHistoryLayout = Utils.findRequiredViewAsType(view, R.id.layout_warningalerts_history, "field 'warningAlertsHistoryLayout'", LinearLayout.class);
        warningAlertsActivity.warningAlertsAreasLayout = Utils.findRequiredViewAsType(view, R.id.layout_warningalerts_areas, "field 'warningAlertsAreasLayout'", LinearLayout.class);
        warningAlertsActivity.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_warningalerts_title, "field 'titleTextView'", TextView.class);
        warningAlertsActivity.areasTextView = Utils.findRequiredViewAsType(view, R.id.textview_warningalerts_areas, "field 'areasTextView'", TextView.class);
        warningAlertsActivity.loadingIndicator = Utils.findRequiredViewAsType(view, R.id.layout_warningalerts_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        // The areas button is looked up once and serves both as the bound field and as the click
        // target; the description string names both for the error message.
        View d10 = Utils.findRequiredView(view, R.id.button_warningalerts_areas, "field 'areasButton' and method 'onAreas'");
        warningAlertsActivity.areasButton = Utils.castView(d10, R.id.button_warningalerts_areas, "field 'areasButton'", AutoBackgroundButton.class);
        this.areasButtonView = d10;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not
        // call onAreas twice.
        d10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                warningAlertsActivity.onAreas();
            }
        });
        // The back area is looked up only to attach its click listener; no field is assigned.
        View d11 = Utils.findRequiredView(view, R.id.layout_warningalerts_back, "method 'onBack'");
        this.backButtonView = d11;
        d11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                warningAlertsActivity.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        WarningAlertsActivity warningAlertsActivity = this.target;
        if (warningAlertsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind call throw.
        this.target = null;
        warningAlertsActivity.historyRecycler = null;
        warningAlertsActivity.warningAlertsHistoryLayout = null;
        warningAlertsActivity.warningAlertsAreasLayout = null;
        warningAlertsActivity.titleTextView = null;
        warningAlertsActivity.areasTextView = null;
        warningAlertsActivity.loadingIndicator = null;
        warningAlertsActivity.areasButton = null;
        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable.
        this.areasButtonView.setOnClickListener(null);
        this.areasButtonView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
    }
}
