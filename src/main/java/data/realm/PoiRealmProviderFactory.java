/*
 * Dagger factory that creates a PoiRealmProvider with its empty constructor and then injects
 * context, so get() returns a provider ready for getRealm. Each call yields a new provider with
 * its own empty cache.
 */
package data.realm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiRealmProviderFactory implements Factory<PoiRealmProvider> {
  private final Provider<Context> contextProvider;

  public PoiRealmProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PoiRealmProvider get() {
    PoiRealmProvider instance = newInstance();
    PoiRealmProviderInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PoiRealmProviderFactory create(Provider<Context> contextProvider) {
    return new PoiRealmProviderFactory(contextProvider);
  }

  public static PoiRealmProvider newInstance() {
    return new PoiRealmProvider();
  }
}
