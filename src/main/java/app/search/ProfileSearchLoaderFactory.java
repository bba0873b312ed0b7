package app.search;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import repository.DataRepository;

/**
 * Provider that builds a new loader on every get() and injects a store and a repository taken from
 * the providers at that moment.
 */
public final class ProfileSearchLoaderFactory implements xh.c_2 {

  private final bk.a_2<PoiStore> storeProvider;
  private final bk.a_2<DataRepository> repositoryProvider;

  public ProfileSearchLoaderFactory(bk.a_2<PoiStore> storeProvider,
      bk.a_2<DataRepository> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ProfileSearchLoaderFactory create(bk.a_2<PoiStore> storeProvider,
      bk.a_2<DataRepository> repositoryProvider) {
    return new ProfileSearchLoaderFactory(storeProvider, repositoryProvider);
  }

  /**
   * Returns a loader with no store or repository; calling c() on it fails until both are injected.
   */
  public static ProfileSearchLoader newInstance() {
    return new ProfileSearchLoader();
  }

  @Override
  public ProfileSearchLoader get() {
    ProfileSearchLoader instance = newInstance();
    ProfileSearchLoaderInjector.injectStore(instance, storeProvider.get());
    ProfileSearchLoaderInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
