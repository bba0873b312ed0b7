package app.avalanche;

import app.deeplink.AppRegion;

import bk.a_2;

import com.jalmetix.zachranka.core.data.store.AreaRepository;

/**
 * Each get() reads all three providers again and builds a new presenter, so the area is looked up
 * anew each time.
 */
public final class AreaPresenterFactory implements xh.c_2 {
  private final a_2<AreaRepository> storeProvider;

  private final a_2<Integer> areaIdProvider;

  private final a_2<AppRegion> settingsProvider;

  public AreaPresenterFactory(a_2<AreaRepository> storeProvider,
      a_2<Integer> areaIdProvider, a_2<AppRegion> settingsProvider) {
    this.storeProvider = storeProvider;
    this.areaIdProvider = areaIdProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AreaPresenter get() {
    // The Integer from areaIdProvider is unboxed to int, so a null id would throw.
    return newInstance(storeProvider.get(), areaIdProvider.get(), settingsProvider.get());
  }

  public static AreaPresenterFactory create(a_2<AreaRepository> storeProvider,
      a_2<Integer> areaIdProvider, a_2<AppRegion> settingsProvider) {
    return new AreaPresenterFactory(storeProvider, areaIdProvider, settingsProvider);
  }

  public static AreaPresenter newInstance(AreaRepository store, int areaId, AppRegion settings) {
    return new AreaPresenter(store, areaId, settings);
  }
}
