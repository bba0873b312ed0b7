/*
 * Static setters that write a location tracker, a location formatter and a location text provider
 * into the matching fields of a PositionActivity. Each call replaces the field with the instance
 * it is given.
 */
package com.jalmetix.zachranka.core.ui.position;

import app.location2.LocationTextProvider;
import app.location2.LocationTracker;

import locationformat.LocationFormatter;

/**
 * @see PositionActivity
 */
public final class PositionActivityInjector {
    public static void injectLocationTracker(PositionActivity instance, LocationTracker locationTracker) {
        instance.locationTracker = locationTracker;
    }

    public static void injectLocationFormatter(PositionActivity instance, LocationFormatter locationFormatter) {
        instance.locationFormatter = locationFormatter;
    }

    public static void injectLocationTextProvider(PositionActivity instance, LocationTextProvider locationTextProvider) {
        instance.locationTextProvider = locationTextProvider;
    }
}
