/*
 * Dagger factory that creates a WeightOptionsLoader with its empty constructor and then injects
 * the UserStore. get() must be used, because createObservable reads store and newInstance alone
 * leaves it null.
 */
package ui.profile;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class WeightOptionsLoaderFactory implements Factory<WeightOptionsLoader> {
  private final Provider<UserStore> storeProvider;

  public WeightOptionsLoaderFactory(Provider<UserStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public WeightOptionsLoader get() {
    WeightOptionsLoader instance = newInstance();
    WeightOptionsLoaderInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static WeightOptionsLoaderFactory create(Provider<UserStore> storeProvider) {
    return new WeightOptionsLoaderFactory(storeProvider);
  }

  public static WeightOptionsLoader newInstance() {
    return new WeightOptionsLoader();
  }
}
