/*
 * Checks that a temporary note and its validity date, typed on the profile tab's temporary info
 * screen, are stored and synced, and that a fresh screen shows them again. The test fills the
 * text, picks tomorrow in the date dialog, and then pauses the screen. It then reads the user
 * store and waits for its last-sync value to change. Finally it opens the screen again from the
 * same tab activity.
 */
package com.jalmetix.zachranka.core.ui.temporaryinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** Temporary info from the profile tab: a note valid until tomorrow is saved, synced and shown again. */
@RunWith(RobolectricTestRunner.class)
public class TemporaryInfoTest {

  @Test public void noteWithValidityIsSavedAndShownAgain() throws Exception {
    StandInServer server = StandInServer.start();
    Fixtures.registeredUser();
    Activity tabs = Launch.start("rettung://profile");
    ActivityController<TemporaryInfoActivity> controller = Screens.tap(tabs, R.id.layout_profile_temporaryinfo, TemporaryInfoActivity.class);
    TemporaryInfoActivity screen = controller.get();

    screen.infoEditText.setText("Hiking alone near the Schneekoppe");
    screen.findViewById(R.id.textview_temporaryinfo_validuntil).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    LocalDate tomorrow = LocalDate.now().plusDays(1);
    // DatePickerDialog counts months from zero while LocalDate counts from one, so a March date
    // passes 3 - 1 = 2.
    picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the main looper so that the dialog's callback has reached the screen before the store
    // is read.
    ShadowLooper.idleMainLooper();
    Object syncedBefore = Fixtures.userStore().getUser().lastSync();
    controller.pause();

    TemporaryInfo saved = Fixtures.userStore().getUser().temporaryInfo();
    assertEquals("Hiking alone near the Schneekoppe", saved.text());
    // Only the date part of the stored validity is compared, as ISO text, so the time of day the
    // screen attaches does not matter.
    assertEquals(tomorrow.toString(), saved.validUntil().toLocalDate().toString());
    assertTrue(saved.isValid());
    assertTrue(Screens.waitFor(() -> !java.util.Objects.equals(syncedBefore, Fixtures.userStore().getUser().lastSync())));

    // A second tap opens a new screen instance, so its values come from the store and not from the
    // first screen's views.
    TemporaryInfoActivity reopened = Screens.tap(tabs, R.id.layout_profile_temporaryinfo, TemporaryInfoActivity.class).get();
    assertEquals("Hiking alone near the Schneekoppe", reopened.infoEditText.getText().toString());
    // The label shows "Not set" when there is no date, so any other text means the stored validity
    // was loaded.
    assertFalse("Not set".equals(((TextView) reopened.findViewById(R.id.textview_temporaryinfo_validuntil)).getText().toString()));
  }
}
