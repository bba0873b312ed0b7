package com.jalmetix.zachranka.core.ui.alarm.zalrelio;

import app.location2.LocationTracker;
import app.resources.ResourceHelper;

/**
 * Sets AlarmZalreLioActivity's package-private fields; both must be set before setupViews reads
 * them.
 */
public final class AlarmZalreLioActivityInjector {
  public static void injectLocationTracker(AlarmZalreLioActivity instance, LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }

  public static void injectResources(AlarmZalreLioActivity instance, ResourceHelper resources) {
    instance.resources = resources;
  }
}
