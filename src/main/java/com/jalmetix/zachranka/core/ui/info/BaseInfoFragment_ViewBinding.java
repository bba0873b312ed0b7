/*
 * Binds the info fragment's layout. It assigns the headline, warning alert, recycler, update
 * banner and content views to the fragment's fields, wires the banner and the warning alerts tile
 * to their click handlers, and collects the tile list. Every lookup is required, so a layout
 * missing any of these ids fails binding. unbind clears all the fields and both listeners once; a
 * second call throws.
 */
package com.jalmetix.zachranka.core.ui.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class BaseInfoFragment_ViewBinding implements Unbinder {
	private BaseInfoFragment target;
	private View appUpdateView;
	private View warningAlertsView;

	public BaseInfoFragment_ViewBinding(final BaseInfoFragment target, View source) {
		this.target = target;

		target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_info_headline, "field 'headlineTextView'", TextView.class);
		target.warningAlertsTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_info_warningalertstitle, "field 'warningAlertsTitleTextView'", TextView.class);
		target.layoutWarningAlertsContent = Utils.findRequiredViewAsType(source, R.id.layout_info_warningalertscontent, "field 'layoutWarningAlertsContent'", LinearLayout.class);
		target.layoutWarningAlertsContentEmpty = Utils.findRequiredViewAsType(source, R.id.layout_info_warningalertscontentempty, "field 'layoutWarningAlertsContentEmpty'", RelativeLayout.class);
		target.infoRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_info, "field 'infoRecycler'", RecyclerView.class);
		View view;
		// One view serves two roles. castView checks that it is a LinearLayout for
		// appUpdateLayout, and the same view gets the onAppUpdate listener.
		view = Utils.findRequiredView(source, R.id.layout_info_appupdate, "field 'appUpdateLayout' and method 'onAppUpdate'");
		target.appUpdateLayout = Utils.castView(view, R.id.layout_info_appupdate, "field 'appUpdateLayout'", LinearLayout.class);
		appUpdateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onAppUpdate();
			}
		});
		target.contentLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_content, "field 'contentLayout'", LinearLayout.class);
		// The warning alerts tile only gets a click listener here; the same id is bound again
		// below into gridTileLayouts.
		view = Utils.findRequiredView(source, R.id.layout_info_warningalerts, "method 'onWarningAlerts'");
		warningAlertsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onWarningAlerts();
			}
		});
		// Wraps the single looked-up view in a list without nulls, giving the one-element list
		// that onConfigChanged resizes.
		target.gridTileLayouts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.layout_info_warningalerts, "field 'gridTileLayouts'", LinearLayout.class));
	}

	@Override
	public void unbind() {
		BaseInfoFragment target = this.target;
		// A second unbind throws. Otherwise every field and listener is nulled so the fragment's
		// views can be released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.headlineTextView = null;
		target.warningAlertsTitleTextView = null;
		target.layoutWarningAlertsContent = null;
		target.layoutWarningAlertsContentEmpty = null;
		target.infoRecycler = null;
		target.appUpdateLayout = null;
		target.contentLayout = null;
		target.gridTileLayouts = null;

		appUpdateView.setOnClickListener(null);
		appUpdateView = null;
		warningAlertsView.setOnClickListener(null);
		warningAlertsView = null;
	}
}
