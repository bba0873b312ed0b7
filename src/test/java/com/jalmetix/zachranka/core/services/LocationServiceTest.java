package com.jalmetix.zachranka.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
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

    Launch.start(null);
    // ProcessLifecycleOwner's events, which Robolectric does not send (it creates the startup provider lazily).
    AppLifecycleObserver lifecycle = (AppLifecycleObserver) Screens.provided("appLifecycleObserverProvider");
    lifecycle.onStart(ProcessLifecycleOwner.get());
    lifecycle.onResume(ProcessLifecycleOwner.get());
    Intent started = null;
    for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
      if (LocationService.class.getName().equals(next.getComponent().getClassName())) started = next;
    }
    assertTrue("location service not started", started != null);
    ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
    Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
    assertEquals("Location sharing is on", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("The guardian angel is sharing your location.", shown.extras.getString(Notification.EXTRA_TEXT));
    assertFalse(shadowOf(controller.get()).isForegroundStopped());

    assertTrue(Screens.waitFor(() -> shadowOf(controller.get()).isStoppedBySelf()));
    assertTrue(shadowOf(controller.get()).isForegroundStopped());
    controller.destroy(); // as the system does after stopSelf
  }
}
