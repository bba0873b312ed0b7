/*
 * Opens PersonalInfoActivity from the profile tab's deep link and checks that e-mail validation
 * refuses bad input, that a valid address is saved and reaches StandInServer's user data, and that
 * a saved form is read back both by a new UserStore and by a relaunched tab. Each test first
 * starts StandInServer and registers the fixture user.
 */
package com.jalmetix.zachranka.core.ui.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.storage.HawkStorage;
import com.jalmetix.zachranka.core.compatibility.user.UserMigration;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** Personal info from the profile tab: a malformed e-mail is refused, a valid one saved and synced; a saved form survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

  @Test public void malformedEmailIsRefusedValidEmailIsSavedAndSynced() throws Exception {
    StandInServer server = StandInServer.start();
    Fixtures.registeredUser();
    Activity tabs = Launch.start("rettung://profile");
    PersonalInfoActivity screen = Screens.tap(tabs, R.id.layout_profile_personalinfo, PersonalInfoActivity.class).get();

    // "eva@" has no domain. Leaving the screen marks the field with an error and opens the
    // "Invalid data" dialog.
    screen.emailEditTextLayout.editText.setText("eva@");
    screen.findViewById(R.id.layout_personalinfo_back).performClick();
    assertEquals("Enter a valid e-mail address", String.valueOf(screen.emailEditTextLayout.textInputLayout.getError()));
    assertEquals("Invalid data", String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));
    // Dismissed so that the next getLatestDialog returns the share prompt rather than this dialog.
    ShadowDialog.getLatestDialog().dismiss();

    screen.emailEditTextLayout.editText.setText("eva@example.com");
    screen.emailEditTextLayout.editText.onEditorAction(EditorInfo.IME_ACTION_NEXT);
    // The editor action opens the share prompt; idling the main looper lets it show before it is
    // read.
    ShadowLooper.idleMainLooper();
    MaterialDialog share = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals("Share e-mail address?", String.valueOf(share.getTitleView().getText()));
    share.getActionButton(DialogAction.POSITIVE).performClick();
    screen.findViewById(R.id.layout_personalinfo_back).performClick();
    // After sharing is confirmed, going back leaves no error on the field.
    assertEquals(null, screen.emailEditTextLayout.textInputLayout.getError());
    // The sync runs asynchronously, so waitFor polls up to ten seconds until some stored user has
    // the new address.
    assertTrue(Screens.waitFor(() -> server.intra().users().values().stream()
        .anyMatch(user -> user.has("email") && user.get("email").getAsString().equals("eva@example.com"))));

    PersonalInfoActivity reopened = Screens.tap(tabs, R.id.layout_profile_personalinfo, PersonalInfoActivity.class).get();
    assertEquals("eva@example.com", reopened.emailEditTextLayout.editText.getText().toString());
  }

  @Test public void savedFormSurvivesARestart() throws Exception {
    StandInServer.start();
    Fixtures.registeredUser();
    Activity tabs = Launch.start("rettung://profile");
    PersonalInfoActivity screen = Screens.tap(tabs, R.id.layout_profile_personalinfo, PersonalInfoActivity.class).get();
    screen.permanentResidenceEditTextLayout.editText.setText("Innsbruck");
    screen.findViewById(R.id.layout_personalinfo_back).performClick();

    // what the next process reads: the user as stored, through the app's migration
    UserStore restarted = new UserStore((HawkStorage) Screens.provided("hawkStorageProvider"), new UserMigration());
    assertEquals("Innsbruck", restarted.getUser().permanentResidence());
    Activity started = Launch.start("rettung://profile");
    PersonalInfoActivity reopened = Screens.tap(started, R.id.layout_profile_personalinfo, PersonalInfoActivity.class).get();
    assertEquals("Innsbruck", reopened.permanentResidenceEditTextLayout.editText.getText().toString());
  }
}
