package com.jalmetix.zachranka.core.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import standin.StandInServer;

/** The home-screen widget: configured and updated, it draws the alarm button with the number of the region the phone is in; a tap opens the app. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

  @Test public void configuredWidgetIsDrawnUpdatedAndOpensTheApp() throws Exception {
    Fixtures.registeredUser();
    Application application = RuntimeEnvironment.getApplication();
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

    // The home screen's update of the placed widget, as the system sends it.
    Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(application, ZachrankaAppWidgetProvider.class);
    // Delivered as the launcher host would, with the id of the placed widget.
    new ZachrankaAppWidgetProvider().onReceive(configuration, update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
    assertNotNull(((ImageView) shadowOf(widgets).getViewFor(id).findViewById(R.id.imageview_layoutwidget_alarmcontrol)).getDrawable());

    shadowOf(widgets).getViewFor(id).findViewById(R.id.framelayout_layoutwidget_wrapper).performClick();
    Intent opened = shadowOf(application).getNextStartedActivity();
    assertEquals(LauncherActivity.class.getName(), opened.getComponent().getClassName());
  }

  @Test public void widgetShowsTheNumberOfTheRegionThePhoneIsIn() throws Exception {
    StandInServer.start();
    Fixtures.registeredUser();
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    HawkStorage hawk = (HawkStorage) Screens.provided("hawkStorageProvider");
    // The first widget on the home screen: the provider is enabled and sets the location service's repeating alarm.
    AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    int id = shadowOf(widgets).createWidget(ZachrankaAppWidgetProvider.class, R.layout.layout_widget);
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    assertEquals(900_000, alarm.getIntervalMs());
    Intent service = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(AppWidgetLocationService.class.getName(), service.getComponent().getClassName());
    ServiceController<AppWidgetLocationService> controller = Robolectric.buildService(AppWidgetLocationService.class, service).create();
    // Robolectric keeps placed widgets per context (the system keeps one list) and hands a broadcast the sender's
    // context: the service's own (locale) context holds the placed widget too, and shows what its update draws.
    AppWidgetManager shown = AppWidgetManager.getInstance(controller.get());
    shadowOf(shown).bindAppWidgetId(id, new ComponentName(app, ZachrankaAppWidgetProvider.class));

    controller.startCommand(0, 1); // the alarm goes off
    assertTrue(Screens.waitFor(() -> { position(47.2692, 11.4041); return "144".equals(hawk.get(NUMBER)) && drawn(shown, id) != null; })); // Innsbruck

    Bitmap austria = drawn(shown, id);
    controller.startCommand(0, 2); // and again, one period later
    assertTrue(Screens.waitFor(() -> { position(50.0755, 14.4378); return "155".equals(hawk.get(NUMBER)) && drawn(shown, id) != austria; })); // Prague
    controller.destroy();
    ((LocationTracker) Screens.provided("locationTrackerProvider")).stopTracking();
  }

  /** The system tells a new provider that the last widget is gone: the location service's alarm ends. */
  @Test public void removingTheLastWidgetEndsTheLocationAlarm() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(AppWidgetManager.getInstance(app)).createWidget(ZachrankaAppWidgetProvider.class, R.layout.layout_widget);
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    assertNotNull(alarms.peekNextScheduledAlarm());
    new ZachrankaAppWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
    assertNull(alarms.peekNextScheduledAlarm());
  }

  static final String NUMBER = "com.jalmetix.zachranka.at.alarm.emergencyPhoneDisplayNumber";

  /** What the widget shows: the alarm button, drawn with the stored number. */
  static Bitmap drawn(AppWidgetManager widgets, int id) {
    View widget = shadowOf(widgets).getViewFor(id);
    return widget == null ? null : ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.imageview_layoutwidget_alarmcontrol)).getDrawable()).getBitmap();
  }

  /**
   * A GPS fix while the app asks for one; given again on each poll, since a fix that comes before the
   * service's new request is not its answer.
   */
  static void position(double lat, double lon) {
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    if (shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()) return;
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(lat);
    fix.setLongitude(lon);
    fix.setAccuracy(8f);
    fix.setTime(System.currentTimeMillis());
    fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(manager).simulateLocation(fix);
  }
}
