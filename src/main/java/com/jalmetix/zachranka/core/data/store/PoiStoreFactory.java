package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import javax.inject.Provider;

import com.google.gson.Gson;

import data.realm.PoiRealmProvider;

import app.storage.HawkStorage;

import dagger.internal.Factory;

/**
 * Builds a PoiStore with its no-argument constructor, then sets its Realm provider, cache, Gson
 * and context through PoiStoreInjector. Every get call takes a fresh value from each provider and
 * returns a new store.
 */
public final class PoiStoreFactory implements Factory<PoiStore> {
  private final Provider<HawkStorage> cacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PoiRealmProvider> realmProvider;

  /**
   * The parameter order is realm, cache, gson, context, and create uses the same order.
   */
  public PoiStoreFactory(Provider<PoiRealmProvider> realmProvider,
      Provider<HawkStorage> cacheProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.realmProvider = realmProvider;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PoiStore get() {
    // All four fields are set before the store is returned. loadFromAssets needs gson and context,
    // and every Realm access needs realmProvider.
    PoiStore instance = newInstance();
    PoiStoreInjector.injectRealm(instance, realmProvider.get());
    PoiStoreInjector.injectCache(instance, cacheProvider.get());
    PoiStoreInjector.injectGson(instance, gsonProvider.get());
    PoiStoreInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PoiStoreFactory create(Provider<PoiRealmProvider> realmProvider,
      Provider<HawkStorage> cacheProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new PoiStoreFactory(realmProvider, cacheProvider, gsonProvider, contextProvider);
  }

  public static PoiStore newInstance() {
    return new PoiStore();
  }
}
