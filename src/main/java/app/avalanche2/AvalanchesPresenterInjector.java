/*
 * Static setters that write the presenter's package-private dependency fields, one field per
 * method. AvalanchesPresenterFactory calls all of them right after construction. Each method only
 * assigns the field, with no null check.
 */
package app.avalanche2;

import android.content.Context;

import app.deeplink.AppRegionStore;
import app.download.DownloadCache;
import app.location2.LocationTracker;

import areas.AreaFilter;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;

import app.area.AreaTreeLoader;
import zalrelio.DalleZoLoader;

import app.storage.HawkStorage;

public final class AvalanchesPresenterInjector {
  public static void injectRegionRepository(
      AvalanchesPresenter instance, AppRegionStore appRegionStore) {
    instance.appRegionStore = appRegionStore;
  }

  public static void injectAreaSelection(AvalanchesPresenter instance, AreaFilter areaFilter) {
    instance.areaFilter = areaFilter;
  }

  public static void injectContext(AvalanchesPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBulletinDownloader(
      AvalanchesPresenter instance, DownloadCache downloadCache) {
    instance.downloadCache = downloadCache;
  }

  /**
   * Sets dalleZoLoader, which serves the rescue area list (display mode 0).
   */
  public static void injectRescueInfoStore(
      AvalanchesPresenter instance, DalleZoLoader dalleZoLoader) {
    instance.dalleZoLoader = dalleZoLoader;
  }

  /**
   * Sets areaTreeLoader, which serves the area tree shown in display mode 1.
   */
  public static void injectDalleZoStore(
          AvalanchesPresenter instance, AreaTreeLoader areaTreeLoader) {
    instance.areaTreeLoader = areaTreeLoader;
  }

  public static void injectAreaStore(AvalanchesPresenter instance, AreaRepository areaRepository) {
    instance.areaRepository = areaRepository;
  }

  /**
   * Sets avalancheStore, which supplies update timestamps and avalanche reloads.
   */
  public static void injectBulletinStore(
          AvalanchesPresenter instance, AvalancheStore avalancheStore) {
    instance.avalancheStore = avalancheStore;
  }

  /**
   * Sets locationTracker, the source of the region icon and of the location fetch.
   */
  public static void injectSession(AvalanchesPresenter instance, LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }

  /**
   * Sets the storage that holds the saved region, the setup flag and the language setting.
   */
  public static void injectPreferences(AvalanchesPresenter instance, HawkStorage hawkStorage) {
    instance.hawkStorage = hawkStorage;
  }
}
