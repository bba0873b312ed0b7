/*
 * Static setters that each store one package-private dependency of LocationService: the
 * guardian-state store, the incident store, the location tracker and the resource helper. All four
 * must be assigned before the service creates its notification channel or starts tracking.
 */
package com.jalmetix.zachranka.core.services;

import app.location2.LocationTracker;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;

public final class LocationServiceInjector {
    public static void setTrackingStore(LocationService target, DrameTecStore trackingStore) {
        target.trackingStore = trackingStore;
    }

    public static void setLocationStore(LocationService target, IncidentStore locationStore) {
        target.locationStore = locationStore;
    }

    public static void setLocationProvider(LocationService target, LocationTracker locationProvider) {
        target.locationProvider = locationProvider;
    }

    public static void setResourceProvider(LocationService target, ResourceHelper resourceProvider) {
        target.resourceProvider = resourceProvider;
    }
}
