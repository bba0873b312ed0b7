/*
 * Builds a DeviceInfo and sets its context and cache through StorageHolderInjector, taking a fresh
 * value from each provider on every get call.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import javax.inject.Provider;

import app.storage.HawkStorage;

import dagger.internal.Factory;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<HawkStorage> cacheProvider;

  private final Provider<Context> contextProvider;

  /**
   * The parameter order here is context, then cache. create uses the same order.
   */
  public DeviceInfoFactory(Provider<Context> contextProvider, Provider<HawkStorage> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DeviceInfo get() {
    DeviceInfo instance = newInstance();
    StorageHolderInjector.injectContext(instance, contextProvider.get());
    StorageHolderInjector.injectPreferences(instance, cacheProvider.get());
    return instance;
  }

  public static DeviceInfoFactory create(Provider<Context> contextProvider,
      Provider<HawkStorage> cacheProvider) {
    return new DeviceInfoFactory(contextProvider, cacheProvider);
  }

  public static DeviceInfo newInstance() {
    return new DeviceInfo();
  }
}
