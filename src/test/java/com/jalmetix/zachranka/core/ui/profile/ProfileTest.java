package com.jalmetix.zachranka.core.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile tab, reached by its deep link from the start. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

  @Test public void profileShowsNameAndPhone() throws Exception {
    Fixtures.registeredUser();
    Activity activity = Launch.start("rettung://profile");
    String screen = Launch.describe(activity);
    assertTrue(screen, screen.contains("[text] Eva Horakova\n  [text] +420601234567"));
  }
}
