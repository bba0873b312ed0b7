/*
 * Tests that checking one more notification area and saving it, through profile tab, settings and
 * notification areas, updates both the local user and the StandInServer. The test waits for the
 * area repository to load, expands the first area so a child row appears, and clicks that row.
 * After saving it waits for the screen to finish with RESULT_OK. It compares the user's
 * notificationAreas size before and after, then waits until the number of areas marked is_selected
 * on the server matches the new size.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.deeplink.AppRegion;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import androidx.recyclerview.widget.RecyclerView;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import com.jalmetix.zachranka.core.ui.settings.SettingsActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/** Notification areas from the profile tab's settings: an area checked and saved is stored and reaches the backend with user/sync. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAreasTest {

  @Test public void checkedAreaIsSavedAndSynced() throws Exception {
    StandInServer server = StandInServer.start();
    Fixtures.registeredUser();
    Activity tabs = Launch.start("rettung://profile");
    AreaRepository areas = (AreaRepository) Screens.provided("areaRepositoryProvider");
    assertTrue(Screens.waitFor(() -> !areas.getAreas(AppRegion.getDefault()).isEmpty())); // loaded at the start
    SettingsActivity settings = Screens.tap(tabs, R.id.layout_profile_settings, SettingsActivity.class).get();
    NotificationAreasActivity screen = Screens.tap(settings, R.id.layout_settings_notificationareas, NotificationAreasActivity.class).get();
    RecyclerView list = screen.findViewById(R.id.recycler_notificationareas);
    // Rows are bound asynchronously, so clicks wait until the list has at least one child.
    assertTrue(Screens.waitFor(() -> list.getChildCount() > 0));
    list.getChildAt(0).findViewById(R.id.layout_itemareaslist_toggle).performClick(); // expand the first area
    // Expanding the first area must add a second row, and index 1 is the row that gets clicked
    // below.
    assertTrue(Screens.waitFor(() -> list.getChildCount() > 1));
    // The selection is read after expanding and before clicking, so the difference comes only from
    // the click.
    Set<Integer> before = Fixtures.userStore().getUser().notificationAreas();

    list.getChildAt(1).performClick();
    Screens.click(screen.findViewById(R.id.button_notificationareas_save));
    assertTrue(Screens.waitFor(screen::isFinishing));
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    Set<Integer> after = Fixtures.userStore().getUser().notificationAreas();
    // One click must add exactly one id, so the clicked area cannot already have been selected.
    assertEquals(before.size() + 1, after.size());
    String device = ((DeviceInfo) Screens.provided("deviceInfoProvider")).getDeviceId();
    // While the device is unsynced the helper returns -1. That never equals after.size(), which is
    // at least 1, so the wait continues until sync.
    assertTrue(Screens.waitFor(() -> selectedAtTheBackend(server, device) == after.size()));
  }

  /**
   * Counts the entries of the synced user's areas array whose is_selected is true, returning -1
   * while the server has no record for the device.
   */
  static int selectedAtTheBackend(StandInServer server, String device) {
    JsonObject synced = server.intra().users().get(device);
    if (synced == null) return -1;
    int selected = 0;
    for (JsonElement area : synced.getAsJsonArray("areas")) {
      if (area.getAsJsonObject().get("is_selected").getAsBoolean()) selected++;
    }
    return selected;
  }
}
