package com.jalmetix.zachranka.core.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.ImageView;
import app.location2.LocationTracker;
import app.storage.HawkStorage;
import com.jalmetix.zachranka.core.services.AppWidgetLocationService;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivity;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** The home-screen widget: configured, it draws the alarm button with the number of the region the phone is in. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

  static final String NUMBER = "com.jalmetix.zachranka.at.alarm.emergencyPhoneDisplayNumber";

  static void position(double lat, double lon) {
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(lat);
    fix.setLongitude(lon);
    fix.setAccuracy(8f);
    fix.setTime(System.currentTimeMillis());
    fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(manager).simulateLocation(fix);
  }

  /** The widget update the number change asked for. */
  static Intent update(Application application) {
    return shadowOf(application).getBroadcastIntents().stream()
        .filter(i -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction())).findFirst().orElse(null);
  }

  @Test public void configuredWidgetShowsTheNumberOfTheRegionAndOpensTheApp() throws Exception {
    StandInServer.start();
    Fixtures.registeredUser();
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
    ActivityController<ZachrankaAppWidgetActivity> controller = Robolectric.buildActivity(ZachrankaAppWidgetActivity.class, configure);
    Activity configuration = controller.get();
    // The home screen's slot for the widget (Robolectric keeps widgets per context); the configure screen draws it first.
    AppWidgetManager widgets = AppWidgetManager.getInstance(configuration);
    int id = shadowOf(widgets).createWidget(AppWidgetProvider.class, R.layout.layout_widgetcompressed);
    configuration.getIntent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
    controller.setup();
    assertEquals(Activity.RESULT_OK, shadowOf(configuration).getResultCode());
    assertEquals(id, shadowOf(configuration).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    assertNotNull(((ImageView) shadowOf(widgets).getViewFor(id).findViewById(R.id.imageview_layoutwidget_alarmcontrol)).getDrawable());

    HawkStorage hawk = (HawkStorage) Screens.provided("hawkStorageProvider");
    hawk.put(NUMBER, null); // no number found yet
    position(50.0755, 14.4378); // Prague
    ServiceController<AppWidgetLocationService> service = Robolectric.buildService(AppWidgetLocationService.class).create().startCommand(0, 1);
    // The position is geocoded and its region looked up, each with a time limit of its own.
    assertTrue(Screens.waitFor(() -> update(application) != null) || Screens.waitFor(() -> update(application) != null));
    assertEquals("155", hawk.get(NUMBER));
    Intent update = update(application);
    assertEquals(ZachrankaAppWidgetProvider.class.getName(), update.getComponent().getClassName());
    // Delivered as the launcher host would, with the id of the placed widget.
    new ZachrankaAppWidgetProvider().onReceive(configuration, update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));

    shadowOf(widgets).getViewFor(id).findViewById(R.id.framelayout_layoutwidget_wrapper).performClick();
    Intent opened = shadowOf(application).getNextStartedActivity();
    assertEquals(LauncherActivity.class.getName(), opened.getComponent().getClassName());
    service.destroy();
    ((LocationTracker) Screens.provided("locationTrackerProvider")).stopTracking();
  }
}
