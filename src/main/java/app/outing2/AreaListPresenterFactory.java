/*
 * Creates AreaListPresenter instances and writes the repository from its provider into each one
 * through AreaListPresenterInjector. The provider is asked once per get call.
 */
package app.outing2;

import com.jalmetix.zachranka.core.data.store.AreaRepository;

public final class AreaListPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<AreaRepository> storeProvider;

  public AreaListPresenterFactory(javax.inject.Provider<AreaRepository> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static AreaListPresenterFactory create(javax.inject.Provider<AreaRepository> storeProvider) {
    return new AreaListPresenterFactory(storeProvider);
  }

  /**
   * Leaves store unset; a caller using this directly must inject the repository before
   * createSingle.
   */
  public static AreaListPresenter newInstance() {
    return new AreaListPresenter();
  }

  @Override
  public AreaListPresenter get() {
    AreaListPresenter instance = newInstance();
    AreaListPresenterInjector.injectStore(instance, storeProvider.get());
    return instance;
  }
}
