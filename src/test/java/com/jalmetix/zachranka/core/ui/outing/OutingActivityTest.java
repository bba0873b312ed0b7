/*
 * Tests the outing book of the mountain-rescue tab end to end against the StandInServer.
 * register() seeds two places and an avalanche bulletin, walks the wizard page by page, and picks
 * a start and a target route point from the server's geocode suggestions. It then sets the
 * target's time through the picker listeners, adds a partner and a contact, and returns to the
 * book once the list shows the outing. The tests check the outing JSON the server stored and the
 * reminder alarms it scheduled, confirm and delete the outing from its detail, and change a route
 * point through the wizard's update path. With the server stopped, the return is confirmed by SMS
 * instead.
 */
package com.jalmetix.zachranka.core.ui.outing;

import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.await;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.choose;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.click;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.dialog;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.next;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.settle;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import app.deeplink.AppRegion;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteSuggestionAdapter;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiver;
import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteTextLayout;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import com.jalmetix.zachranka.core.ui.zalrelio.Drive;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import standin.IntraBackend;
import standin.StandInServer;

/**
 * The outing book from the mountain-rescue tab: the wizard (activity and area, route points named through
 * maps/geocode within the allowed times, a contact, no guardian angel, submit), the list, the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OutingActivityTest {

  @Test public void skiTourWithAGeocodedRoutePointAndOneContactIsRegisteredAndListed() throws Exception {
    StandInServer server = StandInServer.start();
    Activity book = register();
    // The target's name in the book shows that the registered outing was listed.
    assertTrue(Launch.describe(book), Launch.describe(book).contains("St. Pölten"));

    // The highest id is taken as the newest outing, since outings from earlier tests may still be
    // in the server.
    JsonObject outing = server.intra().outings().get(java.util.Collections.max(server.intra().outings().keySet()));
    // The contact id is read from the stored JSON and spliced into the expected string. The
    // comparison then holds whatever id the server assigned, while still fixing the field order as
    // name, phone, id.
    assertEquals("[{\"name\":\"Jana Mala\",\"phone\":\"+420603444555\",\"id\":" + outing.getAsJsonArray("contacts").get(0)
        .getAsJsonObject().get("id") + "}]", outing.get("contacts").toString());
    assertEquals("Petr Maly", outing.getAsJsonArray("partners").get(0).getAsJsonObject().get("name").getAsString());
    assertEquals("Pec pod Snezkou", outing.getAsJsonArray("route_points").get(0).getAsJsonObject().get("name").getAsString());
    JsonObject target = outing.getAsJsonArray("route_points").get(1).getAsJsonObject();
    assertEquals("St. Pölten", target.get("name").getAsString());
    assertEquals(48.2047, target.get("latitude").getAsDouble(), 1e-9);
    // The 23:30 chosen in register() must appear in the sent datetime as T23:30:00Z.
    assertTrue(target.get("datetime").getAsString().endsWith("T23:30:00Z"));
    assertEquals(5, outing.getAsJsonObject("activity").get("id").getAsInt()); // ski touring
    assertFalse(outing.get("guardian_angel").getAsBoolean());
    assertTrue(outing.get("confirm_target").getAsBoolean());

    // The confirm reminder: at the target's time, then three more an hour apart; when it fires, the
    // notification store holds it.
    AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    // The expected alarm times derive from the target's datetime: 3_600_000 ms is one hour, so the
    // list reads at, at+1h, at+2h, at+3h.
    long at = java.time.Instant.parse(target.get("datetime").getAsString()).toEpochMilli();
    java.util.List<Long> times = new java.util.ArrayList<>();
    Intent reminder = null;
    for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      Intent fires = shadowOf(alarm.operation).getSavedIntent();
      // Alarms for other receivers are skipped, so only the outing reminders are counted.
      if (!NotificationOutingBookReceiver.class.getName().equals(fires.getComponent().getClassName())) continue;
      times.add(alarm.getTriggerAtMs());
      // The reminder fired below is the alarm set exactly at the target's time.
      if (alarm.getTriggerAtMs() == at) reminder = fires;
    }
    // The times are sorted because the order in which the alarm manager lists alarms is not relied
    // on.
    java.util.Collections.sort(times);
    assertEquals(java.util.List.of(at, at + 3_600_000, at + 7_200_000, at + 10_800_000), times);
    assertEquals("Outing Giant Mountains: have you arrived?", reminder.getStringExtra("title"));
    // Broadcasting the saved intent delivers it to the receiver as the alarm would. The stored
    // notification is then looked up by the intent's primary_key in Czechia.
    RuntimeEnvironment.getApplication().sendBroadcast(reminder);
    NotificationStore store = (NotificationStore) Screens.provided("notificationStoreProvider");
    String key = reminder.getStringExtra("primary_key");
    assertTrue(await(() -> store.findNotification(key, AppRegion.CZECHIA) != null));
  }

  @Test public void theBookListsTheOutingWhoseDetailConfirmsTheReturnAndDeletesIt() throws Exception {
    StandInServer server = StandInServer.start();
    Activity book = register();
    Activity detail = openDetail(book);
    String screen = Launch.describe(detail);
    assertTrue(screen, screen.contains("Ski touring") && screen.contains("Pec pod Snezkou"));
    int id = java.util.Collections.max(server.intra().outings().keySet()); // the server outlives a test


    // Confirming the return asks first. After the server marks the outing confirmed, a second
    // dialog reports the arrival, and it has to be dismissed before the next action.
    click(detail, R.id.button_outingdetail_confirm);
    Drive.confirm(dialog());
    assertTrue(await(() -> server.intra().outings().get(id).get("confirmed").getAsBoolean()));
    // Confirming must leave the outing's activity unchanged.
    assertEquals(5, server.intra().outings().get(id).getAsJsonObject("activity").get("id").getAsInt()); // ski touring
    assertTrue(await(() -> dialog().isShowing() && dialog().getContentView().getText().toString().contains("arrival has been confirmed")));
    Drive.confirm(dialog());

    // Deleting removes the outing from the server and finishes the detail. Returning that result
    // to the book makes it refresh, so the target's name disappears from the list.
    click(detail, R.id.button_outingdetail_delete);
    Drive.confirm(dialog());
    assertTrue(await(() -> !server.intra().outings().containsKey(id)));
    assertTrue(await(() -> detail.isFinishing()));
    Drive.returnResult(book, detail);
    assertTrue(await(() -> !Launch.describe(book).contains("St. Pölten")));
  }

  @Test public void aRoutePointChangedFromTheDetailIsSentAsUpdateAndWithoutServerTheReturnIsConfirmedBySms() throws Exception {
    StandInServer server = StandInServer.start();
    Activity detail = openDetail(register());
    // The id and the count are taken before the update, so the assertion below can show the same
    // outing was changed rather than a new one added.
    int id = java.util.Collections.max(server.intra().outings().keySet());
    int stored = server.intra().outings().size();

    click(detail, R.id.button_outingdetail_update);
    Activity wizard = next(detail);
    // On the update path the first page arrives already filled, so the wizard proceeds without
    // choosing the activity and area again.
    proceed(wizard, R.id.button_outingactivity_continue);
    Activity start = openRoutePoint(wizard, 0);
    // Route point 0 is replaced by the place that typing "Spindl" finds, which seed() added with
    // latitude 50.7256.
    pickPlace(start, "Spindl");
    click(start, R.id.button_outingroutepointdetail_save);
    Drive.returnResult(wizard, start);
    proceed(wizard, R.id.button_outingroutepoints_continue);
    proceed(wizard, R.id.button_outingpartners_continue);
    proceed(wizard, R.id.button_outingcontacts_activate);
    proceed(wizard, R.id.button_outingguardianangel_skip);
    click(wizard, R.id.button_outingareawarning_save);
    // The success text is on the wizard, but the server is updated asynchronously, so its route
    // point name is waited for separately.
    assertTrue(await(() -> Launch.describe(wizard).contains("Your outing has been updated"))); // the app has stored the answer
    assertTrue(await(() -> "Spindleruv Mlyn".equals(server.intra().outings().get(id).getAsJsonArray("route_points").get(0)
        .getAsJsonObject().get("name").getAsString())));
    JsonObject updated = server.intra().outings().get(id);
    assertEquals(stored, server.intra().outings().size()); // outing/update of the same id, no new outing
    assertEquals(50.7256, updated.getAsJsonArray("route_points").get(0).getAsJsonObject().get("latitude").getAsDouble(), 1e-9);
    assertEquals("St. Pölten", updated.getAsJsonArray("route_points").get(1).getAsJsonObject().get("name").getAsString());
    assertEquals("Jana Mala", updated.getAsJsonArray("contacts").get(0).getAsJsonObject().get("name").getAsString());
    // The wizard is finished by hand and its result returned, so the detail reloads and shows the
    // new start point.
    wizard.finish();
    Drive.returnResult(detail, wizard);
    assertTrue(await(() -> Launch.describe(detail).contains("Spindleruv Mlyn")));

    // With the server stopped, confirming fails over to a dialog that offers SMS. Accepting it
    // starts an sms: intent whose body ends with the outing's id.
    server.stop();
    click(detail, R.id.button_outingdetail_confirm);
    Drive.confirm(dialog());
    assertTrue(await(() -> dialog().isShowing() && dialog().getContentView().getText().toString().contains("SMS")));
    Drive.confirm(dialog());
    Intent sms = shadowOf(detail).getNextStartedActivity();
    assertEquals("sms:+999000100002", sms.getDataString()); // Czechia's intra SMS number (server-settings.json)
    assertEquals(";1;OUTING;CONFIRM;" + id, sms.getStringExtra("sms_body"));
  }

  private static Activity openDetail(Activity book) throws ClassNotFoundException {
    RecyclerView list = book.findViewById(R.id.recycler_outingbook);
    // Robolectric does not lay out the list by itself; measuring and laying it out at 1000x5000
    // binds its rows, so getChildAt(0) is not null.
    list.measure(1000, 5000);
    list.layout(0, 0, 1000, 5000);
    list.getChildAt(0).performClick();
    return next(book);
  }

  /** A wizard button that a user can tap (enabled, once the page has shown what it got), turning the page. */
  static void proceed(Activity wizard, int buttonId) throws InterruptedException {
    // The button is enabled only after the page has loaded its data, so the wait comes before the
    // tap.
    assertTrue(await(() -> wizard.findViewById(buttonId).isEnabled()));
    nextPage(wizard, buttonId);
  }

  /** Opens the route point detail of the row (with two points, row 1 adds a pass point). */
  static Activity openRoutePoint(Activity wizard, int row) throws ClassNotFoundException {
    RecyclerView points = wizard.findViewById(R.id.recycler_outingroutepoints_routepoints);
    // The same measure and layout step binds the route point rows before one is clicked.
    points.measure(1000, 5000);
    points.layout(0, 0, 1000, 5000);
    points.getChildAt(row).performClick();
    return next(wizard);
  }

  /** Types the start of a name and picks the first place that maps/geocode of the stand-in suggests. */
  static String pickPlace(Activity point, String typed) throws InterruptedException {
    AutoCompleteTextLayout name = point.findViewById(R.id.edittextlayout_outingroutepointdetail_name);
    name.editText.requestFocus();
    name.editText.setText(typed);
    AutoCompleteTextView field = (AutoCompleteTextView) name.editText;
    // The suggestions come from the server's geocode search asynchronously, so the test waits
    // until the field has an adapter with at least one item.
    assertTrue(await(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0));
    AutoCompleteSuggestionAdapter suggestions = (AutoCompleteSuggestionAdapter) field.getAdapter();
    // The first suggestion's title is read before the click, because the caller compares it with
    // the expected place.
    String title = suggestions.getItem(0).title();
    // The adapter's item-click handler is called directly for position 0, as a tap on the first
    // suggestion would be.
    suggestions.onItemClick(null, null, 0, 0);
    settle(100);
    return title;
  }

  /** The wizard's first step: ski touring in Czechia's Giant Mountains. */
  static void skiTouringInTheGiantMountains(Activity wizard) {
    click(wizard, R.id.layout_outingactivity_optionskialp);
    click(wizard, R.id.layout_outingactivity_region);
    // Each dialog is answered through Drive.choose with the given text before the next field is
    // opened.
    choose(dialog(), "czech");
    click(wizard, R.id.layout_outingactivity_area);
    choose(dialog(), "giant mountains");
  }

  /** Adds a partner or a contact to inform through the add button of their page. */
  static void addContact(Activity wizard, int addButtonId, String name, String phone) throws ClassNotFoundException {
    click(wizard, addButtonId);
    // The add button opens a contact editor, and its saved result is handed back to the wizard by
    // Drive.returnResult.
    Activity contact = next(wizard);
    type(contact, R.id.edittextlayout_contactperson_name, name);
    type(contact, R.id.edittextlayout_contactperson_phone, phone);
    click(contact, R.id.button_contactperson_save);
    Drive.returnResult(wizard, contact);
  }

  /** Sets the route point's day and time through its pickers' listeners (which take any value). */
  static void pickTime(Activity point, org.threeten.bp.LocalDateTime when) {
    ((EditTextLayout) point.findViewById(R.id.edittextlayout_outingroutepointdetail_datetime)).editText
        .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    // A touch on the datetime field opens the date picker fragment, and settling lets the fragment
    // transaction run before it is looked up by tag.
    settle(100);
    DatePickerDialog date = (DatePickerDialog) ((FragmentActivity) point).getSupportFragmentManager()
        .findFragmentByTag("OutingRoutePointDetailDatePickerDialog");
    // The picker's month is 0-based, hence getMonthValue() - 1.
    date.getOnDateSetListener().onDateSet(date, when.getYear(), when.getMonthValue() - 1, when.getDayOfMonth());
    settle(100);
    TimePickerDialog time = (TimePickerDialog) ((FragmentActivity) point).getSupportFragmentManager()
        .findFragmentByTag("OutingRoutePointDetailTimePickerDialog");
    // Setting the date opens the time picker, which is answered with zero seconds.
    time.getOnTimeSetListener().onTimeSet(time, when.getHour(), when.getMinute(), 0);
    settle(100);
  }

  /** A wizard button that turns the page (the pager animates). */
  private static void nextPage(Activity wizard, int buttonId) {
    click(wizard, buttonId);
    settle(1000);
  }

  /**
   * Two places to find, and a current avalanche bulletin for the Giant Mountains as the app ships the
   * area (whole, since the app stores it again with it).
   */
  private static void seed() throws Exception {
    JsonObject area = null;
    // The bulletin has to carry the area exactly as the bundled asset holds it, so the item with
    // id 1003 is copied from that asset.
    try (java.io.Reader json = new java.io.InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("intra/area_cz.json"))) {
      for (com.google.gson.JsonElement item : JsonParser.parseReader(json).getAsJsonObject().getAsJsonArray("items")) {
        if (item.getAsJsonObject().get("id").getAsInt() == 1003) area = item.getAsJsonObject();
      }
    }
    IntraBackend intra = StandInServer.start().intra();
    place(intra, 9001, "Pec pod Snezkou", 50.6917, 15.7286);
    place(intra, 9002, "Spindleruv Mlyn", 50.7256, 15.6094);
    // Each item is removed before it is added, so running seed() once per test against the same
    // server leaves one copy of id 502.
    intra.removeListItem("cz", "zalrelio_avalanches", 502);
    // The created time is now, which makes the bulletin current. Its valid_from and valid_to stay
    // null.
    intra.addListItem("cz", "zalrelio_avalanches", JsonParser.parseString("{\"id\": 502, \"description_en\": \"Moderate danger.\","
        + " \"valid_from\": null, \"valid_to\": null, \"created\": \"" + java.time.Instant.now() + "\", \"area\": " + area
        + ", \"problems\": [], \"dangers\": [], \"tendency\": null}").getAsJsonObject());
  }

  /** A place that maps/geocode of the stand-in finds (it searches the places of the app's region). */
  private static void place(IntraBackend intra, int id, String name, double latitude, double longitude) {
    // Places go into the at_3 list, which the geocode search reads, and their label is the name
    // followed by ", Krkonose".
    intra.removeListItem("at_3", "places", id);
    intra.addListItem("at_3", "places", JsonParser.parseString("{\"id\": " + id + ", \"name\": \"" + name + "\", \"label\": \""
        + name + ", Krkonose\", \"type\": \"town\", \"latitude\": " + latitude + ", \"longitude\": " + longitude + "}").getAsJsonObject());
  }

  /** Registers the outing through the wizard and comes back to the outing book. */
  private static Activity register() throws Exception {
    // Seeding comes before the user is registered and the tab is launched, so the wizard's
    // searches and warnings see the seeded data.
    seed();
    Fixtures.registeredUser();
    Activity tab = Launch.start("rettung://zalreLio");
    click(tab, R.id.layout_zalrelio_outingbook);
    // The book opens only after the terms are accepted.
    Drive.acceptTerms(tab);
    Activity book = next(tab);
    click(book, R.id.button_outingbook_add);
    Activity wizard = next(book);
    skiTouringInTheGiantMountains(wizard);
    proceed(wizard, R.id.button_outingactivity_continue);
    Activity start = openRoutePoint(wizard, 0);
    pickPlace(start, "Pec p");
    click(start, R.id.button_outingroutepointdetail_save);
    Drive.returnResult(wizard, start);
    // With start and target present, row 1 adds a pass point, so row 2 is the target.
    Activity target = openRoutePoint(wizard, 2);
    assertEquals("St. Pölten", pickPlace(target, "St. P")); // from maps/geocode of the stand-in
    EditTextLayout when = target.findViewById(R.id.edittextlayout_outingroutepointdetail_datetime);
    when.editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    settle(100);
    DatePickerDialog date = (DatePickerDialog) ((FragmentActivity) target).getSupportFragmentManager()
        .findFragmentByTag("OutingRoutePointDetailDatePickerDialog");
    // Tomorrow, so that the run does not depend on the hour of the day; yesterday and a day past the week are refused.
    LocalDate day = LocalDate.now().plusDays(1);
    // For example, if today is the 10th, day is the 11th, yesterday is the 9th and tooLate is the
    // 18th. Both lie outside the picker's range, and the month is again 0-based.
    LocalDate yesterday = day.minusDays(2), tooLate = day.plusDays(7);
    assertTrue(date.isOutOfRange(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth()));
    assertTrue(date.isOutOfRange(tooLate.getYear(), tooLate.getMonthValue() - 1, tooLate.getDayOfMonth()));
    date.getOnDateSetListener().onDateSet(date, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    settle(100);
    TimePickerDialog time = (TimePickerDialog) ((FragmentActivity) target).getSupportFragmentManager()
        .findFragmentByTag("OutingRoutePointDetailTimePickerDialog");
    // The target time of 23:30 is what the JSON datetime and the reminder alarms are checked
    // against.
    time.getOnTimeSetListener().onTimeSet(time, 23, 30, 0);
    settle(100);
    click(target, R.id.button_outingroutepointdetail_save);
    Drive.returnResult(wizard, target);
    proceed(wizard, R.id.button_outingroutepoints_continue);
    addContact(wizard, R.id.button_outingpartners_addpartner, "Petr Maly", "+420777111222");
    proceed(wizard, R.id.button_outingpartners_continue);
    addContact(wizard, R.id.button_outingcontacts_addcontact, "Jana Mala", "+420603444555");
    proceed(wizard, R.id.button_outingcontacts_activate);
    proceed(wizard, R.id.button_outingguardianangel_skip);
    // The area's current mountain-rescue warning (by its station) and its avalanche bulletin.
    RecyclerView warnings = wizard.findViewById(R.id.recycler_outingareawarning_warnings);
    // Warnings load asynchronously. The list is then laid out at 1000x5000, so its rows exist when
    // their texts are read.
    assertTrue(await(() -> warnings.getAdapter().getItemCount() > 0));
    warnings.measure(1000, 5000);
    warnings.layout(0, 0, 1000, 5000);
    assertEquals("Pec pod Sněžkou\nThe trails above 1200 m are icy; take crampons.\n", Screens.texts(warnings));
    // The avalanche button is visible because seed() stored a current bulletin for this area.
    assertEquals(View.VISIBLE, wizard.findViewById(R.id.button_outingareawarning_avalanche).getVisibility());
    click(wizard, R.id.button_outingareawarning_save);
    assertTrue(await(() -> Launch.describe(wizard).contains("Your outing has been registered")));
    wizard.finish();
    // The book refreshes from outing/list on resume and stores what it gets on an IO thread, so the
    // list shows once it is stored: the user comes back to the book until then.
    for (int i = 0; i < 10 && !Launch.describe(book).contains("St. Pölten"); i++) {
      Drive.returnResult(book, wizard);
      Thread.sleep(300);
      settle(500);
    }
    return book;
  }
}
