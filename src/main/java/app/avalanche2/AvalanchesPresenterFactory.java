/*
 * Dagger factory that builds an AvalanchesPresenter with its no-arg constructor and then sets each
 * dependency through static injector methods, calling every provider once per get(). Two providers
 * have the type LocationTracker: analyticsProvider goes to BasePresenterInjector.injectAnalytics,
 * and locationTrackerProvider goes to the presenter's locationTracker field. Because their types
 * match, swapping them in a constructor or create call still compiles, so argument order has to be
 * kept by hand.
 */
package app.avalanche2;

import android.content.Context;

import app.deeplink.AppRegionStore;
import app.download.DownloadCache;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;

import areas.AreaFilter;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;

import app.area.AreaTreeLoader;
import zalrelio.DalleZoLoader;

import app.storage.HawkStorage;

import dagger.internal.Factory;

public final class AvalanchesPresenterFactory implements Factory {
    /**
     * Typed as LocationTracker, but only passed to BasePresenterInjector.injectAnalytics.
     */
    private final Provider<LocationTracker> analyticsProvider;
    private final Provider<AvalancheStore> avalancheStoreProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<AppRegionStore> appRegionStoreProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<HawkStorage> hawkStorageProvider;

  private final Provider<AreaFilter> areaFilterProvider;

  private final Provider<AreaTreeLoader> areaTreeLoaderProvider;

  private final Provider<DalleZoLoader> dalleZoLoaderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadCache> downloadCacheProvider;

  /**
   * The first and fifth parameters share a type, so any caller must pass them in this exact order.
   */
  public AvalanchesPresenterFactory(
      Provider<LocationTracker> analyticsProvider,
      Provider<AvalancheStore> avalancheStoreProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<AppRegionStore> appRegionStoreProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<HawkStorage> hawkStorageProvider,
      Provider<AreaFilter> areaFilterProvider,
      Provider<AreaTreeLoader> areaTreeLoaderProvider,
      Provider<DalleZoLoader> dalleZoLoaderProvider,
      Provider<Context> contextProvider,
      Provider<DownloadCache> downloadCacheProvider) {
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

  /**
   * Static entry point that behaves like the constructor, with the same parameter order.
   */
  public static AvalanchesPresenterFactory create(
      Provider<LocationTracker> analyticsProvider,
      Provider<AvalancheStore> avalancheStoreProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<AppRegionStore> appRegionStoreProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<HawkStorage> hawkStorageProvider,
      Provider<AreaFilter> areaFilterProvider,
      Provider<AreaTreeLoader> areaTreeLoaderProvider,
      Provider<DalleZoLoader> dalleZoLoaderProvider,
      Provider<Context> contextProvider,
      Provider<DownloadCache> downloadCacheProvider) {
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
   * Returns a presenter with every dependency still null; only get() fills them.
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
    // The AvalanchesPresenterInjector calls each write a different field, so their order among
    // themselves does not affect the result.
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
    // The presenter comes back unattached; attach must be called with a view before it shows
    // anything.
    return instance;
  }
}
