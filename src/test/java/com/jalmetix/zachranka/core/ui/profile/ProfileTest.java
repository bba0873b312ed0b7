/*
 * Checks that the profile tab, opened by its deep link, shows the user's name with the phone
 * grouped for display, and that PhoneFormatter formats and normalizes numbers.
 */
package com.jalmetix.zachranka.core.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import eu.jalmetix.notruf.Fixtures;
import formatting.PhoneFormatter;
import eu.jalmetix.notruf.Launch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile tab, reached by its deep link from the start. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

  @Test public void profileShowsNameAndFormattedPhone() throws Exception {
    Fixtures.registeredUser();
    Activity activity = Launch.start("rettung://profile");
    String screen = Launch.describe(activity);
    // The two lines must be adjacent in describe's output, so the phone directly follows the name.
    assertTrue(screen, screen.contains("[text] Eva Horakova\n  [text] +420 601 234 567"));
  }

  @Test public void phoneIsGroupedForDisplayAndStoredAsDigits() {
    // A leading "00" becomes "+". format groups the digits, while normalize strips every
    // separator; the same input gives "+43 664 1234567" and "+436641234567".
    assertEquals("+43 664 1234567", PhoneFormatter.format("0043 664 123-4567"));
    assertEquals("+436641234567", PhoneFormatter.normalize("0043 664 123-4567"));
    assertEquals("+999", PhoneFormatter.format("+999")); // no such country code: shown as stored
    assertEquals(null, PhoneFormatter.format(null));
  }
}
