/*
 * Tests the next-of-kin screen that opens from the profile tab, running under Robolectric. The
 * first test stores two contacts and checks that both are listed. It then opens the first row's
 * details dialog and checks that the picker activity returns the second contact as a RESULT_OK
 * parcelable extra. The second test adds one contact by typing and one picked from the phone's
 * contacts, served by PhoneContacts. Each editor result is handed back to the list by hand, and
 * the test waits until the StandInServer's user/sync record carries both names and both numbers.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import app.deeplink.AppRegion;
import com.google.gson.JsonObject;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.nextofkincontactpicker.NextOfKinContactPickerActivity;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import org.junit.Test;
import datetime.util.DateTimeConversions;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** Next of kin from the profile tab: the stored contacts are listed, one opens its details, the picker returns one; a typed and a picked contact are added and synced. */
@RunWith(RobolectricTestRunner.class)
public class NextOfKinContactsTest {

  @Test public void storedContactsAreListedAndPicked() throws Exception {
    // The two contacts are stored through two different fixture entry points, each with index -1,
    // and the assertion below needs both to appear on the screen.
    Fixtures.registeredUser().setContact(ContactPerson.create("Jan Horak", "+420602000111", "jan@example.com"), -1);
    Fixtures.userStore().setContact(ContactPerson.create("Marie Horakova", "+420603000222", null), -1);
    Activity tabs = Launch.start("rettung://profile");
    NextOfKinContactsActivity screen = Screens.tap(tabs, R.id.layout_profile_nextofkincontact, NextOfKinContactsActivity.class).get();
    String shown = Launch.describe(screen);
    // The described screen doubles as the failure message, so a failing run prints everything the
    // screen showed.
    assertTrue(shown, shown.contains("Jan Horak") && shown.contains("Marie Horakova"));

    RecyclerView list = screen.findViewById(R.id.recycler_nextofkincontacts_contacts);
    // Tapping row 0 opens a MaterialDialog whose title is the contact's name and whose content
    // puts the phone and the email on separate lines.
    list.getChildAt(0).findViewById(R.id.layout_itemnextofkincontact_contactperson).performClick();
    MaterialDialog details = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals("Jan Horak", details.getTitleView().getText().toString());
    assertEquals("+420602000111\njan@example.com", details.getContentView().getText().toString());

    // The picker is built straight from createIntent(screen) rather than caught as a started
    // activity, and its row 1 must hold the second stored contact for the assertions below to
    // pass.
    NextOfKinContactPickerActivity picker = Robolectric.buildActivity(NextOfKinContactPickerActivity.class,
        NextOfKinContactPickerActivity.createIntent(screen)).setup().get();
    ((RecyclerView) picker.findViewById(R.id.recycler_nextofkincontacts_contacts)).getChildAt(1)
        .findViewById(R.id.layout_itemnextofkincontact_contactperson).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    // The picker's result carries the chosen contact as a parcelable under EXTRA_CONTACT_PERSON,
    // and its name and phone must match what was stored.
    ContactPerson picked = shadowOf(picker).getResultIntent().getParcelableExtra(NextOfKinContactPickerActivity.EXTRA_CONTACT_PERSON);
    assertEquals("Marie Horakova", picked.name());
    assertEquals("+420603000222", picked.phone());
  }

  @Test public void typedAndPickedContactsAreListedAndSynced() throws Exception {
    // The server is started before the user and the screens exist, so every sync request the app
    // sends afterwards reaches it.
    StandInServer server = StandInServer.start();
    Fixtures.registeredUser();
    // Granting READ_CONTACTS and registering PhoneContacts under ContactsContract.AUTHORITY makes
    // the editor's contact lookups, after the pick, be answered by PhoneContacts.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    Activity tabs = Launch.start("rettung://profile");
    // an emergency message went out an hour ago: user/sync then carries the user's details, contacts included
    ((DrameTecStore) Screens.provided("drameTecStoreProvider")).putLastSentTime(AppRegion.getDefault(), DateTimeConversions.now().minusHours(1));
    NextOfKinContactsActivity screen = Screens.tap(tabs, R.id.layout_profile_nextofkincontact, NextOfKinContactsActivity.class).get();

    // openEditor returns the request intent so that saveEditor can hand the editor's result back
    // against that same request.
    Intent request = openEditor(screen);
    // Robolectric does not launch activities started for a result, so the editor is built by hand
    // from the captured intent.
    Activity typed = Robolectric.buildActivity(NextOfKinContactDetailActivity.class, request).setup().get();
    field(typed, R.id.edittextlayout_contactperson_name).setText("Jan Horak");
    field(typed, R.id.edittextlayout_contactperson_phone).setText("+420602000111");
    saveEditor(screen, request, typed);

    request = openEditor(screen);
    Activity picked = Robolectric.buildActivity(NextOfKinContactDetailActivity.class, request).setup().get();
    Screens.click(picked.findViewById(R.id.button_contactperson_pick)); // offered once a contact is saved
    Intent pick = shadowOf(picked).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    // The pick result is delivered by hand with a contact URI ending in 7. PhoneContacts answers
    // the contact query with the row ("7", name), which is how the name field gets filled.
    shadowOf(picked).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
    assertEquals("Anna Berger", field(picked, R.id.edittextlayout_contactperson_name).getText().toString());
    saveEditor(screen, request, picked);

    RecyclerView list = screen.findViewById(R.id.recycler_nextofkincontacts_contacts);
    // Scrolling to the last position and idling the main looper lets the list bind its final rows
    // before the screen is described.
    list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the newest at the end
    ShadowLooper.idleMainLooper();
    String shown = Launch.describe(screen);
    // PhoneContacts returns the number as "0043 664 123-4567", but the list shows "+436641234567".
    // The leading 0043 becomes +43 and the spaces and dash are dropped before the contact is
    // stored.
    assertTrue(shown, shown.contains("Jan Horak\n  [text] +420602000111\n  [text] Anna Berger\n  [text] +436641234567"));
    String device = ((DeviceInfo) Screens.provided("deviceInfoProvider")).getDeviceId();
    // Before the first sync the server has no user, and the condition then reads an empty string
    // so it stays false. Once synced, String.valueOf renders the JSON with quotes, so each value
    // is matched as a whole quoted string.
    assertTrue(Screens.waitFor(() -> {
      JsonObject user = server.intra().users().get(device);
      String contacts = user == null ? "" : String.valueOf(user.get("contacts"));
      return contacts.contains("\"Jan Horak\"") && contacts.contains("\"+420602000111\"")
          && contacts.contains("\"Anna Berger\"") && contacts.contains("\"+436641234567\"");
    }));
  }

  /** Taps "Add next of kin": the editor's intent, started for a result. */
  private static Intent openEditor(NextOfKinContactsActivity screen) throws ReflectiveOperationException {
    Screens.click(screen.findViewById(R.id.button_nextofkincontacts_add));
    // Clicking Add starts the editor for a result, and the shadow captures that request instead of
    // launching it.
    return shadowOf(screen).getNextStartedActivityForResult().intent;
  }

  /** Saves the editor and hands its result back to the list, as the system would. */
  private static void saveEditor(NextOfKinContactsActivity screen, Intent request, Activity editor) throws ReflectiveOperationException {
    // Saving must finish the editor with RESULT_OK. Its result intent is then delivered to the
    // list with the original request, which Robolectric matches to that request's code.
    Screens.click(editor.findViewById(R.id.button_contactperson_save));
    assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
  }

  private static EditText field(Activity activity, int layoutId) {
    // The EditText held inside the custom EditTextLayout, so tests can set and read its text
    // directly.
    return ((EditTextLayout) activity.findViewById(layoutId)).editText;
  }

  /** The phone's contacts: one person with one number. */
  public static class PhoneContacts extends ContentProvider {
    /**
     * Returning true reports the provider as loaded, so setupContentProvider can register it.
     */
    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // The cursor takes the caller's projection. A query for phone numbers must therefore ask for
      // exactly one column and any other query for two, or MatrixCursor.addRow throws.
      MatrixCursor cursor = new MatrixCursor(projection);
      // Paths under /data/phones, as in ContactsContract's phone content URI, get the number;
      // every other path gets the contact's id and name.
      if (uri.getPath().startsWith("/data/phones")) cursor.addRow(new Object[] {"0043 664 123-4567"});
      else cursor.addRow(new Object[] {"7", "Anna Berger"});
      return cursor;
    }

    /**
     * The writing and type methods do nothing; the test only reads through query.
     */
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }
}
