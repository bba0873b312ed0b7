/*
 * Builds RealmCleaner instances: get creates an empty cleaner through newInstance, then fills its
 * POI provider, intra (cache) provider and context fields through RealmCleanerInjector, taking a
 * fresh value from each Provider on every call. create and the constructor only store the three
 * providers, and nothing is resolved until get runs.
 */
package oblarel;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

import data.realm.IntraRealmProvider;
import data.realm.PoiRealmProvider;

public final class RealmCleanerFactory implements Factory {
  private final Provider<PoiRealmProvider> realmProvider;

  private final Provider<IntraRealmProvider> cacheProvider;

  private final Provider<Context> contextProvider;

  public RealmCleanerFactory(Provider<PoiRealmProvider> realmProvider,
      Provider<IntraRealmProvider> cacheProvider, Provider<Context> contextProvider) {
    this.realmProvider = realmProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmCleaner get() {
    RealmCleaner instance = newInstance();
    RealmCleanerInjector.injectRealmStore(instance, realmProvider.get());
    RealmCleanerInjector.injectCacheProvider(instance, cacheProvider.get());
    // The context must be set, since RealmCleaner passes it to CrashReporter on every caught
    // failure.
    RealmCleanerInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static RealmCleanerFactory create(Provider<PoiRealmProvider> realmProvider,
      Provider<IntraRealmProvider> cacheProvider, Provider<Context> contextProvider) {
    return new RealmCleanerFactory(realmProvider, cacheProvider, contextProvider);
  }

  public static RealmCleaner newInstance() {
    return new RealmCleaner();
  }
}
