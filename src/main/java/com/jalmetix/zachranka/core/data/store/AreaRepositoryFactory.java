/*
 * Builds AreaRepository instances for dependency injection. Each get call creates a repository
 * with the no-argument constructor, takes one value from each of the five providers, and hands
 * them to StoreInjector to set the realm, cache, settings, Gson and context dependencies.
 * Construction and injection are separate steps, so an instance from newInstance alone has none of
 * these dependencies set.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import dagger.internal.Factory;

import data.realm.IntraRealmProvider;

import javax.inject.Provider;

import app.storage.HawkStorage;

public final class AreaRepositoryFactory implements Factory {
  private final Provider<IntraRealmProvider> realmProvider;

  private final Provider<HawkStorage> storageProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public AreaRepositoryFactory(Provider<IntraRealmProvider> realmProvider,
      Provider<HawkStorage> storageProvider, Provider<UserStore> userStoreProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Context> contextProvider) {
    this.realmProvider = realmProvider;
    this.storageProvider = storageProvider;
    this.userStoreProvider = userStoreProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AreaRepository get() {
    // A new repository is created on every call, and nothing is cached here.
    AreaRepository instance = newInstance();
    StoreInjector.injectRealm(instance, realmProvider.get());
    StoreInjector.injectCache(instance, storageProvider.get());
    StoreInjector.injectSettings(instance, userStoreProvider.get());
    StoreInjector.injectGson(instance, gsonProvider.get());
    StoreInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * create only stores the providers. None of them is queried until get runs.
   */
  public static AreaRepositoryFactory create(Provider<IntraRealmProvider> realmProvider,
      Provider<HawkStorage> storageProvider, Provider<UserStore> userStoreProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<Context> contextProvider) {
    return new AreaRepositoryFactory(realmProvider, storageProvider, userStoreProvider, gsonProvider, contextProvider);
  }

  public static AreaRepository newInstance() {
    return new AreaRepository();
  }
}
