/*
 * Dagger factory that creates an IntraRealmProvider with its no-argument constructor and then sets
 * context through the injector, so the provider is usable only once get() returns. Each get() call
 * makes a new provider with an empty cache.
 */
package data.realm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntraRealmProviderFactory implements Factory<IntraRealmProvider> {
  private final Provider<Context> contextProvider;

  public IntraRealmProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntraRealmProvider get() {
    IntraRealmProvider instance = newInstance();
    IntraRealmProviderInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static IntraRealmProviderFactory create(Provider<Context> contextProvider) {
    return new IntraRealmProviderFactory(contextProvider);
  }

  public static IntraRealmProvider newInstance() {
    return new IntraRealmProvider();
  }
}
