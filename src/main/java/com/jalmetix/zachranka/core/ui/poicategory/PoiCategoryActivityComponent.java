/*
 * Declares the dependency graph for PoiCategoryActivity. It injects the activity and creates the
 * child component for a POI category fragment, and its nested module exposes the activity's
 * support fragment manager.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import androidx.fragment.app.FragmentManager;

import modules.ActivityModule;
import injection2.DataInjector;

public interface PoiCategoryActivityComponent extends DataInjector<PoiCategoryActivity> {

	PoiCategoryFragmentComponent createPoiCategoryFragmentComponent(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs module);

	class PoiCategoryActivityModule extends ActivityModule<PoiCategoryActivity> {

		PoiCategoryActivityModule(PoiCategoryActivity activity) {
			super(activity);
		}

		/**
		 * Returns the manager of the activity passed in, which FragmentManagerFactory takes from
		 * its provider.
		 */
		FragmentManager provideFragmentManager(PoiCategoryActivity poiCategoryActivity) {
			return poiCategoryActivity.getSupportFragmentManager();
		}
	}
}
