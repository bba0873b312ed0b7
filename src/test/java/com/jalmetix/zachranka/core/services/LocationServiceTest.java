package com.jalmetix.zachranka.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import datetime.util.DateTimeConversions;

/** With an active guardian angel the app's lifecycle starts the location service; it stops when the session ends. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

  @Test public void activeGuardianAngelKeepsTheServiceUntilTheSessionEnds() throws Exception {
    Fixtures.registeredUser();
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    DrameTecStore guardian = (DrameTecStore) Screens.provided("drameTecStoreProvider");
    guardian.setActiveUntil(DateTimeConversions.now().plusSeconds(8));

    // The startup provider of the manifest, which the system creates before the app: it joins ProcessLifecycleOwner
    // to the activities (Robolectric creates providers only when asked). Once a JVM: both stay for later tests.
    Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    List<Activity> resumed = new ArrayList<>();
    app.registerActivityLifecycleCallbacks(new Shown(resumed));
    Launch.start(null);
    assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    assertTrue(started(app) == null);
    // The user leaves the app: its screens pause and stop; ProcessLifecycleOwner tells after its delay.
    for (Activity shown : new ArrayList<>(resumed)) {
      InstrumentationRegistry.getInstrumentation().callActivityOnPause(shown);
      InstrumentationRegistry.getInstrumentation().callActivityOnStop(shown);
    }
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    Intent started = started(app);
    assertTrue("location service not started", started != null);
    ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
    Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
    assertEquals("Location sharing is on", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("The guardian angel is sharing your location.", shown.extras.getString(Notification.EXTRA_TEXT));
    assertFalse(shadowOf(controller.get()).isForegroundStopped());

    // The session ends 8 s after it started: up to twice the helper's ~10 s, for a loaded machine.
    assertTrue(Screens.waitFor(() -> shadowOf(controller.get()).isStoppedBySelf())
        || Screens.waitFor(() -> shadowOf(controller.get()).isStoppedBySelf()));
    assertTrue(shadowOf(controller.get()).isForegroundStopped());
    controller.destroy(); // as the system does after stopSelf
  }

  static Intent started(Application app) {
    return shadowOf(app).getAllStartedServices().stream()
        .filter(i -> LocationService.class.getName().equals(i.getComponent().getClassName())).findFirst().orElse(null);
  }

  /** Keeps the activities that show (resumed, not yet paused). */
  static class Shown implements Application.ActivityLifecycleCallbacks {
    final List<Activity> resumed;
    Shown(List<Activity> resumed) { this.resumed = resumed; }
    @Override public void onActivityResumed(Activity activity) { resumed.add(activity); }
    @Override public void onActivityPaused(Activity activity) { resumed.remove(activity); }
    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
  }
}
