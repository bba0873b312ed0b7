package com.jalmetix.zachranka.core.ui.alarm.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.jalmetix.zachranka.core.services.NgSosEmsHubService;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import standin.EmergencyDispatch;
import standin.StandInServer;

/** The alarm tab and its activation: from the start with a position, to the emergency servers and the call. */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivationTest {

  static final double LAT = 47.2692, LON = 11.4041; // Innsbruck: region AUSTRIA, emergency number 144

  /**
   * Replaced with a new instance after serverDownSendsBySmsThenCalls stops it.
   */
  StandInServer server;
  Application app;

  @Before public void setUp() throws Exception {
    // Gives every media source a 200 ms duration and no preparation delay, so sound the app plays
    // can prepare and end under Robolectric's MediaPlayer shadow.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    server = StandInServer.start();
    app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CALL_PHONE);
    Fixtures.registeredUser();
  }

  /** A GPS fix as Robolectric's LocationManager gives it to the app. */
  public static void givePosition(double lat, double lon, float accuracy) {
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    // The GPS provider must be enabled for the simulated fix to reach listeners.
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(lat);
    fix.setLongitude(lon);
    fix.setAccuracy(accuracy);
    fix.setTime(System.currentTimeMillis());
    // Wall time and elapsed time are both set to now, so the fix reads as current by either clock.
    fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    shadowOf(manager).simulateLocation(fix);
  }

  /** Lets timers, IO threads and the main looper run until the condition holds (at most ~20 s). */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Runs up to 200 rounds of 50 ms real sleep plus 50 ms of main looper time. On a timeout it
    // returns quietly, so callers assert afterwards.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
  }

  static void offline() {
    // No active network and an inactive default network make the app see itself as offline.
    ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(manager).setActiveNetworkInfo(null);
    shadowOf(manager).setDefaultNetworkActive(false);
  }

  /** From the start to the alarm tab with a position, then a press on the alarm button. */
  Activity holdAlarmButton(Activity tab) throws Exception {
    View control = tab.findViewById(R.id.layout_alarm_activationcontrol);
    long now = SystemClock.uptimeMillis();
    // The up event is stamped 3000 ms after the down, so the control sees a 3 s hold without the
    // test waiting in real time.
    control.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    control.dispatchTouchEvent(MotionEvent.obtain(now, now + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
    // Runs the posted work so that the activation screen's start is recorded.
    ShadowLooper.idleMainLooper();
    Intent next = shadowOf(tab).getNextStartedActivity();
    assertEquals(AlarmActivationActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(AlarmActivationActivity.class, next).setup().get();
  }

  Activity tabWithPosition() throws Exception {
    givePosition(LAT, LON, 8f);
    Activity tab = Launch.start("rettung://alarm");
    // The tab shows coordinates to five decimals, so 47.2692 appears as 47.26920. The number is
    // read from the control's private field.
    waitFor(() -> Launch.describe(tab).contains("47.26920") && "144".equals(phoneNumberShown(tab)));
    return tab;
  }

  /** The activation screen as the alarm tab opens it, in or out of test mode, once the app has the fix. */
  Activity activation(boolean testMode) throws InterruptedException {
    Intent intent = AlarmActivationActivity.createIntent(app, testMode, false, false, new HashSet<>());
    Activity activation = Robolectric.buildActivity(AlarmActivationActivity.class, intent).setup().get();
    Object component = ((app.main.BaseApplication) app).getAppComponent();
    // Reads the component's provider field by reflection to reach the same tracker the app uses.
    javax.inject.Provider<app.location2.LocationTracker> tracker = ReflectionHelpers.getField(component, "locationTrackerProvider");
    // Returns only after the tracker holds a location, so a confirm is never made before the app
    // has the fix.
    waitFor(() -> tracker.get().getCurrentLocation() != null);
    return activation;
  }

  static void confirm(Activity activation) {
    activation.findViewById(R.id.button_alarmactivation_confirm).performClick();
  }

  static String phoneNumberShown(Activity tab) {
    // Reads the control view's private phoneNumber field by reflection.
    return ReflectionHelpers.getField(tab.findViewById(R.id.layout_alarm_activationcontrol), "phoneNumber");
  }

  /** Waits until the screen shows the text, then asserts it does. */
  static void assertShows(Activity activity, String text) throws InterruptedException {
    // The second describe call supplies the screen text as the failure message.
    waitFor(() -> Launch.describe(activity).contains(text));
    assertTrue(Launch.describe(activity), Launch.describe(activity).contains(text));
  }

  static Intent nextStarted(Activity activity) throws InterruptedException {
    // A one-element array lets the lambda keep the intent it read, and each read consumes one
    // started intent.
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return next[0];
  }

  @Test public void holdSendsTheIncidentWithPositionAndUserThenCallsTheEmergencyNumber() throws Exception {
    Activity tab = tabWithPosition();
    assertTrue(Launch.describe(tab).contains("47.26920, 11.40410"));
    assertEquals("144", phoneNumberShown(tab));

    Activity activation = holdAlarmButton(tab);
    assertTrue(Launch.describe(activation).contains("Do you want to call for help now?"));
    // Counted before confirming, so the assertions check for exactly one new incident.
    int before = server.emergency().incidents().size();
    confirm(activation);
    Intent call = nextStarted(activation);

    assertEquals(Intent.ACTION_CALL, call.getAction());
    assertEquals("tel:144", call.getDataString());
    assertTrue(Launch.describe(activation).contains("Emergency message sent"));
    assertEquals(before + 1, server.emergency().incidents().size());
    // Takes the entry at index before, which is the new incident as long as values() lists
    // incidents in the order they were added.
    EmergencyDispatch.Incident incident = new java.util.ArrayList<>(server.emergency().incidents().values()).get(before);
    String sent = incident.latest().toString();
    assertTrue(sent, sent.contains("47.2692") && sent.contains("11.4041") && sent.contains("Eva Horakova"));
    // The app's incident store must hold the identifier that the server assigned.
    assertEquals(incident.id, incidentStore().getIncident().identifier());
    // Confirming also starts the hub service for the new incident.
    Intent hub = shadowOf(app).getNextStartedService();
    assertEquals(NgSosEmsHubService.class.getName(), hub.getComponent().getClassName());
    assertEquals(incident.id, hub.getStringExtra("incidentIdentifier"));

    // While the incident runs, a move of some 200 m updates it and reaches the backend as a message.
    int messages = server.intra().messages().size();
    // 0.002 degrees of latitude is about 222 m, and 47.2692 + 0.002 = 47.2712, the value checked
    // below.
    givePosition(LAT + 0.002, LON, 8f);
    waitFor(() -> incident.versions.size() > 1 && server.intra().messages().size() > messages);
    // A second wait doubles the time allowed for both the update and the message.
    waitFor(() -> incident.versions.size() > 1 && server.intra().messages().size() > messages);
    assertEquals(2, incident.versions.size());
    assertTrue(incident.latest().toString(), incident.latest().toString().contains("47.2712"));
    // Exactly one message reached the backend for the move.
    assertEquals(messages + 1, server.intra().messages().size());
    assertTrue(server.intra().messages().get(messages).toString().contains("\"latitude\":47.2712"));
  }

  static com.jalmetix.zachranka.core.data.store.IncidentStore incidentStore() throws Exception {
    Object component = ((app.main.BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    javax.inject.Provider<?> provider = ReflectionHelpers.getField(component, "incidentStoreProvider");
    return (com.jalmetix.zachranka.core.data.store.IncidentStore) provider.get();
  }

  @Test public void theConfirmedMountainRescueAlarmCountsDownAtOnce() throws Exception {
    Activity tab = tabWithPosition();
    tab.findViewById(R.id.button_alarm_zalrelio).performClick();
    ShadowLooper.idleMainLooper();
    Intent question = shadowOf(tab).getNextStartedActivity();
    assertEquals(com.jalmetix.zachranka.core.ui.alarm.zalrelio.AlarmZalreLioActivity.class.getName(), question.getComponent().getClassName());
    // Stands in for the question screen returning RESULT_OK to the tab.
    shadowOf(tab).receiveResult(question, Activity.RESULT_OK, null);
    // One second of looper time lets the tab handle the result and start the activation screen.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    Intent next = shadowOf(tab).getNextStartedActivity();
    // The confirmed path marks the intent with the zalreLio extra, which the activation screen
    // then receives.
    assertTrue(next.getBooleanExtra("zalreLio", false));
    Activity activation = Robolectric.buildActivity(AlarmActivationActivity.class, next).setup().get();
    assertTrue(Launch.describe(activation), Launch.describe(activation).contains("Calling in 5 seconds"));
    assertEquals("tel:144", nextStarted(activation).getDataString());
  }

  @Test public void inSlovakiaTheTabShowsTheThreeWordAddressAndNumber() throws Exception {
    givePosition(48.1486, 17.1077, 8f);
    Activity tab = Launch.start("rettung://alarm");
    // (?s) lets .* span lines, and the pattern wants the coordinates line followed by a line of
    // three lowercase words joined by dots.
    waitFor(() -> Launch.describe(tab).matches("(?s).*48\\.14860, 17\\.10770\n[a-z]+\\.[a-z]+\\.[a-z]+\n.*"));
    assertTrue(Launch.describe(tab), Launch.describe(tab).matches("(?s).*48\\.14860, 17\\.10770\n[a-z]+\\.[a-z]+\\.[a-z]+\n.*"));
    // Here the control holds 155 instead of 144.
    assertEquals("155", phoneNumberShown(tab));
  }

  @Test public void withoutRegistrationTheSplashAlarmSendsBySmsThenCalls() throws Exception {
    // Marks the user as unregistered before the app starts.
    Fixtures.userStore().setRegistered(false);
    givePosition(LAT, LON, 8f);
    // A ready SIM lets the SMS path be taken.
    shadowOf((android.telephony.TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(android.telephony.TelephonyManager.SIM_STATE_READY);
    Activity splash = Launch.start(null);
    splash.findViewById(R.id.button_splash_alarm).performClick();
    ShadowLooper.idleMainLooper();
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(com.jalmetix.zachranka.core.ui.alarm.AlarmActivity.class.getName(), next.getComponent().getClassName());
    Activity standalone = Robolectric.buildActivity(com.jalmetix.zachranka.core.ui.alarm.AlarmActivity.class, next).setup().get();
    waitFor(() -> Launch.describe(standalone).contains("47.26920") && "144".equals(phoneNumberShown(standalone)));
    int incidents = server.emergency().incidents().size();
    Activity activation = holdAlarmButton(standalone);
    confirm(activation);
    Intent sms = nextStarted(activation);
    assertTrue(sms.getDataString(), sms.getDataString().startsWith("sms:+999"));
    // Reports the SMS screen as done with RESULT_OK, after which the call follows.
    shadowOf(activation).receiveResult(sms, Activity.RESULT_OK, null);
    assertEquals("tel:144", nextStarted(activation).getDataString());
    // No incident reaches the server on this path.
    assertEquals(incidents, server.emergency().incidents().size());
  }

  @Test public void offlineTheSoapEnvelopeReachesTheEmergencyServer() throws Exception {
    givePosition(LAT, LON, 8f);
    offline();
    // Counted before the send, so the one new envelope is found at index before.
    int before = server.emergency().envelopes().size();
    Activity activation = activation(false);
    confirm(activation);
    Intent call = nextStarted(activation);
    assertEquals("tel:144", call.getDataString());
    assertEquals(before + 1, server.emergency().envelopes().size());
    EmergencyDispatch.Envelope envelope = server.emergency().envelopes().get(before);
    // Checks the envelope's SOAP operation, and its XML body must hold the latitude and the
    // fixture user's name.
    assertEquals("updateLocation", envelope.operation);
    assertTrue(envelope.xml, envelope.xml.contains("47.2692") && envelope.xml.contains("Eva"));
  }

  @Test public void offlineWithTheServerDownTheSmsGoesToTheFallbackNumberThenTheCall() throws Exception {
    offline();
    serverDownSendsBySmsThenCalls();
  }

  /** Online, the refused NG-SOS post falls back to the SMS as well. */
  @Test public void onlineWithTheServerDownTheSmsGoesToTheFallbackNumberThenTheCall() throws Exception {
    serverDownSendsBySmsThenCalls();
  }

  void serverDownSendsBySmsThenCalls() throws Exception {
    givePosition(LAT, LON, 8f);
    shadowOf((android.telephony.TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(android.telephony.TelephonyManager.SIM_STATE_READY);
    // With the server stopped, the sends cannot reach it, so the screen has to fall back to SMS.
    server.stop();
    try {
      Activity activation = activation(false);
      confirm(activation);
      Intent sms = nextStarted(activation);
      assertTrue(sms.getDataString(), sms.getDataString().startsWith("sms:+999"));
      // The SMS body carries the latitude.
      assertTrue(sms.getStringExtra("sms_body").contains("47.2692"));
      shadowOf(activation).receiveResult(sms, Activity.RESULT_OK, null);
      Intent call = nextStarted(activation);
      assertEquals("tel:144", call.getDataString());
      assertTrue(Launch.describe(activation).contains("sent by SMS"));
    } finally {
      // Restarts the server even when an assertion fails, and stores the new instance in the
      // field.
      server = StandInServer.start();
    }
  }

  @Test public void testModeShowsSuccessWithoutSendingAndCallsNobody() throws Exception {
    givePosition(LAT, LON, 8f);
    int envelopes = server.emergency().envelopes().size(), incidents = server.emergency().incidents().size();
    Activity activation = activation(true);
    confirm(activation);
    // In test mode the screen finishes on its own, and the wait lasts until it does.
    waitFor(() -> activation.isFinishing());
    assertTrue(Launch.describe(activation).contains("Test completed"));
    // Nothing was started, neither a call nor an SMS.
    assertNull(shadowOf(activation).getNextStartedActivity());
    assertEquals(envelopes, server.emergency().envelopes().size());
    assertEquals(incidents, server.emergency().incidents().size());
  }

  @Test public void cancelDuringTheCountdownSendsNothing() throws Exception {
    givePosition(LAT, LON, 8f);
    int incidents = server.emergency().incidents().size();
    Intent intent = AlarmActivationActivity.createIntent(app, false, false, false, new HashSet<>());
    org.robolectric.android.controller.ActivityController<AlarmActivationActivity> screen =
        Robolectric.buildActivity(AlarmActivationActivity.class, intent).setup();
    Activity activation = screen.get();
    confirm(activation);
    // Two seconds of looper time leave the countdown still running.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertTrue(Launch.describe(activation).contains("Calling in"));
    activation.findViewById(R.id.button_alarmactivation_cancel).performClick();
    assertTrue(activation.isFinishing());
    // Moves the screen through pause, stop and destroy, as the system would after finish.
    screen.pause().stop().destroy();
    // The condition never holds, so this runs all 200 rounds, about 10 s of sleep. That gives any
    // late send time to show up before the count is checked.
    waitFor(() -> false);
    assertEquals(incidents, server.emergency().incidents().size());
    assertNull(shadowOf(activation).getNextStartedActivity());
  }

  @Test public void anOfflineEmulatorShowsFailureAndSendsNothing() throws Exception {
    givePosition(LAT, LON, 8f);
    offline();
    // Sets Build.MODEL by reflection to an emulator model name.
    ReflectionHelpers.setStaticField(Build.class, "MODEL", "Android SDK built for x86");
    int envelopes = server.emergency().envelopes().size();
    Activity activation = activation(false);
    confirm(activation);
    // The screen must show the failure text.
    assertShows(activation, "could not be made");
    assertEquals(envelopes, server.emergency().envelopes().size());
  }

  @Test public void anInaccurateFixIsAwaitedThenSentAfterTheTimeout() throws Exception {
    // An accuracy of 900 m is the inaccurate fix this test starts from.
    givePosition(LAT, LON, 900f);
    int incidents = server.emergency().incidents().size();
    Activity activation = activation(false);
    confirm(activation);
    // While the app waits, the screen asks for a more accurate position and no incident has been
    // sent yet.
    assertShows(activation, "more accurate");
    assertEquals(incidents, server.emergency().incidents().size());
    // With no better fix given, the test waits up to about 20 s for the incident to be sent
    // anyway.
    waitFor(() -> server.emergency().incidents().size() > incidents);
    assertEquals(incidents + 1, server.emergency().incidents().size());
  }
}
