/*
 * Dagger factory that builds a ProfileSearchLoader and fills its store and repository from the two
 * providers. Each get call creates a new loader and asks both providers again, so whether
 * dependencies are shared depends on those providers.
 */
package app.search;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import data.realm.PoiRealmProvider;

public final class ProfileSearchLoaderFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<PoiStore> storeProvider;
  private final javax.inject.Provider<PoiRealmProvider> repositoryProvider;

  public ProfileSearchLoaderFactory(javax.inject.Provider<PoiStore> storeProvider,
      javax.inject.Provider<PoiRealmProvider> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProfileSearchLoaderFactory create(javax.inject.Provider<PoiStore> storeProvider,
      javax.inject.Provider<PoiRealmProvider> repositoryProvider) {
    return new ProfileSearchLoaderFactory(storeProvider, repositoryProvider);
  }

  /**
   * Returns a loader with no store or repository; calling createSingle() on it fails until both
   * are injected.
   */
  public static ProfileSearchLoader newInstance() {
    return new ProfileSearchLoader();
  }

  @Override
  public ProfileSearchLoader get() {
    // The store is injected before the repository, both through ProfileSearchLoaderInjector's
    // setters, which write the package-private fields.
    ProfileSearchLoader instance = newInstance();
    ProfileSearchLoaderInjector.injectStore(instance, storeProvider.get());
    ProfileSearchLoaderInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
