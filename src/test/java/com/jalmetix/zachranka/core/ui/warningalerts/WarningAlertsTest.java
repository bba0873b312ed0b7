/*
 * Writes push notifications straight into the NotificationStore, then opens the info tab, the
 * warning history and the area choice screen to check what they show and save. Each test starts a
 * StandInServer and a registered user, and resets the language setting in @Before. The area test
 * then reads the server's user records to confirm the chosen areas were sent. Screens are opened
 * from the intents their predecessors started, and each step is followed by short looper idling so
 * that store loads and replies land.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.deeplink.AppRegion;
import app.deeplink.MessageType;
import app.main.BaseApplication;
import app.model.PushNotification;
import app.storage.HawkStorage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.NotificationStoreFactory;
import com.jalmetix.zachranka.core.ui.warningalerts.areas.WarningAlertsAreasActivity;
import data.realm.IntraRealmProviderFactory;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import eu.jalmetix.notruf.R;
import io.realm.RealmList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** The warning history from the info tab's card, and the choice of warning areas. */
@RunWith(RobolectricTestRunner.class)
public class WarningAlertsTest {

  /**
   * Kept in a field so that the area test can read the users the server received.
   */
  private StandInServer server;

  @Before public void registeredUser() throws Exception {
    server = StandInServer.start();
    Fixtures.registeredUser();
    BaseApplication.getInstance().getSettings().put("com.jalmetix.zachranka.at.general.language", null); // the app's default, English
  }

  @Test public void storedWarningsShowNewestFirstWithTheirAreas() throws Exception {
    // The avalanche warning is one hour old and the wind warning three, so the avalanche warning
    // is the newest.
    store(1, MessageType.WARNING_ALERT, "Strong wind", 3);
    store(2, MessageType.WARNING_ALERT, "Avalanche danger rising", 1);
    Activity tabs = Launch.start("rettung://info");
    // The info tab's card shows the newest warning's title in capitals.
    assertTrue(Launch.describe(tabs).contains("AVALANCHE DANGER RISING"));

    tabs.findViewById(R.id.layout_info_warningalerts).performClick();
    Activity history = open(shadowOf(tabs).getNextStartedActivity());
    String screen = Launch.describe(history);
    int newest = screen.indexOf("Avalanche danger rising");
    // Requiring a positive index and an order before the wind warning checks both presence and
    // newest-first order; a missing wind warning gives -1 and fails.
    assertTrue(screen, newest > 0 && newest < screen.indexOf("Strong wind"));
    // The area name comes from the Area that store() attaches to each notification.
    assertTrue(screen, screen.contains("Giant Mountains"));
  }

  @Test public void historyKeepsTheTwentyNewestWarnings() throws Exception {
    // Warning i is 30 - i hours old, so Warning 22 is the newest at 8 hours, and Warnings 1 and 2
    // are the oldest at 29 and 28.
    for (int i = 1; i <= 22; i++) store(i, MessageType.WARNING_ALERT, "Warning " + i, 30 - i);
    // A notification of another type, newer than all the warnings, makes 23 stored entries against
    // the 20 the list must hold.
    store(99, MessageType.LOCAL, "Outing reminder", 0);
    Activity history = Robolectric.buildActivity(WarningAlertsActivity.class).setup().get();
    // Gives the list time to load the stored notifications before its item count is read.
    idle();
    RecyclerView list = history.findViewById(R.id.recycler_warningalerts_history);
    assertEquals(20, list.getAdapter().getItemCount());
    assertTrue(Launch.describe(history).contains("Warning 22"));
  }

  @Test public void chosenAreasAreSavedAndSentWithTheUser() throws Exception {
    // The current areas are kept so that a change can be shown and the store restored at the end.
    Set<Integer> before = Fixtures.userStore().getUser().notificationAreas();
    Activity history = Robolectric.buildActivity(WarningAlertsActivity.class).setup().get();
    history.findViewById(R.id.button_warningalerts_areas).performClick();
    Activity areas = open(shadowOf(history).getNextStartedActivity());
    RecyclerView list = areas.findViewById(R.id.recycler_warningalertsareas);
    // Tapping the last visible row flips that area in or out, so the saved set must differ from
    // before.
    list.getChildAt(list.getChildCount() - 1).performClick(); // the last area in or out
    areas.findViewById(R.id.layout_warningalertsareas_back).performClick();
    // Polls up to 100 idle rounds until the back action finishes the screen.
    for (int i = 0; i < 100 && !areas.isFinishing(); i++) idle();

    Set<Integer> chosen = Fixtures.userStore().getUser().notificationAreas();
    assertNotEquals(before, chosen);
    // The screen hands the same set back to its caller under the "areas" extra.
    assertEquals(chosen, shadowOf(areas).getResultIntent().getSerializableExtra("areas"));
    boolean received = false; // the server holds the user (any device of earlier tests too) with these areas
    for (JsonObject user : server.intra().users().values()) {
      Set<Integer> sent = new HashSet<>();
      for (JsonElement area : user.getAsJsonArray("areas")) {
        // Only areas flagged is_selected count toward the set that the user sent.
        if (area.getAsJsonObject().get("is_selected").getAsBoolean()) sent.add(area.getAsJsonObject().get("id").getAsInt());
      }
      // One match suffices: a user with this name whose selected areas equal the chosen set.
      received |= sent.equals(chosen) && "Eva Horakova".equals(user.get("name").getAsString());
    }
    assertTrue(received);
    // Restored by hand because the store keeps its state into later tests.
    Fixtures.userStore().setNotificationAreas(before); // the user store outlives the test
  }

  private static void store(int id, MessageType type, String title, int hoursAgo) {
    Context context = RuntimeEnvironment.getApplication();
    // A store is built for each call over the app's Realm and Hawk storage, and each call saves
    // one notification into it.
    NotificationStore store = NotificationStoreFactory.create(() -> IntraRealmProviderFactory.create(() -> context).get(),
        () -> new HawkStorage(context, new Gson()), () -> context).get();
    Area area = new Area();
    // Every stored notification carries the same area, id 2 with an English name, which the
    // history screen shows.
    area.realmSet$id(2);
    area.realmSet$nameEn("Giant Mountains");
    RealmList<Area> areas = new RealmList<>();
    areas.add(area);
    PushNotification notification = new PushNotification();
    notification.setId(id);
    notification.setType(type.getId());
    notification.setTitle(title);
    // The long literal keeps the product in long arithmetic; 3 hours gives 3 * 3600000 = 10800000
    // ms before now.
    notification.setFireDate(new Date(System.currentTimeMillis() - hoursAgo * 3600_000L));
    notification.setAreas(areas);
    notification.setWasDisplayed(true); // seen already: the tab bar shows no dialog for it
    notification.updatePrimaryKey();
    // blockingAwait waits for the save to finish, so later screens read a complete store.
    store.saveNotification(notification, false, AppRegion.getDefault()).blockingAwait();
  }

  private static Activity open(Intent intent) throws Exception {
    // The activity class is resolved from the intent's component name, so one helper opens
    // whichever screen was started.
    Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    idle();
    return activity;
  }

  private static void idle() throws InterruptedException {
    // Ten rounds of a 20 ms sleep followed by running the main looper's pending tasks give
    // background loads time to post their results.
    for (int i = 0; i < 10; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
  }

  private static String texts(View view) {
    if (view instanceof TextView) return ((TextView) view).getText() + "|";
    StringBuilder out = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return out.toString();
  }
}
