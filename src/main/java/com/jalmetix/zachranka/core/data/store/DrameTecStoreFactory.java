/*
 * Supplies DrameTecStore instances for dependency injection. get constructs the store with storage
 * and context, which loads the saved state at once. It then sets locationHelper through
 * DrameTecStoreInjector.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.location.LocationComparator;

import app.storage.HawkStorage;

public final class DrameTecStoreFactory implements Factory {
  private final Provider<HawkStorage> storageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationComparator> locationHelperProvider;

  public DrameTecStoreFactory(Provider<HawkStorage> storageProvider,
      Provider<Context> contextProvider, Provider<LocationComparator> locationHelperProvider) {
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public DrameTecStore get() {
    // The state is loaded before locationHelper is set. The store is complete only once get
    // returns.
    DrameTecStore instance = newInstance(storageProvider.get(), contextProvider.get());
    DrameTecStoreInjector.injectLocationHelper(instance, locationHelperProvider.get());
    return instance;
  }

  /**
   * create only keeps the three providers. They are queried on every get, so each call yields a
   * new store with its own subject.
   */
  public static DrameTecStoreFactory create(Provider<HawkStorage> storageProvider,
      Provider<Context> contextProvider, Provider<LocationComparator> locationHelperProvider) {
    return new DrameTecStoreFactory(storageProvider, contextProvider, locationHelperProvider);
  }

  public static DrameTecStore newInstance(HawkStorage storage, Context context) {
    return new DrameTecStore(storage, context);
  }
}
