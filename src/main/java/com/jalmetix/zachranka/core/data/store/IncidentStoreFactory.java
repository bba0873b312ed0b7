/*
 * Supplies IncidentStore instances for dependency injection. get constructs the store with storage
 * and context, which loads any saved incident at once. It then sets locationHelper through
 * IncidentStoreInjector.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.location.LocationComparator;

import app.storage.HawkStorage;

public final class IncidentStoreFactory implements Factory {
  private final Provider<HawkStorage> storageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationComparator> locationHelperProvider;

  public IncidentStoreFactory(Provider<HawkStorage> storageProvider,
      Provider<Context> contextProvider, Provider<LocationComparator> locationHelperProvider) {
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public IncidentStore get() {
    // The incident is loaded before locationHelper is set. The store is complete only once get
    // returns.
    IncidentStore instance = newInstance(storageProvider.get(), contextProvider.get());
    IncidentStoreInjector.injectLocationHelper(instance, locationHelperProvider.get());
    return instance;
  }

  /**
   * create only keeps the three providers. They are queried on every get, so each call yields a
   * new store with its own subject.
   */
  public static IncidentStoreFactory create(Provider<HawkStorage> storageProvider,
      Provider<Context> contextProvider, Provider<LocationComparator> locationHelperProvider) {
    return new IncidentStoreFactory(storageProvider, contextProvider, locationHelperProvider);
  }

  public static IncidentStore newInstance(HawkStorage storage, Context context) {
    return new IncidentStore(storage, context);
  }
}
