package com.jalmetix.zachranka.core.ui.drametec;

import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.await;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.click;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.next;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.zalrelio.Drive;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** The guardian angel, from the mountain-rescue tab: contacts, duration, start, a position, stop. */
@RunWith(RobolectricTestRunner.class)
public class DrameTecTest {

  @Test public void twoHourSessionWithTwoContactsStartsSendsAPositionAndStops() throws Exception {
    StandInServer server = StandInServer.start();
    // Background location is granted together with fine and coarse location before the tab opens.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    Fixtures.registeredUser();
    Activity tab = Launch.start("rettung://zalreLio");
    click(tab, R.id.layout_zalrelio_drametec);
    Drive.acceptTerms(tab);
    Activity guardian = next(tab);

    addContact(guardian, "Jan Novak", "+420601111222");
    addContact(guardian, "Petr Maly", "+420602333444");
    chooseDuration(guardian, "2 hours");
    // Sessions from earlier tests stay on the server, so a new session is detected by the count
    // growing past this value.
    int before = server.intra().drameTecs().size(); // the server outlives a test
    Instant pressed = Instant.now();
    click(guardian, R.id.button_drametec_activate);
    assertTrue(await(() -> server.intra().drameTecs().size() > before));
    // The deactivate button appears once the app has the session, which makes the later reads of
    // its id meaningful.
    assertTrue(await(() -> guardian.findViewById(R.id.button_drametec_deactivate).getVisibility() == android.view.View.VISIBLE)); // the app has stored it

    // The newest session is the one with the largest key in the server's map.
    JsonObject session = server.intra().drameTecs().get(java.util.Collections.max(server.intra().drameTecs().keySet()));
    // Contacts are sent in the order they were added, each with its phone and name.
    assertEquals("[{\"phone\":\"+420601111222\",\"name\":\"Jan Novak\"},{\"phone\":\"+420602333444\",\"name\":\"Petr Maly\"}]",
        session.get("contacts").toString());
    Instant end = Instant.parse(session.get("end_date").getAsString());
    // The end is the press time cut to whole minutes plus two hours; pressed at 10:17:42 gives
    // 12:17:00.
    assertEquals(pressed.truncatedTo(ChronoUnit.MINUTES).plus(Duration.ofHours(2)), end); // whole minutes
    String tabScreen = Launch.describe(Launch.start("rettung://zalreLio"));
    assertTrue(tabScreen, tabScreen.contains("GUARDIAN ANGEL IS ACTIVE"));

    LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(50.7363);
    fix.setLongitude(15.7398);
    fix.setAccuracy(8);
    // A one-element array, so the lambda can count its calls.
    int[] tries = {0};
    assertTrue(await(() -> {
      // The fix is simulated on every tenth poll (tries 0, 10, 20 …). Each time it gets fresh
      // wall-clock and elapsed-realtime stamps, so it always reads as current.
      if (tries[0]++ % 10 == 0) { // the tracker asks on its own timer
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
      }
      // Done once the session's locations as JSON text contain the simulated latitude.
      return server.intra().drameTecs().get(session.get("id").getAsInt()).get("locations").toString().contains("50.7363");
    }));
    JsonObject sent = server.intra().drameTecs().get(session.get("id").getAsInt())
        .getAsJsonArray("locations").get(0).getAsJsonObject();
    // The tolerance of 1e-9 lets the coordinate and accuracy survive the JSON round trip as
    // doubles.
    assertEquals(15.7398, sent.get("longitude").getAsDouble(), 1e-9);
    assertEquals(8.0, sent.get("accuracy").getAsDouble(), 1e-9);

    click(guardian, R.id.button_drametec_deactivate);
    // Stopping asks for confirmation in a dialog; only after confirming does the session get
    // archived.
    Drive.confirm(Drive.dialog());
    // "archived" is checked with has() first, since get() on a missing member gives null and
    // getAsBoolean would then throw.
    assertTrue(await(() -> server.intra().drameTecs().get(session.get("id").getAsInt()).has("archived")
        && server.intra().drameTecs().get(session.get("id").getAsInt()).get("archived").getAsBoolean()));
    assertTrue(await(() -> Launch.describe(guardian).contains("Activate guardian angel")));
  }

  @Test public void contactScreenRefusesAMalformedPhoneNumber() throws Exception {
    Fixtures.registeredUser();
    Activity guardian = org.robolectric.Robolectric.buildActivity(DrameTecActivity.class,
        BaseDrameTecActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    click(guardian, R.id.layout_drametec_buttonaddcontact);
    Activity contact = next(guardian);
    type(contact, R.id.edittextlayout_contactperson_name, "Petr Maly");
    type(contact, R.id.edittextlayout_contactperson_phone, "12ab");
    click(contact, R.id.button_contactperson_save);
    // A refused save keeps the contact screen open and shows the message below.
    assertFalse(contact.isFinishing());
    assertTrue(Launch.describe(contact).contains("The phone number may contain only digits and a leading +"));
    // An empty phone number is refused as well.
    type(contact, R.id.edittextlayout_contactperson_phone, "");
    click(contact, R.id.button_contactperson_save);
    assertFalse(contact.isFinishing());
  }

  /**
   * Opens the contact screen from the guardian screen, fills in name and phone, and saves. Saving
   * must finish the contact screen; Drive.returnResult then hands its result back to the guardian
   * screen.
   */
  private static void addContact(Activity guardian, String name, String phone) throws Exception {
    click(guardian, R.id.layout_drametec_buttonaddcontact);
    Activity contact = next(guardian);
    type(contact, R.id.edittextlayout_contactperson_name, name);
    type(contact, R.id.edittextlayout_contactperson_phone, phone);
    click(contact, R.id.button_contactperson_save);
    assertTrue(contact.isFinishing());
    Drive.returnResult(guardian, contact);
  }

  /**
   * Opens the duration dialog and taps every row whose content description starts with the label.
   * It confirms, and the duration field must then read exactly the label.
   */
  private static void chooseDuration(Activity guardian, String label) {
    EditTextLayout duration = guardian.findViewById(R.id.edittextlayout_drametec_duration);
    // A touch-down at (1, 1) on the field's edit text is what opens the dialog here; idling then
    // lets it show.
    duration.editText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    MaterialDialog dialog = Drive.dialog();
    RecyclerView options = dialog.getRecyclerView();
    // The dialog's list is measured and laid out at 1000 × 4000 so that its rows exist as
    // children. A raw 1000 as a MeasureSpec has the unspecified mode.
    options.measure(1000, 4000);
    options.layout(0, 0, 1000, 4000);
    for (int i = 0; i < options.getChildCount(); i++) {
      // startsWith lets a row's description carry more text after the label.
      if (options.getChildAt(i).getContentDescription().toString().startsWith(label)) options.getChildAt(i).performClick();
    }
    Drive.confirm(dialog);
    assertEquals(label, duration.editText.getText().toString());
  }
}
