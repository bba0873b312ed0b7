package app.avalanche2;

import android.content.Context;

import app.deeplink.AppRegionStore;
import app.download.DownloadCache;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;

import areas.AreaFilter;

import bk.a_2;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;

import zalrelio.AreaTreeLoader;
import zalrelio.DalleZoLoader;

import storage.HawkStorage;

import xh.c_2;

/**
 * Builds a fresh presenter on each get call and fills its fields through the injectors. Providers
 * are queried at get time, not at construction.
 */
public final class AvalanchesPresenterFactory implements c_2 {
    /**
     * Holds a LocationTracker provider whose value goes to BasePresenterInjector.injectAnalytics,
     * separately from locationTrackerProvider.
     */
    private final a_2<LocationTracker> analyticsProvider;
    private final a_2<AvalancheStore> avalancheStoreProvider;

  private final a_2<AreaRepository> areaRepositoryProvider;

  private final a_2<AppRegionStore> appRegionStoreProvider;

  private final a_2<LocationTracker> locationTrackerProvider;

  private final a_2<HawkStorage> hawkStorageProvider;

  private final a_2<AreaFilter> areaFilterProvider;

  private final a_2<AreaTreeLoader> areaTreeLoaderProvider;

  private final a_2<DalleZoLoader> dalleZoLoaderProvider;

  private final a_2<Context> contextProvider;

  private final a_2<DownloadCache> downloadCacheProvider;

  /**
   * Argument order must match create. analyticsProvider and locationTrackerProvider share a type,
   * so swapping them still compiles.
   */
  public AvalanchesPresenterFactory(
      a_2<LocationTracker> analyticsProvider,
      a_2<AvalancheStore> avalancheStoreProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<AppRegionStore> appRegionStoreProvider,
      a_2<LocationTracker> locationTrackerProvider,
      a_2<HawkStorage> hawkStorageProvider,
      a_2<AreaFilter> areaFilterProvider,
      a_2<AreaTreeLoader> areaTreeLoaderProvider,
      a_2<DalleZoLoader> dalleZoLoaderProvider,
      a_2<Context> contextProvider,
      a_2<DownloadCache> downloadCacheProvider) {
    this.analyticsProvider = analyticsProvider;
    this.avalancheStoreProvider = avalancheStoreProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.appRegionStoreProvider = appRegionStoreProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.hawkStorageProvider = hawkStorageProvider;
    this.areaFilterProvider = areaFilterProvider;
    this.areaTreeLoaderProvider = areaTreeLoaderProvider;
    this.dalleZoLoaderProvider = dalleZoLoaderProvider;
    this.contextProvider = contextProvider;
    this.downloadCacheProvider = downloadCacheProvider;
  }

  public static AvalanchesPresenterFactory create(
      a_2<LocationTracker> analyticsProvider,
      a_2<AvalancheStore> avalancheStoreProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<AppRegionStore> appRegionStoreProvider,
      a_2<LocationTracker> locationTrackerProvider,
      a_2<HawkStorage> hawkStorageProvider,
      a_2<AreaFilter> areaFilterProvider,
      a_2<AreaTreeLoader> areaTreeLoaderProvider,
      a_2<DalleZoLoader> dalleZoLoaderProvider,
      a_2<Context> contextProvider,
      a_2<DownloadCache> downloadCacheProvider) {
    return new AvalanchesPresenterFactory(
        analyticsProvider,
        avalancheStoreProvider,
        areaRepositoryProvider,
        appRegionStoreProvider,
        locationTrackerProvider,
        hawkStorageProvider,
        areaFilterProvider,
        areaTreeLoaderProvider,
        dalleZoLoaderProvider,
        contextProvider,
        downloadCacheProvider);
  }

  /**
   * Returns a presenter whose fields stay null until the injectors run, as they do in get.
   */
  public static AvalanchesPresenter newInstance() {
    return new AvalanchesPresenter();
  }

  @Override
  public AvalanchesPresenter get() {
    // Each provider is queried once per presenter. Injector names differ from the fields they set:
    // injectDalleZoStore sets areaTreeLoader, and injectRescueInfoStore sets
    // dalleZoLoader.
    AvalanchesPresenter instance = newInstance();
    BasePresenterInjector.injectAnalytics(instance, analyticsProvider.get());
    AvalanchesPresenterInjector.injectBulletinStore(instance, avalancheStoreProvider.get());
    AvalanchesPresenterInjector.injectAreaStore(instance, areaRepositoryProvider.get());
    AvalanchesPresenterInjector.injectRegionRepository(instance, appRegionStoreProvider.get());
    AvalanchesPresenterInjector.injectSession(instance, locationTrackerProvider.get());
    AvalanchesPresenterInjector.injectPreferences(instance, hawkStorageProvider.get());
    AvalanchesPresenterInjector.injectAreaSelection(instance, areaFilterProvider.get());
    AvalanchesPresenterInjector.injectDalleZoStore(instance, areaTreeLoaderProvider.get());
    AvalanchesPresenterInjector.injectRescueInfoStore(instance, dalleZoLoaderProvider.get());
    AvalanchesPresenterInjector.injectContext(instance, contextProvider.get());
    AvalanchesPresenterInjector.injectBulletinDownloader(instance, downloadCacheProvider.get());
    return instance;
  }
}
