/*
 * Static setters that assign the three package-private dependencies of AppWidgetLocationService.
 * Each one only stores the given reference, and the service needs all three set before it handles
 * a start command.
 */
package com.jalmetix.zachranka.core.services;

import app.format.DefaultTextFormatter;
import app.location2.LocationTracker;

import app.storage.HawkStorage;

public final class AppWidgetLocationServiceInjector {
    public static void setAddressFormatter(AppWidgetLocationService target, DefaultTextFormatter addressFormatter) {
        target.addressFormatter = addressFormatter;
    }

    public static void setLocationProvider(AppWidgetLocationService target, LocationTracker locationProvider) {
        target.locationProvider = locationProvider;
    }

    public static void setPreferences(AppWidgetLocationService target, HawkStorage preferences) {
        target.preferences = preferences;
    }
}
