/*
 * Builds AreaPresenter instances for dependency injection. The three providers are stored at
 * creation, and each get call reads a repository, an area id and a region from them and passes all
 * three to the constructor.
 */
package app.avalanche;

import app.deeplink.AppRegion;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.AreaRepository;

public final class AreaPresenterFactory implements dagger.internal.Factory {
  private final Provider<AreaRepository> storeProvider;

  private final Provider<Integer> areaIdProvider;

  private final Provider<AppRegion> settingsProvider;

  public AreaPresenterFactory(Provider<AreaRepository> storeProvider,
      Provider<Integer> areaIdProvider, Provider<AppRegion> settingsProvider) {
    this.storeProvider = storeProvider;
    this.areaIdProvider = areaIdProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AreaPresenter get() {
    // Each call makes a new presenter, so the area lookup in its constructor runs again on every
    // call.
    return newInstance(storeProvider.get(), areaIdProvider.get(), settingsProvider.get());
  }

  public static AreaPresenterFactory create(Provider<AreaRepository> storeProvider,
      Provider<Integer> areaIdProvider, Provider<AppRegion> settingsProvider) {
    return new AreaPresenterFactory(storeProvider, areaIdProvider, settingsProvider);
  }

  public static AreaPresenter newInstance(AreaRepository store, int areaId, AppRegion settings) {
    return new AreaPresenter(store, areaId, settings);
  }
}
