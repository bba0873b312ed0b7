/*
 * Field setters that RealmCleanerFactory uses for RealmCleaner's package-private fields; each
 * assigns its argument as given, with no null check. injectRealmStore sets the realmProvider
 * field.
 */
package oblarel;

import android.content.Context;

import data.realm.IntraRealmProvider;
import data.realm.PoiRealmProvider;

public final class RealmCleanerInjector {
  public static void injectRealmStore(RealmCleaner instance, PoiRealmProvider realmStore) {
    instance.realmProvider = realmStore;
  }

  public static void injectCacheProvider(RealmCleaner instance, IntraRealmProvider cacheProvider) {
    instance.cacheProvider = cacheProvider;
  }

  public static void injectContext(RealmCleaner instance, Context context) {
    instance.context = context;
  }
}
