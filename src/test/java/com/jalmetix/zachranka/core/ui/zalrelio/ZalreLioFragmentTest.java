/*
 * Drives the mountain-rescue tab in Robolectric as a user would: Launch opens the app on the
 * zalreLio deep link, and Drive taps, opens each started screen and returns its result. The test
 * checks the tab's tiles, then that the guardian tile goes through the terms screen until they are
 * accepted, and straight to the guardian screen afterwards.
 */
package com.jalmetix.zachranka.core.ui.zalrelio;

import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.click;
import static com.jalmetix.zachranka.core.ui.zalrelio.Drive.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecActivity;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mountain-rescue tab: its tiles, and the guardian angel terms asked once. */
@RunWith(RobolectricTestRunner.class)
public class ZalreLioFragmentTest {

  @Test public void guardianTileAsksTheTermsUntilAcceptedThenOpensTheGuardianAngel() throws Exception {
    // Registered first so the launch reaches the tab bar and not the splash screen.
    Fixtures.registeredUser();
    Activity tab = Launch.start("rettung://zalreLio");
    String screen = Launch.describe(tab);
    assertTrue(screen, screen.contains("GUARDIAN ANGEL") && screen.contains("Outing book") && screen.contains("Avalanche bulletins"));

    click(tab, R.id.layout_zalrelio_drametec);
    Activity terms = next(tab);
    assertEquals(ExplanationActivity.class, terms.getClass());
    click(terms, R.id.button_explanation_cancel);
    Drive.returnResult(tab, terms);
    // After a cancel nothing more is started, so next finds no intent and returns null.
    assertEquals(null, next(tab));

    click(tab, R.id.layout_zalrelio_drametec);
    Drive.acceptTerms(tab);
    // Accepting the terms lets the same tap go on to the guardian screen.
    assertEquals(DrameTecActivity.class, next(tab).getClass());

    click(tab, R.id.layout_zalrelio_drametec); // remembered: no terms again
    assertEquals(DrameTecActivity.class, next(tab).getClass());
  }
}
