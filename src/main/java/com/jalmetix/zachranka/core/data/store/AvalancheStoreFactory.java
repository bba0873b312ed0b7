/*
 * Builds an AvalancheStore by calling its no-argument constructor and then setting its Realm
 * provider, cache and context through AvalancheStoreInjector. Every get call takes a fresh value
 * from each provider and returns a new store.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import javax.inject.Provider;

import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

import dagger.internal.Factory;

public final class AvalancheStoreFactory implements Factory<AvalancheStore> {
  private final Provider<HawkStorage> cacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IntraRealmProvider> realmProvider;

  /**
   * The parameter order is realm, cache, context, and create uses the same order.
   */
  public AvalancheStoreFactory(Provider<IntraRealmProvider> realmProvider,
      Provider<HawkStorage> cacheProvider, Provider<Context> contextProvider) {
    this.realmProvider = realmProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AvalancheStore get() {
    // All three fields are set before the store is returned, because the store uses them without
    // null checks.
    AvalancheStore instance = newInstance();
    AvalancheStoreInjector.injectRealm(instance, realmProvider.get());
    AvalancheStoreInjector.injectCache(instance, cacheProvider.get());
    AvalancheStoreInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AvalancheStoreFactory create(Provider<IntraRealmProvider> realmProvider,
      Provider<HawkStorage> cacheProvider, Provider<Context> contextProvider) {
    return new AvalancheStoreFactory(realmProvider, cacheProvider, contextProvider);
  }

  public static AvalancheStore newInstance() {
    return new AvalancheStore();
  }
}
