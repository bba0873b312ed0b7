package com.jalmetix.zachranka.core.ui.tour;

import app.resources.ResourceHelper;

/**
 * Sets TourActivity's package-private field; it must be set before setupViews shows the first
 * step.
 */
public final class TourActivityInjector {
  public static void injectResources(TourActivity instance, ResourceHelper resources) {
    instance.resources = resources;
  }
}
