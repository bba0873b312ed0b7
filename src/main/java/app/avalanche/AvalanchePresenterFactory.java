/*
 * Creates ZalreLioAvalanchePresenter instances for dependency injection. Only the repository, area
 * id and region go to the constructor, which loads the area right away. The other four providers
 * fill fields afterwards through BasePresenterInjector and AvalanchePresenterMembersInjector, so
 * store, allowPast and settings are set after construction but before get returns the instance.
 * Each get call reads every provider again and yields a new presenter.
 */
package app.avalanche;

import app.deeplink.AppRegion;
import app.location2.LocationTracker;
import app.storage.HawkStorage;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;

import app.mvp.BasePresenterInjector;

public final class AvalanchePresenterFactory implements dagger.internal.Factory {
  private final Provider<AreaRepository> storeProvider;

  private final Provider<Integer> areaIdProvider;

  private final Provider<AppRegion> languageProvider;

  private final Provider<LocationTracker> dataProvider;

  private final Provider<AvalancheStore> bulletinStoreProvider;

  private final Provider<Boolean> offlineProvider;

  private final Provider<HawkStorage> settingsProvider;

  public AvalanchePresenterFactory(Provider<AreaRepository> storeProvider,
      Provider<Integer> areaIdProvider, Provider<AppRegion> languageProvider,
      Provider<LocationTracker> dataProvider, Provider<AvalancheStore> bulletinStoreProvider,
      Provider<Boolean> offlineProvider, Provider<HawkStorage> settingsProvider) {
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
    // Constructor arguments come first, so the area lookup happens here, before any member is
    // injected.
    ZalreLioAvalanchePresenter instance = newInstance(storeProvider.get(), areaIdProvider.get(), languageProvider.get());
    // The value from dataProvider goes through the base presenter's analytics injection.
    BasePresenterInjector.injectAnalytics(instance, dataProvider.get());
    AvalanchePresenterMembersInjector.injectStore(instance, bulletinStoreProvider.get());
    // offlineProvider supplies the allowPast flag, which the presenter later combines with a
    // non-empty bulletin list to show the past switch.
    AvalanchePresenterMembersInjector.injectAllowPast(instance, offlineProvider.get());
    AvalanchePresenterMembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  public static AvalanchePresenterFactory create(Provider<AreaRepository> storeProvider,
      Provider<Integer> areaIdProvider, Provider<AppRegion> languageProvider,
      Provider<LocationTracker> dataProvider, Provider<AvalancheStore> bulletinStoreProvider,
      Provider<Boolean> offlineProvider, Provider<HawkStorage> settingsProvider) {
    // Only stores the providers; nothing is built until get is called.
    return new AvalanchePresenterFactory(storeProvider, areaIdProvider, languageProvider, dataProvider, bulletinStoreProvider, offlineProvider, settingsProvider);
  }

  public static ZalreLioAvalanchePresenter newInstance(AreaRepository storage, int areaId,
      AppRegion regionSettings) {
    return new ZalreLioAvalanchePresenter(storage, areaId, regionSettings);
  }
}
