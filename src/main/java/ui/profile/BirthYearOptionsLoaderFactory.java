/*
 * Dagger factory that creates a BirthYearOptionsLoader with its empty constructor and then injects
 * the UserStore. createObservable reads store, so loaders must come from get(); newInstance alone
 * leaves store null.
 */
package ui.profile;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class BirthYearOptionsLoaderFactory implements Factory<BirthYearOptionsLoader> {
  private final Provider<UserStore> storeProvider;

  public BirthYearOptionsLoaderFactory(Provider<UserStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public BirthYearOptionsLoader get() {
    BirthYearOptionsLoader instance = newInstance();
    BirthYearOptionsLoaderInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static BirthYearOptionsLoaderFactory create(Provider<UserStore> storeProvider) {
    return new BirthYearOptionsLoaderFactory(storeProvider);
  }

  public static BirthYearOptionsLoader newInstance() {
    return new BirthYearOptionsLoader();
  }
}
