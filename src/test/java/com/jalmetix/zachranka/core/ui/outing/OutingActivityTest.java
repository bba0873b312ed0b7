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
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteSuggestionAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteTextLayout;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.outing.book.OutingBookActivity;
import com.jalmetix.zachranka.core.ui.zalrelio.Drive;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
    assertTrue(Launch.describe(book), Launch.describe(book).contains("St. Pölten"));

    JsonObject outing = server.intra().outings().get(java.util.Collections.max(server.intra().outings().keySet()));
    assertEquals("[{\"name\":\"Jana Mala\",\"phone\":\"+420603444555\",\"id\":" + outing.getAsJsonArray("contacts").get(0)
        .getAsJsonObject().get("id") + "}]", outing.get("contacts").toString());
    assertEquals("Pec pod Snezkou", outing.getAsJsonArray("route_points").get(0).getAsJsonObject().get("name").getAsString());
    JsonObject target = outing.getAsJsonArray("route_points").get(1).getAsJsonObject();
    assertEquals("St. Pölten", target.get("name").getAsString());
    assertEquals(48.2047, target.get("latitude").getAsDouble(), 1e-9);
    assertTrue(target.get("datetime").getAsString().endsWith("T23:30:00Z"));
    assertEquals(5, outing.getAsJsonObject("activity").get("id").getAsInt()); // ski touring
    assertFalse(outing.get("guardian_angel").getAsBoolean());
    assertTrue(outing.get("confirm_target").getAsBoolean());
    AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty()); // the confirm reminder
  }

  @Test public void theBookListsTheOutingWhoseDetailConfirmsTheReturnAndDeletesIt() throws Exception {
    StandInServer server = StandInServer.start();
    Activity book = register();
    RecyclerView list = book.findViewById(R.id.recycler_outingbook);
    list.measure(1000, 5000);
    list.layout(0, 0, 1000, 5000);
    list.getChildAt(0).performClick();
    Activity detail = next(book);
    String screen = Launch.describe(detail);
    assertTrue(screen, screen.contains("Ski touring") && screen.contains("Pec pod Snezkou"));
    int id = java.util.Collections.max(server.intra().outings().keySet()); // the server outlives a test


    click(detail, R.id.button_outingdetail_confirm);
    Drive.confirm(dialog());
    assertTrue(await(() -> server.intra().outings().get(id).get("confirmed").getAsBoolean()));
    assertEquals(5, server.intra().outings().get(id).getAsJsonObject("activity").get("id").getAsInt()); // ski touring

    click(detail, R.id.button_outingdetail_delete);
    Drive.confirm(dialog());
    assertTrue(await(() -> !server.intra().outings().containsKey(id)));
    assertTrue(await(() -> detail.isFinishing()));
    Drive.returnResult(book, detail);
    assertTrue(await(() -> !Launch.describe(book).contains("St. Pölten")));
  }

  /** A wizard button that turns the page (the pager animates). */
  private static void nextPage(Activity wizard, int buttonId) {
    click(wizard, buttonId);
    settle(1000);
  }

  /** Registers the outing through the wizard and comes back to the outing book. */
  private static Activity register() throws Exception {
    Fixtures.registeredUser();
    Activity tab = Launch.start("rettung://zalreLio");
    click(tab, R.id.layout_zalrelio_outingbook);
    Drive.acceptTerms(tab);
    Activity book = next(tab);
    click(book, R.id.button_outingbook_add);
    Activity wizard = next(book);
    click(wizard, R.id.layout_outingactivity_optionskialp);
    click(wizard, R.id.layout_outingactivity_region);
    choose(dialog(), "czech");
    click(wizard, R.id.layout_outingactivity_area);
    choose(dialog(), "giant mountains");
    nextPage(wizard, R.id.button_outingactivity_continue);
    RecyclerView points = wizard.findViewById(R.id.recycler_outingroutepoints_routepoints);
    points.measure(1000, 5000);
    points.layout(0, 0, 1000, 5000);
    points.getChildAt(0).performClick();
    Activity start = next(wizard);
    ((AutoCompleteTextLayout) start.findViewById(R.id.edittextlayout_outingroutepointdetail_name)).editText.setText("Pec pod Snezkou");
    click(start, R.id.button_outingroutepointdetail_save);
    Drive.returnResult(wizard, start);
    points.measure(1000, 5000);
    points.layout(0, 0, 1000, 5000);
    points.getChildAt(2).performClick();
    Activity target = next(wizard);
    AutoCompleteTextLayout name = target.findViewById(R.id.edittextlayout_outingroutepointdetail_name);
    name.editText.requestFocus();
    name.editText.setText("St. P");
    AutoCompleteTextView field = (AutoCompleteTextView) name.editText;
    assertTrue(await(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0));
    AutoCompleteSuggestionAdapter suggestions = (AutoCompleteSuggestionAdapter) field.getAdapter();
    assertEquals("St. Pölten", suggestions.getItem(0).title()); // from maps/geocode of the stand-in
    suggestions.onItemClick(null, null, 0, 0);
    settle(100);
    EditTextLayout when = target.findViewById(R.id.edittextlayout_outingroutepointdetail_datetime);
    when.editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    settle(100);
    DatePickerDialog date = (DatePickerDialog) ((FragmentActivity) target).getSupportFragmentManager()
        .findFragmentByTag("OutingRoutePointDetailDatePickerDialog");
    LocalDate today = LocalDate.now();
    LocalDate yesterday = today.minusDays(1);
    assertTrue(date.isOutOfRange(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth()));
    date.getOnDateSetListener().onDateSet(date, today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
    settle(100);
    TimePickerDialog time = (TimePickerDialog) ((FragmentActivity) target).getSupportFragmentManager()
        .findFragmentByTag("OutingRoutePointDetailTimePickerDialog");
    assertTrue(time.isOutOfRange(new Timepoint(0, 0))); // before the start: refused
    time.getOnTimeSetListener().onTimeSet(time, 23, 30, 0);
    settle(100);
    click(target, R.id.button_outingroutepointdetail_save);
    Drive.returnResult(wizard, target);
    nextPage(wizard, R.id.button_outingroutepoints_continue);
    nextPage(wizard, R.id.button_outingpartners_continue);
    click(wizard, R.id.button_outingcontacts_addcontact);
    Activity contact = next(wizard);
    type(contact, R.id.edittextlayout_contactperson_name, "Jana Mala");
    type(contact, R.id.edittextlayout_contactperson_phone, "+420603444555");
    click(contact, R.id.button_contactperson_save);
    Drive.returnResult(wizard, contact);
    nextPage(wizard, R.id.button_outingcontacts_activate);
    nextPage(wizard, R.id.button_outingguardianangel_skip);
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
