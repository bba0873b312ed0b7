/*
 * A concrete POI category fragment that builds its dependency component from whichever activity
 * hosts it. It also adds a report button that tracks an analytics event and then opens an external
 * page. initViews reads the category id, region and standalone flag from the fragment arguments
 * and chooses the parent component to match.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.os.Bundle;

import app.deeplink.AppRegion;
import butterknife.OnClick;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityComponent;
import eu.jalmetix.notruf.R;
import injection2.DataInjector;
import app.intent.ExternalIntents;

public class PoiCategoryFragment extends BasePoiCategoryFragment {

	/**
	 * Set by injection and used by onReport.
	 */
	ExternalIntents externalIntents;

	@Override
	public void initViews() {
		Bundle args;
		// Without arguments nothing is injected, so the injected fields stay unset.
		if ((args = getArguments()) == null) return;

		boolean isStandalone = args.getBoolean("isStandalone", false);
		int poiCategoryId    = getArguments().getInt("poiCategoryId", 0);
		AppRegion region     = (AppRegion) getArguments().getSerializable("region");
		// The host's presenter holds its dependency component; PoiCategoryActivity stores its
		// component there in setupViews.
		DataInjector injector      = getHostActivity().getPresenter();

		if (injector != null) {
			// In standalone mode the presenter is cast to PoiCategoryActivityComponent; otherwise
			// the host must supply a TabBarActivityComponent, and a host of any other kind fails
			// with ClassCastException.
			if (isStandalone) {
				((PoiCategoryActivityComponent) injector).createPoiCategoryFragmentComponent(
						new PoiCategoryFragmentComponent.PoiCategoryFragmentArgs(this, poiCategoryId, region, isStandalone, false))
						.inject(this);
			} else {
				((TabBarActivityComponent) injector).createPoiCategoryComponent(
						new PoiCategoryFragmentComponent.PoiCategoryFragmentArgs(this, poiCategoryId, region, isStandalone, false))
						.inject(this);
			}
		}
	}

	@OnClick(R.id.button_poicategory_report)
	public void onReport() {
		analytics.getGeneralAnalytics().trackPoiReportAed();
		externalIntents.openUrl("https://aed-map.example/report", getHostActivity());
	}
}
