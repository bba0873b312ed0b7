/*
 * Builds ZalreLioWarningRepository instances for dependency injection. get constructs the
 * repository with its no-argument constructor, takes one value from each provider, and sets the
 * Realm provider, storage and context through ZalreLioWarningRepositoryInjector. An instance from
 * newInstance alone has none of these fields set.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import dagger.internal.Factory;

import data.realm.IntraRealmProvider;

import javax.inject.Provider;

import app.storage.HawkStorage;

public final class ZalreLioWarningRepositoryFactory implements Factory {
  private final Provider<IntraRealmProvider> realmProvider;

  private final Provider<HawkStorage> storageProvider;

  private final Provider<Context> contextProvider;

  public ZalreLioWarningRepositoryFactory(Provider<IntraRealmProvider> realmProvider,
      Provider<HawkStorage> storageProvider, Provider<Context> contextProvider) {
    this.realmProvider = realmProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalreLioWarningRepository get() {
    // A new repository is created on every call, and the providers are queried only here.
    ZalreLioWarningRepository instance = newInstance();
    ZalreLioWarningRepositoryInjector.injectRealmProvider(instance, realmProvider.get());
    ZalreLioWarningRepositoryInjector.injectStorage(instance, storageProvider.get());
    ZalreLioWarningRepositoryInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * create only stores the three providers and queries none of them.
   */
  public static ZalreLioWarningRepositoryFactory create(
      Provider<IntraRealmProvider> realmProvider, Provider<HawkStorage> storageProvider,
      Provider<Context> contextProvider) {
    return new ZalreLioWarningRepositoryFactory(realmProvider, storageProvider, contextProvider);
  }

  public static ZalreLioWarningRepository newInstance() {
    return new ZalreLioWarningRepository();
  }
}
