/*
 * Dagger factory that creates a HeightOptionsLoader with its empty constructor and then injects
 * the UserStore. get() must be used, because createObservable reads store and newInstance alone
 * leaves it null.
 */
package ui.profile;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class HeightOptionsLoaderFactory implements Factory<HeightOptionsLoader> {
  private final Provider<UserStore> storeProvider;

  public HeightOptionsLoaderFactory(Provider<UserStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public HeightOptionsLoader get() {
    HeightOptionsLoader instance = newInstance();
    HeightOptionsLoaderInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static HeightOptionsLoaderFactory create(Provider<UserStore> storeProvider) {
    return new HeightOptionsLoaderFactory(storeProvider);
  }

  public static HeightOptionsLoader newInstance() {
    return new HeightOptionsLoader();
  }
}
