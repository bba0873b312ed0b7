/*
 * Sets a store's package-private preferences field after construction; this must run before the
 * store is used.
 */
package app.deeplink;

import app.storage.HawkStorage;

public final class RegionPreferenceInjector {
   public static void injectPreferences(LocatorRegionStore instance, HawkStorage preferences) {
      instance.preferences = preferences;
   }
}
