package app.avalanche;

import app.deeplink.AppRegion;
import app.location2.LocationTracker;
import app.storage.HawkStorage;

import bk.a_2;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;

import app.mvp.BasePresenterInjector;

/**
 * The constructor resolves the area, then analytics, store, allowPast and settings are injected.
 * The presenter reads store and settings in takeView, so all of them must be set before the view
 * attaches.
 */
public final class AvalanchePresenterFactory implements xh.c_2 {
  private final a_2<AreaRepository> storeProvider;

  private final a_2<Integer> areaIdProvider;

  private final a_2<AppRegion> languageProvider;

  private final a_2<LocationTracker> dataProvider;

  private final a_2<AvalancheStore> bulletinStoreProvider;

  private final a_2<Boolean> offlineProvider;

  private final a_2<HawkStorage> settingsProvider;

  public AvalanchePresenterFactory(a_2<AreaRepository> storeProvider,
      a_2<Integer> areaIdProvider, a_2<AppRegion> languageProvider,
      a_2<LocationTracker> dataProvider, a_2<AvalancheStore> bulletinStoreProvider,
      a_2<Boolean> offlineProvider, a_2<HawkStorage> settingsProvider) {
    this.storeProvider = storeProvider;
    this.areaIdProvider = areaIdProvider;
    this.languageProvider = languageProvider;
    this.dataProvider = dataProvider;
    this.bulletinStoreProvider = bulletinStoreProvider;
    this.offlineProvider = offlineProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ZalreLioAvalanchePresenter get() {
    // The providers are read on every get(), and the Integer from areaIdProvider is unboxed to
    // int.
    ZalreLioAvalanchePresenter instance = newInstance(storeProvider.get(), areaIdProvider.get(), languageProvider.get());
    BasePresenterInjector.injectAnalytics(instance, dataProvider.get());
    AvalanchePresenterMembersInjector.injectStore(instance, bulletinStoreProvider.get());
    // The Boolean from offlineProvider is unboxed into allowPast, so a null would throw.
    AvalanchePresenterMembersInjector.injectAllowPast(instance, offlineProvider.get());
    AvalanchePresenterMembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  public static AvalanchePresenterFactory create(a_2<AreaRepository> storeProvider,
      a_2<Integer> areaIdProvider, a_2<AppRegion> languageProvider,
      a_2<LocationTracker> dataProvider, a_2<AvalancheStore> bulletinStoreProvider,
      a_2<Boolean> offlineProvider, a_2<HawkStorage> settingsProvider) {
    return new AvalanchePresenterFactory(storeProvider, areaIdProvider, languageProvider, dataProvider, bulletinStoreProvider, offlineProvider, settingsProvider);
  }

  public static ZalreLioAvalanchePresenter newInstance(AreaRepository storage, int areaId,
      AppRegion regionSettings) {
    return new ZalreLioAvalanchePresenter(storage, areaId, regionSettings);
  }
}
