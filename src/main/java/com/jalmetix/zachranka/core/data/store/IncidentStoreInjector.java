/*
 * Sets the package-private locationHelper field of an IncidentStore, which isLocationRecent uses
 * to judge location accuracy.
 */
package com.jalmetix.zachranka.core.data.store;

import app.location.LocationComparator;

public final class IncidentStoreInjector {
   public static void injectLocationHelper(IncidentStore instance, LocationComparator arg1) {
      instance.locationHelper = arg1;
   }
}
