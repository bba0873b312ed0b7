/*
 * Drives the settings screen reached from the profile tab under Robolectric. A registered user is
 * set up, the profile tab is launched by deep link, the settings row is tapped and the screen text
 * is checked for the app version. The test then clicks the language row showing "Deutsch" and
 * confirms the dialog that opens. It checks that the stored language code is "de" and that the
 * splash activity started next shows its buttons in German.
 */
package com.jalmetix.zachranka.core.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import com.jalmetix.zachranka.core.ui.splash.SplashActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import locale.LocaleProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings from the profile tab: switching the language to German relaunches the splash in German. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  @Test public void germanLanguageRelaunchesTheSplashInGerman() throws Exception {
    Fixtures.registeredUser();
    Activity tabs = Launch.start("rettung://profile");
    SettingsActivity screen = Screens.tap(tabs, R.id.layout_profile_settings, SettingsActivity.class).get();
    String shown = Launch.describe(screen);
    assertTrue(shown, shown.contains("1.0")); // the app version

    RecyclerView languages = screen.findViewById(R.id.recycler_settings_languages);
    int german = -1;
    // Only rows the RecyclerView has laid out as children are scanned. The last child whose texts
    // contain "Deutsch" wins, and -1 stays when none does, which the next assertion reports along
    // with the whole screen text.
    for (int i = 0; i < languages.getChildCount(); i++) {
      if (Screens.texts(languages.getChildAt(i)).contains("Deutsch")) german = i;
    }
    assertTrue("no German option: " + shown, german >= 0);
    languages.getChildAt(german).performClick();
    MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
    alert.getActionButton(DialogAction.POSITIVE).performClick();
    // Runs the posted main-thread work, so the language change and the activity start that follow
    // the positive click have happened before the checks.
    ShadowLooper.idleMainLooper();

    assertEquals("de", LocaleProvider.getInstance().getLanguageCode());
    Intent splash = shadowOf(screen).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
    // Robolectric only records the started splash, so it is built here from that same intent to
    // read its German text.
    Activity relaunched = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
    String splashText = Launch.describe(relaunched);
    assertTrue(splashText, splashText.contains("[button] Starten") && splashText.contains("[button] Notruf ohne Registrierung"));
  }
}
