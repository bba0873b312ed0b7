/*
 * Wires SlovakiaZalreLioPresenter for dependency injection. The constructor and create() only
 * store providers, and all injection happens in get(). Six base dependencies go through
 * BasePresenterInjector and BaseLocatorPresenterInjector. The ZalreLioPoiSource goes through
 * SlovakiaZalreLioPresenterInjector. Whether presenters share injected objects depends on what the
 * providers return.
 */
package locator;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.ui.locator.BaseLocatorPresenterInjector;

import app.deeplink.AppRegionStore;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import app.resources.ResourceHelper;
import poi.ZalreLioPoiSource;
import app.storage.HawkStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a SlovakiaZalreLioPresenter and fills its injected fields from seven providers.
 * Each get() returns a new presenter.
 */
public final class SlovakiaZalreLioPresenterFactory implements Factory {
  /**
   * Supplies the LocationTracker that get() passes to injectAnalytics.
   */
  private final Provider<LocationTracker> locationServiceProvider;

  /**
   * Supplies the ResourceHelper passed to injectResources.
   */
  private final Provider<ResourceHelper> settingsProvider;

  /**
   * Supplies the PoiStore passed to injectSettingsStore.
   */
  private final Provider<PoiStore> poiStoreProvider;

  /**
   * Supplies the AppRegionStore passed to injectLocationProvider.
   */
  private final Provider<AppRegionStore> trackerProvider;

  private final Provider<DrameTecStore> cacheStoreProvider;

  /**
   * Supplies the HawkStorage passed to injectTracker.
   */
  private final Provider<HawkStorage> networkClientProvider;

  private final Provider<ZalreLioPoiSource> poiSourceProvider;

  public SlovakiaZalreLioPresenterFactory(Provider<LocationTracker> locationServiceProvider,
      Provider<ResourceHelper> settingsProvider, Provider<PoiStore> poiStoreProvider,
      Provider<AppRegionStore> trackerProvider, Provider<DrameTecStore> cacheStoreProvider,
      Provider<HawkStorage> networkClientProvider, Provider<ZalreLioPoiSource> poiSourceProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.settingsProvider = settingsProvider;
    this.poiStoreProvider = poiStoreProvider;
    this.trackerProvider = trackerProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.networkClientProvider = networkClientProvider;
    this.poiSourceProvider = poiSourceProvider;
  }

  public static SlovakiaZalreLioPresenterFactory create(
      Provider<LocationTracker> locationService, Provider<ResourceHelper> settings,
      Provider<PoiStore> poiStore, Provider<AppRegionStore> tracker,
      Provider<DrameTecStore> cacheStore, Provider<HawkStorage> networkClient,
      Provider<ZalreLioPoiSource> poiSource) {
    return new SlovakiaZalreLioPresenterFactory(locationService, settings, poiStore, tracker, cacheStore, networkClient, poiSource);
  }

  /**
   * Returns a presenter with no fields injected. A caller must set poiSource before attachView,
   * which reads it.
   */
  public static SlovakiaZalreLioPresenter newInstance() {
    return new SlovakiaZalreLioPresenter();
  }

  @Override
  public SlovakiaZalreLioPresenter get() {
    // Each provider's get() runs once per presenter, in the order below. The POI source is set
    // last.
    SlovakiaZalreLioPresenter instance = newInstance();
    BasePresenterInjector.injectAnalytics(instance, locationServiceProvider.get());
    BaseLocatorPresenterInjector.injectResources(instance, settingsProvider.get());
    BaseLocatorPresenterInjector.injectSettingsStore(instance, poiStoreProvider.get());
    BaseLocatorPresenterInjector.injectLocationProvider(instance, trackerProvider.get());
    BaseLocatorPresenterInjector.injectDataStore(instance, cacheStoreProvider.get());
    BaseLocatorPresenterInjector.injectTracker(instance, networkClientProvider.get());
    SlovakiaZalreLioPresenterInjector.injectPoiSource(instance, poiSourceProvider.get());
    return instance;
  }
}
