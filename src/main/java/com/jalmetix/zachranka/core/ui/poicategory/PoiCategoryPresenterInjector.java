/*
 * Field-injection helpers for PoiCategoryPresenter: each static setter writes one dependency
 * straight into a non-private presenter field, so the presenter must already exist when they run
 * and any field never set keeps its Java default. Several parameter names differ from the fields
 * they fill.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import app.deeplink.AppRegionStore;
import app.locator.list.NearbyListPresenter;
import app.location2.LocationTracker;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;
import app.storage.HawkStorage;

public final class PoiCategoryPresenterInjector {
  public static void setAnalytics(PoiCategoryPresenter instance, AppAnalytics analytics) {
    instance.appAnalytics = analytics;
  }

  public static void setRegionStore(PoiCategoryPresenter instance, AppRegionStore regionStore) {
    instance.appRegionStore = regionStore;
  }

  public static void setPoiCategoryId(PoiCategoryPresenter instance, int poiCategoryId) {
    instance.poiCategoryId = poiCategoryId;
  }

  /**
   * poiStore takes a DrameTecStore, while localStore below takes the PoiStore; the names do
   * not follow the types.
   */
  public static void setPoiStore(PoiCategoryPresenter instance, DrameTecStore poiStore) {
    instance.drameTecStore = poiStore;
  }

  /**
   * The guide flag is stored in toolbarVisible, so code reading guide visibility on the presenter
   * has to use that field.
   */
  public static void setGuideVisible(PoiCategoryPresenter instance, boolean guideVisible) {
    instance.toolbarVisible = guideVisible;
  }

  /**
   * The map flag is stored in headerVisible.
   */
  public static void setMapVisible(PoiCategoryPresenter instance, boolean mapVisible) {
    instance.headerVisible = mapVisible;
  }

  /**
   * A LocationTracker arrives under the name navigator and is kept as locationTracker.
   */
  public static void setNavigator(PoiCategoryPresenter instance, LocationTracker navigator) {
    instance.locationTracker = navigator;
  }

  public static void setSettings(PoiCategoryPresenter instance, HawkStorage settings) {
    instance.hawkStorage = settings;
  }

  /**
   * The NearbyListPresenter passed as filterConfig is kept as nearbyListPresenter.
   */
  public static void setFilterConfig(PoiCategoryPresenter instance,
      NearbyListPresenter filterConfig) {
    instance.nearbyListPresenter = filterConfig;
  }

  public static void setLocalStore(PoiCategoryPresenter instance, PoiStore localStore) {
    instance.poiStore = localStore;
  }

  public static void setResources(PoiCategoryPresenter instance, ResourceHelper resources) {
    instance.resourceHelper = resources;
  }
}
