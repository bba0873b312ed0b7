/*
 * Drives the verification screen's ViewPager2 pages against a StandInServer, which records every
 * envelope the app sends to the emergency service. The pages run from 0, the registration form,
 * through 1 for the code, 2 for the verified notice and 3 for permissions, to 4 for next steps.
 * Each test reaches the screen either from the splash button or from the profile tab. It then
 * checks its pages, the stored user and the server's records. The SMS code is computed with
 * AccessCodeGenerator from the registration's sentTime, as the service does. The helpers
 * interleave real sleeps with looper time so that network replies on IO threads arrive while the
 * UI clock moves.
 */
package com.jalmetix.zachranka.core.ui.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import java.util.List;
import java.util.concurrent.TimeUnit;
import messages.AccessCodeGenerator;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDateTime;
import standin.EmergencyDispatch;
import standin.StandInServer;

/** Verification from the splash screen's start button or the profile tab, with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class VerificationFlowTest {

  /**
   * Set by open() and closed after each test; only the latest screen is kept, and each test opens
   * at most one.
   */
  private ActivityController<VerificationActivity> opened;

  /** Closes the screen, so that its pages leave the event bus, which outlives the test. */
  @After public void closeVerification() {
    // Stays null in the test that opens no screen; the lifecycle is walked in order, pause then
    // stop then destroy.
    if (opened != null) opened.pause().stop().destroy();
  }

  @Test public void freshInstallRegistersVerifiesBySmsAndOpensTheTabBar() throws Exception {
    StandInServer server = StandInServer.start();
    Activity screen = openFromSplash();
    assertTrue(Launch.describe(screen).contains("Register your phone number"));
    // The count before registering lets lastEnvelope wait for exactly one new envelope and return
    // it.
    int before = server.emergency().envelopes().size();
    register(screen, "Eva Horakova", "+420602000001");
    EmergencyDispatch.Envelope registration = lastEnvelope(server, before + 1);
    assertEquals("registerUser", registration.operation);
    assertEquals("Eva Horakova", registration.text("userName"));
    assertEquals("+420602000001", registration.text("tel"));
    assertEquals(1, page(screen));
    // The number is shown grouped in threes, so +420602000001 reads as +420 602 000 001.
    assertTrue(Launch.describe(screen).contains("We sent a 4-digit code by SMS to +420 602 000 001"));

    // A successful retriever broadcast carrying the app's keyword and the right code moves the
    // pager from page 1 to page 2 without a tap.
    sms(CommonStatusCodes.SUCCESS, "RETTUNG: your code is " + codeFor(registration));
    assertEquals(2, page(screen));
    assertTrue(Launch.describe(screen).contains("Your phone number is verified"));
    // Page 2 is a notice that moves on to the permissions page by itself; 2000 ms of looper time
    // lets that happen.
    idle(2000);
    assertEquals(3, page(screen));

    RecyclerView permissions = screen.findViewById(R.id.recycler_verificationpermissions);
    permissions.getChildAt(0).performClick(); // location: the system asks, the user allows
    idle(300);
    // The permissions the screen asked for are granted to the application first, so later
    // permission checks on it also pass.
    String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
    // new int[] is all zeros, which is PackageManager.PERMISSION_GRANTED, so every asked
    // permission is reported as granted.
    screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
    idle(300);
    assertTrue(Launch.describe(screen).contains("[control] location - checked"));
    screen.findViewById(R.id.button_verificationpermissions_continue).performClick();
    idle(1000);
    assertEquals(4, page(screen));
    screen.findViewById(R.id.button_verificationnextsteps_skip).performClick();
    idle(2000);

    Intent tabBar = shadowOf(screen).getNextStartedActivity();
    assertEquals(TabBarActivity.class.getName(), tabBar.getComponent().getClassName());
    assertTrue(screen.isFinishing());
    User user = Fixtures.userStore().getUser();
    assertEquals(Boolean.TRUE, user.isRegistered());
    assertEquals("Eva Horakova", user.name());
    assertEquals("+420602000001", user.phone());
    JsonObject synced = null;
    // Server users may include ones left by earlier tests, so the loop matches by phone, and the
    // last match wins.
    for (JsonObject stored : server.intra().users().values()) {
      if (stored.get("phone").getAsString().equals("+420602000001")) synced = stored;
    }
    // On failure, the message prints the whole user map that the server holds.
    assertNotNull(server.intra().users().toString(), synced);
    assertTrue(synced.get("registered").getAsBoolean());
    assertTrue(synced.getAsJsonArray("areas").size() > 0);
  }

  @Test public void reverificationFromTheProfileTabChecksTheNewNumberWithATypedCode() throws Exception {
    StandInServer server = StandInServer.start();
    Fixtures.registeredUser();
    Activity tabs = Launch.start("rettung://profile");
    // The profile's user row starts the verification screen, and the intent it started is opened
    // here directly.
    tabs.findViewById(R.id.layout_profile_user).performClick();
    Intent intent = shadowOf(tabs).getNextStartedActivity();
    Activity screen = open(intent);
    // The form comes prefilled with the registered user's name and phone from Fixtures.
    assertEquals("Eva Horakova", field(screen, R.id.edittextlayout_verificationregister_name).getText().toString());
    assertEquals("+420601234567", field(screen, R.id.edittextlayout_verificationregister_phone).getText().toString());

    int before = server.emergency().envelopes().size();
    field(screen, R.id.edittextlayout_verificationregister_phone).setText("+420777888999");
    screen.findViewById(R.id.button_verificationregister_verify).performClick();
    EmergencyDispatch.Envelope registration = lastEnvelope(server, before + 1);
    assertEquals("+420777888999", registration.text("tel"));
    assertEquals(1, page(screen));

    // Typing the code and tapping activate replaces the SMS route used in the first test.
    field(screen, R.id.edittextlayout_verificationactivate_code).setText(codeFor(registration));
    screen.findViewById(R.id.button_verificationactivate_activate).performClick();
    idle(2000);
    assertEquals(2, page(screen));
    // Reverification ends on page 2 with the screen finishing, with no permissions or next-steps
    // pages.
    assertTrue(screen.isFinishing());
    assertEquals("+420777888999", Fixtures.userStore().getUser().phone());
  }

  @Test public void aWrongCodeIsRefused() throws Exception {
    StandInServer server = StandInServer.start();
    Activity screen = openFromSplash();
    register(screen, "Eva Horakova", "+420601234567");
    // Passing the current size makes lastEnvelope return the newest envelope, which is the
    // registration.
    String right = codeFor(lastEnvelope(server, server.emergency().envelopes().size()));
    // Picks a code that cannot equal the right one: "1111" if the right code is "0000", otherwise
    // "0000".
    String wrong = right.equals("0000") ? "1111" : "0000";

    field(screen, R.id.edittextlayout_verificationactivate_code).setText(wrong);
    screen.findViewById(R.id.button_verificationactivate_activate).performClick();
    idle(300);
    // The dialog text doubles as the failure message, so a wrong or missing dialog shows what was
    // on screen.
    assertTrue(dialogText(), dialogText().contains("Invalid code"));
    assertEquals(1, page(screen));
    // isRegistered may be null or false, and comparing against TRUE refuses both.
    assertFalse(Boolean.TRUE.equals(Fixtures.userStore().getUser().isRegistered()));
  }

  @Test public void anEmptyNameOrMalformedPhoneIsRefusedBeforeSending() throws Exception {
    StandInServer server = StandInServer.start();
    Activity screen = openFromSplash();
    int before = server.emergency().envelopes().size();
    // Accepting the terms first means that only the name and phone checks can block the verify
    // tap.
    screen.findViewById(R.id.layout_verificationregister_termsofuse).performClick();
    idle(100);
    // Each row holds the name, the phone, the field that must show the error, and a fragment of
    // that error.
    String[][] refused = {
        {"", "+420601234567", "name", "Enter your name"},
        {"Ev", "+420601234567", "name", "too short"},
        {"Eva Horakova", "", "phone", "Enter a phone number"},
        {"Eva Horakova", "601 234 567", "phone", "only digits"},
        {"Eva Horakova", "601234567", "phone", "valid phone number"},
    };
    for (String[] input : refused) {
      field(screen, R.id.edittextlayout_verificationregister_name).setText(input[0]);
      field(screen, R.id.edittextlayout_verificationregister_phone).setText(input[1]);
      screen.findViewById(R.id.button_verificationregister_verify).performClick();
      idle(300);
      int id = input[2].equals("name") ? R.id.edittextlayout_verificationregister_name : R.id.edittextlayout_verificationregister_phone;
      // The error is read from that field's TextInputLayout, so the other field's error cannot
      // satisfy the check.
      CharSequence error = ((EditTextLayout) screen.findViewById(id)).textInputLayout.getError();
      assertNotNull(input[0] + "/" + input[1], error);
      assertTrue(error.toString(), error.toString().contains(input[3]));
      assertEquals(0, page(screen));
    }
    // None of the five refused attempts may have sent an envelope to the emergency service.
    assertEquals(before, server.emergency().envelopes().size());
  }

  @Test public void smsRetrieverFillsOnlyAFourDigitCodeFromTheAppsSms() throws Exception {
    StandInServer server = StandInServer.start();
    Activity screen = openFromSplash();
    register(screen, "Eva Horakova", "+420601234567");
    EditText code = field(screen, R.id.edittextlayout_verificationactivate_code);

    // Each of these three broadcasts must leave the code field empty.
    sms(CommonStatusCodes.SUCCESS, "Your code is 4711");         // not the app's keyword
    sms(CommonStatusCodes.SUCCESS, "RETTUNG: your code is 471"); // three digits
    sms(CommonStatusCodes.TIMEOUT, "RETTUNG: your code is 4711"); // the retriever timed out
    assertEquals("", code.getText().toString());
    // A message with more text after the four digits still fills exactly those four.
    sms(CommonStatusCodes.SUCCESS, "RETTUNG: your code is 4711, valid 10 minutes");
    assertEquals("4711", code.getText().toString());
  }

  @Test public void accessCodeForARequestDate() {
    AccessCodeGenerator generator = new AccessCodeGenerator();
    // 5 March, 14:07:42: digits 0503 plus (4+2+0+7)%10=3 give 3836; 38 rounds up to 40.
    assertEquals("4036", generator.generate(LocalDateTime.of(2026, 3, 5, 14, 7, 42)));
    // 7 September, 10:00:02: 0709 plus 2 gives 2921; 29 rounds up to 32.
    assertEquals("3221", generator.generate(LocalDateTime.of(2026, 9, 7, 10, 0, 2)));
    // 8 July, 12:00:09: 0807 plus 9 gives 9796; 97 rounds up to 104, kept as 04.
    assertEquals("0496", generator.generate(LocalDateTime.of(2026, 7, 8, 12, 0, 9)));
  }

  // --- helpers ---

  private Activity openFromSplash() throws Exception {
    // Launch.start(null) opens the app without a deep link, which gives the splash screen.
    Activity splash = Launch.start(null);
    splash.findViewById(R.id.button_splash_startapp).performClick();
    // Runs the click's work so that the activity it starts is recorded before it is read.
    ShadowLooper.idleMainLooper();
    return open(shadowOf(splash).getNextStartedActivity());
  }

  private Activity open(Intent intent) throws Exception {
    // setup() takes the screen through create, start and resume, and the controller is kept for
    // closeVerification.
    opened = Robolectric.buildActivity(VerificationActivity.class, intent).setup();
    idle(300);
    return opened.get();
  }

  private static void register(Activity screen, String name, String phone) throws Exception {
    field(screen, R.id.edittextlayout_verificationregister_name).setText(name);
    field(screen, R.id.edittextlayout_verificationregister_phone).setText(phone);
    screen.findViewById(R.id.layout_verificationregister_termsofuse).performClick();
    // Without this pause the verify click below could be dropped right after the terms click.
    idle(100); // ButterKnife lets one click through per frame
    screen.findViewById(R.id.button_verificationregister_verify).performClick();
    // Polls up to 100 rounds of 50 ms for the pager to leave page 0; if it never does, the
    // caller's assertions fail.
    for (int i = 0; i < 100 && page(screen) == 0; i++) idle(50);
    idle(500);
  }

  private static EmergencyDispatch.Envelope lastEnvelope(StandInServer server, int count) throws Exception {
    // Polls until at least count envelopes exist, then asserts exactly count, so extra sends also
    // fail; with count 4 it returns index 3.
    for (int i = 0; i < 100 && server.emergency().envelopes().size() < count; i++) idle(50);
    idle(500);
    List<EmergencyDispatch.Envelope> envelopes = server.emergency().envelopes();
    assertEquals(count, envelopes.size());
    return envelopes.get(count - 1);
  }

  /** The code the emergency service sends by SMS: derived from the registration's sent time. */
  private static String codeFor(EmergencyDispatch.Envelope registration) {
    String sent = registration.text("sentTime");
    // The last character of sentTime is cut off so that the rest parses as a local date-time.
    return new AccessCodeGenerator().generate(LocalDateTime.parse(sent.substring(0, sent.length() - 1)));
  }

  /**
   * Builds the broadcast the SMS retriever would send and delivers it app-wide, then idles so the
   * receiver can act on it.
   */
  private static void sms(int status, String text) throws Exception {
    Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
    sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(status));
    sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text);
    RuntimeEnvironment.getApplication().sendBroadcast(sms);
    idle(500);
  }

  private static EditText field(Activity screen, int id) {
    // Returns the EditText inside the layout, which is where the screen reads and writes the
    // value.
    return ((EditTextLayout) screen.findViewById(id)).editText;
  }

  private static int page(Activity screen) {
    // The current page index, from 0 for the registration form to 4 for next steps.
    return ((ViewPager2) screen.findViewById(R.id.viewpager_verification)).getCurrentItem();
  }

  private static String dialogText() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // With no dialog shown, the text is empty, so a contains check fails instead of throwing.
    if (dialog == null) return "";
    StringBuilder out = new StringBuilder();
    collect(dialog.getWindow().getDecorView(), out);
    return out.toString();
  }

  private static void collect(android.view.View view, StringBuilder out) {
    // Buttons and edit fields are TextView subclasses, so their text is collected too, one entry
    // per line, depth-first.
    if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }

  /** Lets the main looper's clock run on, while network replies come in on IO threads. */
  private static void idle(int millis) throws Exception {
    // The round count uses integer division, so idle(120) runs two rounds of 50 ms and idle(40)
    // runs none.
    for (int i = 0; i < millis / 50; i++) {
      Thread.sleep(50);
      // Each round advances the looper clock by 50 ms after a real 50 ms sleep, which lets replies
      // on other threads be posted in time.
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
  }
}
