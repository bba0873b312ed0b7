/*
 * Declares the injector for FilterActivity and the module that holds the values read from the
 * filter Intent: category id, app region and preselected region ids. The three getters feed
 * CategoryIdFactory, RegionFactory and RegionIdsFactory. The set is stored as the same instance
 * that was passed in.
 */
package com.jalmetix.zachranka.core.ui.filter;

import java.util.HashSet;

import injection2.DataInjector;
import modules.ActivityModule;
import app.deeplink.AppRegion;

public interface FilterComponent extends DataInjector<FilterActivity> {
  class FilterModule extends ActivityModule<FilterActivity> {
    private final int categoryId;
    private final AppRegion region;
    private final HashSet<Integer> regionIds;

    FilterModule(FilterActivity activity, int categoryId, AppRegion appRegion, HashSet<Integer> regionIds) {
      super(activity);
      this.categoryId = categoryId;
      this.regionIds = regionIds;
      this.region = appRegion;
    }

    int getCategoryId() {
      return categoryId;
    }

    HashSet<Integer> getRegionIds() {
      return regionIds;
    }

    AppRegion getRegion() {
      return region;
    }
  }
}
