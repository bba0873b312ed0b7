/*
 * Drives the outing wizard and the outing model under Robolectric to check the rules an outing
 * must keep. The wizard tests build one OutingActivity through wizard(), which keeps its
 * controller in the wizard field. They move through the steps by tapping route point rows (tap),
 * opening the detail screen from the intent that the tap started (open), and handing its result
 * back (save), which pauses and resumes that same controller. Time bounds are read from the extras
 * of those intents. The reminder test reads alarms from the shadow AlarmManager, and the request
 * test compares Gson trees with expected JSON.
 */
package com.jalmetix.zachranka.core.ui.outing;

import static com.jalmetix.zachranka.core.ui.outing.OutingActivityTest.addContact;
import static com.jalmetix.zachranka.core.ui.outing.OutingActivityTest.pickPlace;
import static com.jalmetix.zachranka.core.ui.outing.OutingActivityTest.pickTime;
import static com.jalmetix.zachranka.core.ui.outing.OutingActivityTest.proceed;
import static com.jalmetix.zachranka.core.ui.outing.OutingActivityTest.skiTouringInTheGiantMountains;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.choose;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.click;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.deeplink.AppRegion;
import app.model2.OutingUpdate;
import app.notifications.AlarmScheduler;
import app.outing3.Activity2;
import app.outing3.Contact;
import app.outing3.Outing2;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.request.intra.Outing;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteTextLayout;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiver;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailActivity;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import com.jalmetix.zachranka.core.ui.zalrelio.Drive;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import datetime.util.DateTimeConversions;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.R;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.List;
import network.GsonProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;
import standin.StandInServer;

/** The outing rules: what each wizard step needs, the route points' time bounds, reminder times, request bodies. */
@RunWith(RobolectricTestRunner.class)
public class OutingRulesTest {

  /**
   * Each step's Continue or activate button must stay disabled until that step's required input is
   * present, so the test checks the button state before and after each input.
   */
  @Test public void eachWizardStepGoesOnOnlyWithWhatItNeeds() throws Exception {
    StandInServer.start(); // maps/geocode
    Activity wizard = wizard();
    View activityContinue = wizard.findViewById(R.id.button_outingactivity_continue);
    assertFalse(activityContinue.isEnabled()); // no activity yet
    click(wizard, R.id.layout_outingactivity_optionskialp);
    click(wizard, R.id.layout_outingactivity_region);
    choose(dialog(), "czech");
    assertFalse(activityContinue.isEnabled()); // Czechia has areas: one must be chosen
    click(wizard, R.id.layout_outingactivity_area);
    choose(dialog(), "giant mountains");
    proceed(wizard, R.id.button_outingactivity_continue);

    // Start and target need a place (a location); a typed name alone is not enough.
    View pointsContinue = wizard.findViewById(R.id.button_outingroutepoints_continue);
    assertFalse(pointsContinue.isEnabled());
    // Row 0 is the start and row 2 the target; row 1 holds the button that adds a pass point.
    Activity target = open(tap(wizard, 2));
    pickPlace(target, "St. P");
    // Tomorrow at 10:00 lies between the target's lower bound, ten minutes from now, and its upper
    // bound a week ahead, so the save must succeed; save() asserts that the detail screen
    // finishes.
    pickTime(target, DateTimeConversions.now().truncatedTo(ChronoUnit.DAYS).plusDays(1).plusHours(10));
    save(target);
    Activity start = open(tap(wizard, 0));
    ((AutoCompleteTextLayout) start.findViewById(R.id.edittextlayout_outingroutepointdetail_name)).editText.setText("Pec pod Snezkou");
    save(start);
    // A start saved with only a typed name still leaves Continue disabled; it counts only once a
    // place is picked and the start is saved again.
    assertFalse(pointsContinue.isEnabled());
    start = open(tap(wizard, 0));
    pickPlace(start, "St. P");
    save(start);
    proceed(wizard, R.id.button_outingroutepoints_continue);

    // Partners: going alone or a partner; going alone makes contacts and the guardian angel mandatory.
    View partnersContinue = wizard.findViewById(R.id.button_outingpartners_continue);
    assertFalse(partnersContinue.isEnabled());
    click(wizard, R.id.layout_outingpartners_goingalone);
    proceed(wizard, R.id.button_outingpartners_continue);
    // Going alone, activate is disabled while there are no contacts, and skip is hidden, so
    // contacts cannot be bypassed.
    assertFalse(wizard.findViewById(R.id.button_outingcontacts_activate).isEnabled());
    assertEquals(View.GONE, wizard.findViewById(R.id.button_outingcontacts_skip).getVisibility());
    // The pause and resume that follow replay the wizard's return path so the added contact is
    // applied before activate is pressed.
    addContact(wizard, R.id.button_outingcontacts_addcontact, "Jana Mala", "+420603444555");
    this.wizard.pause().resume(); // back from the contact screen
    proceed(wizard, R.id.button_outingcontacts_activate);
    // With the partner choice set to going alone, the guardian angel step hides its skip button as
    // well.
    assertEquals(View.GONE, wizard.findViewById(R.id.button_outingguardianangel_skip).getVisibility());
  }

  /**
   * Checks the min and max date extras that the wizard puts on each route point's detail intent,
   * first with no times set and then after the other point has one. For example, with now at 12:34
   * the start allows 12:34 yesterday to 12:34 seven days on, and the target allows 12:44 today to
   * the same upper bound.
   */
  @Test public void routePointTimesStayWithinTheirBounds() throws Exception {
    Activity wizard = wizard();
    skiTouringInTheGiantMountains(wizard);
    proceed(wizard, R.id.button_outingactivity_continue);
    // The wizard reads the clock on its own, so bounds derived from this value are compared with
    // assertNear, which accepts an actual bound up to one minute later.
    LocalDateTime now = DateTimeConversions.now().truncatedTo(ChronoUnit.MINUTES);

    // Without a target time: the start from a day back, the target from ten minutes on, both up to a week ahead.
    Intent start = tap(wizard, 0);
    assertNear(now.minusDays(1), min(start));
    assertNear(now.plusDays(7), max(start));
    Intent target = tap(wizard, 2);
    assertNear(now.plusMinutes(10), min(target));
    assertNear(now.plusDays(7), max(target));

    // A time outside the bounds is refused on save.
    Activity point = open(target);
    ((AutoCompleteTextLayout) point.findViewById(R.id.edittextlayout_outingroutepointdetail_name)).editText.setText("Snezka");
    // Two hours ago is below the target's minimum of now plus ten minutes.
    pickTime(point, now.minusHours(2));
    click(point, R.id.button_outingroutepointdetail_save);
    // A refused save keeps the screen open, so save() cannot be used here because it asserts that
    // the screen finishes.
    assertFalse(point.isFinishing());
    assertEquals("Enter a valid date and time", String.valueOf(((EditTextLayout) point
        .findViewById(R.id.edittextlayout_outingroutepointdetail_datetime)).textInputLayout.getError()));
    // The day after tomorrow at 16:00 always falls inside the one-week bound; if now is 3 June
    // 09:20, arrival is 5 June 16:00.
    LocalDateTime arrival = now.truncatedTo(ChronoUnit.DAYS).plusDays(2).plusHours(16);
    pickTime(point, arrival);
    save(point);

    // The target's time bounds the start; the start's time bounds the target and, with it, a pass point.
    assertEquals(arrival, max(tap(wizard, 0)));
    // Departure is eight hours before arrival, at 08:00 on the same day.
    LocalDateTime departure = arrival.minusHours(8);
    point = open(tap(wizard, 0));
    ((AutoCompleteTextLayout) point.findViewById(R.id.edittextlayout_outingroutepointdetail_name)).editText.setText("Pec pod Snezkou");
    pickTime(point, departure);
    save(point);
    assertEquals(departure, min(tap(wizard, 2)));
    // tap() measures and lays out the list before clicking, so row 1 exists for the next lookup.
    // The intent it starts is taken off the queue and dropped, so the next started activity read
    // afterwards belongs to the pass point.
    tap(wizard, 0);
    RecyclerView points = wizard.findViewById(R.id.recycler_outingroutepoints_routepoints);
    points.getChildAt(1).findViewById(R.id.button_itemoutingroutepoint_add).performClick();
    Intent pass = shadowOf(wizard).getNextStartedActivity();
    // A pass point between the two is bounded by the start's time below and the target's time
    // above.
    assertEquals(departure, min(pass));
    assertEquals(arrival, max(pass));
  }

  /**
   * Uses the app's AlarmScheduler taken from the DI graph. With departure tomorrow at 08:00 and
   * arrival at 16:00, the guardian alarm fires at 08:00, and the confirm reminder fires at 16:00,
   * 17:00, 18:00 and 19:00, which is four times hourly from the arrival.
   */
  @Test public void theConfirmReminderRepeatsHourlyFromTheArrivalAndTheGuardianAngelFiresAtTheStart() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    AlarmScheduler scheduler = (AlarmScheduler) Screens.provided("alarmSchedulerProvider");
    // Tomorrow at 08:00 keeps every expected reminder in the future, so none of them is dropped as
    // past.
    LocalDateTime departure = DateTimeConversions.now().truncatedTo(ChronoUnit.DAYS).plusDays(1).plusHours(8);
    Outing2 outing = outing(departure, departure.plusHours(8));
    scheduler.scheduleAlarms(outing.buildConfirmNotification(app), true);
    scheduler.scheduleAlarms(outing.buildGuardianNotification(app), true);
    assertEquals(List.of(departure, departure.plusHours(8), departure.plusHours(9), departure.plusHours(10), departure.plusHours(11)),
        alarmTimes());

    // Rescheduled for a later arrival, the earlier reminders go; times already past are left out.
    outing.getRoutePoints().last().setDate(DateTimeConversions.toDate(departure.plusHours(9)));
    scheduler.scheduleAlarms(outing.buildConfirmNotification(app), true);
    assertEquals(List.of(departure, departure.plusHours(9), departure.plusHours(10), departure.plusHours(11), departure.plusHours(12)),
        alarmTimes());
    // The arrival is 90 minutes ago, so the hourly reminders fall at −90, −30, +30 and +90 minutes
    // from now. Only the last two are in the future.
    LocalDateTime late = DateTimeConversions.now().truncatedTo(ChronoUnit.MINUTES).minusMinutes(90);
    Outing2 overdue = outing(late.minusHours(3), late);
    // With id 4712, these reminders are counted alongside the five of outing 4711 rather than in
    // their place.
    overdue.setId(4712);
    scheduler.scheduleAlarms(overdue.buildConfirmNotification(app), true);
    // The first outing's five alarms plus the two remaining ones give seven.
    assertEquals(7, alarmTimes().size()); // late + 2 h and late + 3 h
    assertTrue(alarmTimes().containsAll(List.of(late.plusHours(2), late.plusHours(3))));

    // Without an id (not sent yet) or a target time there is nothing to remind of.
    overdue.setId(0);
    assertNull(overdue.buildConfirmNotification(app));
    assertNull(Outing2.create(new ArrayList<>(), null).buildConfirmNotification(app));
  }

  /**
   * A JSON tree comparison ignores key order and number formatting. The contact name " Jana\nMala
   * " is expected as "Jana Mala". The pass point, created with null coordinates, is expected
   * without latitude and longitude keys.
   */
  @Test public void requestBodiesCarryTheOutingAsTheBackendReadsIt() {
    LocalDateTime departure = LocalDateTime.of(2030, 6, 1, 8, 0);
    Outing2 outing = outing(departure, departure.plusHours(8));
    Activity2 activity = new Activity2();
    activity.setId(5);
    outing.setActivity(activity);
    Area area = new Area();
    area.realmSet$id(1003);
    outing.setArea(area);
    outing.getContacts().add(contact(" Jana\nMala ", "+420603444555"));
    outing.getPartners().add(contact("Petr Maly", "+420777111222"));
    // Inserting at index 1 places the pass point between the start and the target, which is the
    // order of the route_points in the body.
    outing.getRoutePoints().add(1, OutingRoutePointData.create("Lucni bouda", departure.plusHours(3), null, null).toProto());
    Gson gson = GsonProvider.provideGson().create();

    String body = "{\"activity_id\":5,\"area_id\":1003,\"confirm_target\":true,\"confirmed\":false,\"guardian_angel\":false,"
        + "\"contacts\":[{\"name\":\"Jana Mala\",\"phone\":\"+420603444555\"}],\"partners\":[{\"name\":\"Petr Maly\",\"phone\":\"+420777111222\"}],"
        + "\"route_points\":[{\"name\":\"Pec pod Snezkou\",\"datetime\":\"2030-06-01T08:00:00Z\",\"latitude\":50.69,\"longitude\":15.73},"
        + "{\"name\":\"Lucni bouda\",\"datetime\":\"2030-06-01T11:00:00Z\"},"
        + "{\"name\":\"Snezka\",\"datetime\":\"2030-06-01T16:00:00Z\",\"latitude\":50.7359,\"longitude\":15.7399}]}";
    assertEquals(JsonParser.parseString(body), gson.toJsonTree(Outing.init(OutingUpdate.create(outing, AppRegion.CZECHIA, false))));
    // Confirming the return sends the same outing, confirmed, as an update.
    outing.setConfirmed(true);
    // A third argument of true makes the update an updating one; its body differs from the first
    // only in "confirmed".
    OutingUpdate confirm = OutingUpdate.create(outing, AppRegion.CZECHIA, true);
    assertTrue(confirm.isUpdating());
    assertEquals(JsonParser.parseString(body.replace("\"confirmed\":false", "\"confirmed\":true")), gson.toJsonTree(Outing.init(confirm)));
  }

  /** A new outing's wizard, opened as the outing book's add button opens it. */
  private Activity wizard() {
    // Registers the fixture user and builds the wizard through setup. The controller is kept in
    // the field so that save() and the tests can pause and resume it. The settle gives the first
    // step time to load.
    Fixtures.registeredUser();
    wizard = Robolectric.buildActivity(OutingActivity.class, OutingActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
    Drive.settle(500);
    return wizard.get();
  }

  /**
   * Set only by wizard(); save() dereferences it, so save() works only after wizard() has run in
   * the same test.
   */
  private ActivityController<OutingActivity> wizard;

  /** Taps a route point row; the detail screen it starts, with the point's time bounds. */
  private static Intent tap(Activity wizard, int row) {
    RecyclerView points = wizard.findViewById(R.id.recycler_outingroutepoints_routepoints);
    // Without a measure and a layout the RecyclerView creates no child views and getChildAt
    // returns null; the 1000 by 5000 size leaves room for every row.
    points.measure(1000, 5000);
    points.layout(0, 0, 1000, 5000);
    points.getChildAt(row).performClick();
    Drive.settle(100);
    // Returns null if the tap started no activity.
    return shadowOf(wizard).getNextStartedActivity();
  }

  private static Activity open(Intent detail) {
    // The detail activity is built from the started intent, so it receives the bounds carried in
    // its extras.
    Activity point = Robolectric.buildActivity(OutingRoutePointDetailActivity.class, detail).setup().get();
    Drive.settle(100);
    return point;
  }

  /** Saves the route point; the wizard gets the result and resumes. */
  private void save(Activity point) {
    click(point, R.id.button_outingroutepointdetail_save);
    // Pausing the wizard, delivering the detail's result, and resuming it reproduces the return
    // from the detail screen, so the wizard applies the saved point.
    assertTrue(point.isFinishing());
    wizard.pause();
    Drive.returnResult(wizard.get(), point);
    wizard.resume();
  }

  private static LocalDateTime min(Intent detail) {
    // Null if the wizard put no such extra; the cast assumes it stored a LocalDateTime.
    return (LocalDateTime) detail.getSerializableExtra("outingRoutePointMinDate");
  }

  private static LocalDateTime max(Intent detail) {
    return (LocalDateTime) detail.getSerializableExtra("outingRoutePointMaxDate");
  }

  /** Equal but for the minute that may have passed since the test took the time. */
  private static void assertNear(LocalDateTime expected, LocalDateTime actual) {
    // Passes when actual lies between expected and one minute later, inclusive; with an expected
    // 12:34, an actual 12:35 passes and 12:36 fails.
    assertTrue(expected + " / " + actual, !actual.isBefore(expected) && !actual.isAfter(expected.plusMinutes(1)));
  }

  /** A complete outing in Czechia (id 4711) from Pec pod Snezkou to the Snezka peak, going alone. */
  private static Outing2 outing(LocalDateTime departure, LocalDateTime arrival) {
    // Two route points only, the start and the target, so getRoutePoints().last() is the target.
    Outing2 outing = Outing2.create(new ArrayList<>(), null);
    outing.setId(4711);
    outing.withSender(AppRegion.CZECHIA);
    RealmList<app.outing3.RoutePoint> points = new RealmList<>();
    points.add(OutingRoutePointData.create("Pec pod Snezkou", departure, 50.69, 15.73).toProto());
    points.add(OutingRoutePointData.create("Snezka", arrival, 50.7359, 15.7399).toProto());
    outing.setRoutePoints(points);
    return outing;
  }

  private static Contact contact(String name, String phone) {
    Contact contact = new Contact();
    contact.setName(name);
    contact.setPhone(phone);
    return contact;
  }

  /** The times of the scheduled reminders, in order. */
  private static List<LocalDateTime> alarmTimes() {
    AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    List<LocalDateTime> times = new ArrayList<>();
    for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      // Only alarms whose PendingIntent targets NotificationOutingBookReceiver are counted, so
      // other alarms the app schedules do not change the lists or the counts.
      if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(NotificationOutingBookReceiver.class.getName()))
        times.add(DateTimeConversions.fromEpochMillis(alarm.getTriggerAtMs()));
    }
    // Sorted ascending so the comparisons do not depend on the order in which the shadow reports
    // alarms.
    times.sort(null);
    return times;
  }
}
