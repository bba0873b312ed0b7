/*
 * Waits for the application's startup chain, then checks that Czech POIs were seeded and that the
 * area monitor places sample coordinates in the regions they are asserted to belong to.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalmetix.zachranka.core.data.model.common.Location;
import app.deeplink.AppRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import regions.RegionFactory;

/** The startup chain seeds the POI store from the shipped assets and loads the area geofences. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

  @Test public void startupSeedsPoisAndLoadsAreas() throws Exception {
    BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
    // Up to 200 rounds of 50 ms, about ten seconds. Each round idles the main looper, and the loop
    // ends early once POIs and areas are both loaded.
    for (int i = 0; i < 200 && !(app.startup.hasPois(AppRegion.CZECHIA) && app.monitor.isLoaded()); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    assertFalse(app.startup.getAllPois(AppRegion.CZECHIA).isEmpty());
    assertTrue(app.monitor.isLoaded());
    // Each point is expected to resolve to the region asserted with it, so both the seeded
    // geofences and findArea are exercised.
    assertEquals(RegionFactory.CZECHIA, app.monitor.findArea(at(50.08, 14.42)));
    assertEquals(RegionFactory.AUSTRIA, app.monitor.findArea(at(48.2, 16.37)));
  }

  private static Location at(double latitude, double longitude) {
    return Location.create(latitude, longitude, 10d, 0d, org.threeten.bp.LocalDateTime.now());
  }
}
