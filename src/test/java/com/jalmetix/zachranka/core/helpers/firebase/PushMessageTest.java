/*
 * Drives ZachrankaFirebaseMessagingService through Robolectric with messaging and token intents.
 * Results are checked in the NotificationStore, the shadow NotificationManager, the intents behind
 * posted notifications and the user record on the server. Helpers build a message intent, deliver
 * it to a freshly created service, and read the posted and stored notifications. Most tests
 * register a user through Fixtures first and use Screens.waitFor for work that finishes in the
 * background.
 */
package com.jalmetix.zachranka.core.helpers.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.deeplink.MessageType;
import app.model.PushNotification;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.receivers.LocalNotificationTest;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivity;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivity;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** Push messages reach the app's messaging service: stored, shown, routed; a new token reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

  /**
   * Creates a new service for each intent and hands the intent to onStartCommand with no flags and
   * start id 1.
   */
  static void deliver(Intent intent) {
    Robolectric.buildService(ZachrankaFirebaseMessagingService.class, intent).create().startCommand(0, 1);
  }

  /**
   * All message data travels as string extras under type, id, title and body, and every message
   * built here shares the same body.
   */
  static Intent message(String type, String id, String title) {
    return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        .putExtra("type", type).putExtra("id", id).putExtra("title", title).putExtra("body", "Strong wind above 2000 m");
  }

  /**
   * The notifications posted so far, read from Robolectric's shadow of the system
   * NotificationManager.
   */
  static List<Notification> posted() {
    Context app = RuntimeEnvironment.getApplication();
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  /**
   * Finds the NotificationStore through Screens.provided and matches its notifications by title;
   * the reflective exception from that lookup is passed on to the caller.
   */
  static boolean stored(String title) throws ReflectiveOperationException {
    NotificationStore store = (NotificationStore) Screens.provided("notificationStoreProvider");
    return store.getAllNotifications().stream().anyMatch(n -> title.equals(n.getTitle()));
  }

  @Test public void warningAlertInTheBackgroundIsStoredAndShownAndOpensTheApp() throws Exception {
    Fixtures.registeredUser();
    deliver(message("2", "41", "Storm warning"));
    // The checked exception of stored is wrapped in an AssertionError inside the lambda, so a
    // failed lookup fails the test instead of being lost.
    assertTrue(Screens.waitFor(() -> { try { return stored("Storm warning"); } catch (ReflectiveOperationException e) { throw new AssertionError(e); } }));
    assertEquals(1, posted().size());
    Notification shown = posted().get(0);
    assertEquals("Storm warning", shown.extras.getString(Notification.EXTRA_TITLE));
    // getSavedIntent gives the intent inside the PendingIntent. Its type extra is compared as a
    // string because the value's Java type is not fixed by this test.
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(LauncherActivity.class.getName(), tap.getComponent().getClassName());
    assertEquals(String.valueOf(MessageType.WARNING_ALERT.getId()), String.valueOf(tap.getExtras().get("type")));
  }

  @Test public void inTheForegroundMessagesAreStoredButNotShown() throws Exception {
    StandInServer.start();
    Fixtures.registeredUser();
    // Opening the app with a deep link puts it in the foreground before the message arrives.
    Launch.start("rettung://info");
    // ProcessLifecycleOwner's start, which Robolectric does not send (it creates the startup provider lazily).
    ((AppLifecycleObserver) Screens.provided("appLifecycleObserverProvider")).onStart(ProcessLifecycleOwner.get());
    // The start reloads the stored notifications and then syncs the user; the push comes after that.
    assertTrue(Screens.waitFor(() -> Fixtures.userStore().getUser().lastSync() != null));
    deliver(message("2", "42", "Flood warning"));
    assertTrue(Screens.waitFor(() -> { try { return stored("Flood warning"); } catch (ReflectiveOperationException e) { throw new AssertionError(e); } }));
    // In the foreground the message is stored but no notification is posted.
    assertEquals(0, posted().size());
  }

  @Test public void messagesWithoutIdOrTextAreDropped() throws Exception {
    Fixtures.registeredUser();
    // The first intent has no id and the second has no title or body; neither may be posted or
    // stored.
    deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("type", "2").putExtra("title", "No id"));
    deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("type", "2").putExtra("id", "43"));
    // A condition that never holds makes waitFor wait its full length, giving background work time
    // to finish before the checks run.
    Screens.waitFor(() -> false);
    assertEquals(0, posted().size());
    assertTrue(((NotificationStore) Screens.provided("notificationStoreProvider")).getAllNotifications().isEmpty());
  }

  @Test public void typesAreRoutedByTheLauncher() {
    Map<String, String> data = new HashMap<>();
    data.put("type", String.valueOf(MessageType.MAINTENANCE.getId()));
    // getTypeAndExtras maps message data to a deep link and its parameters. A maintenance message
    // routes to the default deep link, with its type passed as a parameter.
    Pair<DeepLink, HashMap<DeepLinkParam, Object>> route = PushNotification.getTypeAndExtras(data);
    assertEquals(DeepLink.getDefault(), route.first);
    assertEquals(MessageType.MAINTENANCE, route.second.get(DeepLinkParam.NOTIFICATION_TYPE));

    data.put("type", String.valueOf(MessageType.APP_UPDATE.getId()));
    assertNull(PushNotification.getTypeAndExtras(data)); // no version: no route
    data.put("version", "2.5.0");
    route = PushNotification.getTypeAndExtras(data);
    assertEquals(MessageType.APP_UPDATE, route.second.get(DeepLinkParam.NOTIFICATION_TYPE));
    assertEquals("2.5.0", route.second.get(DeepLinkParam.APP_VERSION));

    // Warning alert and outing confirmation data with only a type get no route from this method
    // either.
    data.put("type", String.valueOf(MessageType.WARNING_ALERT.getId()));
    assertNull(PushNotification.getTypeAndExtras(data));
    data.put("type", String.valueOf(MessageType.OUTING_CONFIRM.getId()));
    assertNull(PushNotification.getTypeAndExtras(data));
  }

  @Test public void aTapOnEachTypeOpensItsPlace() throws Exception {
    StandInServer.start();
    Fixtures.registeredUser();
    // Each row holds the type id sent, the notification title, and the simple name of the fragment
    // that should be visible after the tap.
    String[][] types = {{"2", "Avalanche warning", "InfoFragment"}, {"3", "Are you back from Rysy?", "ZalreLioFragment"},
        {"1000", "Maintenance tonight", "AlarmFragment"}};
    for (String[] type : types) {
      // Prefixing the type with 5 gives each message in the loop its own id.
      deliver(message(type[0], "5" + type[0], type[1]));
      assertTrue(type[1], Screens.waitFor(() -> posted().stream().anyMatch(n -> type[1].equals(n.extras.getString(Notification.EXTRA_TITLE)))));
      Notification shown = posted().stream().filter(n -> type[1].equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
      // Follows the tapped intent to the activity it opens; every type is expected to land in
      // TabBarActivity.
      Activity opened = LocalNotificationTest.follow(shadowOf(shown.contentIntent).getSavedIntent());
      assertEquals(type[1], TabBarActivity.class, opened.getClass());
      assertEquals(type[1], type[2], shownTab(opened));
    }
  }

  /**
   * Joins the names of all visible fragments, so a second visible fragment would make the
   * comparison fail.
   */
  static String shownTab(Activity activity) {
    return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
        .filter(Fragment::isVisible).map(f -> f.getClass().getSimpleName()).collect(Collectors.joining());
  }

  /** A maintenance push while the remote flag has been switched on: the app turns to the maintenance screen. */
  @Test public void maintenancePushWithTheFlagSwitchedOnOpensTheMaintenanceScreen() throws Exception {
    Fixtures.registeredUser();
    // The flag is set as a system property and cleared in finally, so later tests start without it
    // even when an assertion fails.
    System.setProperty("firebase.remoteconfig.general_maintenancemode", "true");
    try {
      deliver(message("1000", "51000", "Maintenance tonight"));
      Intent[] opened = new Intent[1];
      // getNextStartedActivity returns the next started activity intent. The array lets the lambda
      // pass that intent out for the class check.
      assertTrue(Screens.waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
      assertEquals(MaintenanceActivity.class.getName(), opened[0].getComponent().getClassName());
    } finally {
      System.clearProperty("firebase.remoteconfig.general_maintenancemode");
    }
  }

  @Test public void newTokenReachesTheBackend() throws Exception {
    StandInServer server = StandInServer.start();
    Fixtures.registeredUser();
    deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-of-this-install"));
    // The token is on the local user as soon as delivery returns, while the copy on the server is
    // waited for below.
    assertEquals("token-of-this-install", Fixtures.userStore().getUser().fcmToken());
    assertTrue(Screens.waitFor(() -> server.intra().users().values().stream()
        .anyMatch(user -> user.has("fcm_token") && "token-of-this-install".equals(user.get("fcm_token").getAsString()))));
  }
}
