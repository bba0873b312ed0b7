/*
 * Sets the package-private locationHelper field of a DrameTecStore, which isLocationFresh uses for
 * its accuracy check.
 */
package com.jalmetix.zachranka.core.data.store;

import app.location.LocationComparator;

public final class DrameTecStoreInjector {
   public static void injectLocationHelper(DrameTecStore instance, LocationComparator arg1) {
      instance.locationHelper = arg1;
   }
}
