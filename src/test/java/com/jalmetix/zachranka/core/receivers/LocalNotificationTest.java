package com.jalmetix.zachranka.core.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.deeplink.AppRegion;
import app.deeplink.MessageType;
import app.model.PushNotification;
import app.model2.OutingUpdate;
import app.notifications.AlarmScheduler;
import app.outing3.Outing2;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecActivity;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivity;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import eu.jalmetix.notruf.Fixtures;
import eu.jalmetix.notruf.Launch;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import observers.ResultObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** An outing's reminder, as the alarm scheduler sets it, fires through its receiver and posts its notification, whose tap opens the outing. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {

  @Test public void outingReminderFiresPostsAndItsTapOpensTheOuting() throws Exception {
    StandInServer.start();
    Fixtures.registeredUser();
    Application app = RuntimeEnvironment.getApplication();
    Launch.start(null);
    Outing2 outing = createOuting();
    PushNotification reminder = outing.buildGuardianNotification(app); // the reminder of the outing's start
    ((AlarmScheduler) Screens.provided("alarmSchedulerProvider")).scheduleAlarms(reminder, true);

    // Robolectric's AlarmManager shadow records alarms instead of setting them, and the test takes
    // the next recorded alarm as the reminder's.
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
    // The alarm's PendingIntent keeps the broadcast intent it wraps, and the test sends that
    // intent itself because the shadow alarm manager never fires it.
    Intent fired = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(NotificationOutingBookReceiver.class.getName(), fired.getComponent().getClassName());

    // The outing starts 3 s after creation, so if the alarm is set for that start the sleep is
    // under about 3.1 s. Math.max keeps the argument from going negative once the trigger time has
    // passed, which Thread.sleep would reject.
    Thread.sleep(Math.max(0, alarm.triggerAtTime - System.currentTimeMillis()) + 100); // its time comes
    app.sendBroadcast(fired);
    // Polls until the receiver has posted, since the post may come only after background work.
    assertTrue(Screens.waitFor(() -> !posted(app).isEmpty()));
    Notification shown = posted(app).get(0);
    assertEquals(reminder.getTitle(), shown.extras.getString(Notification.EXTRA_TITLE));
    // The content intent is what a tap on the notification sends, and it must target the launcher
    // rather than the outing screen directly.
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(LauncherActivity.class.getName(), tap.getComponent().getClassName());

    // The tap opens the app on the mountain-rescue tab, which asks about the outing's reminder.
    Activity tabBar = follow(tap);
    assertEquals(TabBarActivity.class, tabBar.getClass());
    Dialog asked = ShadowDialog.getLatestDialog();
    assertTrue(String.valueOf(asked), asked instanceof MaterialDialog && asked.isShowing());
    assertEquals(reminder.getTitle(), ((MaterialDialog) asked).getTitleView().getText().toString());
    ((MaterialDialog) asked).getActionButton(DialogAction.POSITIVE).performClick();
    // Runs the work that the click posted before the started activity is read.
    ShadowLooper.idleMainLooper();
    // follow has consumed every intent it opened, so this read sees only the start caused by the
    // dialog's positive button.
    Intent detail = shadowOf(tabBar).getNextStartedActivity();
    assertEquals(DrameTecActivity.class.getName(), detail.getComponent().getClassName());
    // getIntExtra falls back to 0, so a missing extra fails here unless the outing's id were 0.
    assertEquals(outing.getId(), detail.getIntExtra("outingId", 0)); // the guardian angel of this outing
    // Builds the detail screen from that exact intent and checks its described text for the
    // guardian angel heading and activation button.
    String screen = Launch.describe(Robolectric.buildActivity(DrameTecActivity.class, detail).setup().get());
    assertTrue(screen, screen.contains("[text] Guardian angel\n") && screen.contains("[button] Activate guardian angel\n"));
  }

  @Test public void inTheForegroundRemindersAreStoredButNotPosted() throws Exception {
    StandInServer.start();
    Fixtures.registeredUser();
    Application app = RuntimeEnvironment.getApplication();
    Launch.start(null);
    // ProcessLifecycleOwner's start, which Robolectric does not send (it creates the startup provider lazily).
    ((AppLifecycleObserver) Screens.provided("appLifecycleObserverProvider")).onStart(ProcessLifecycleOwner.get());
    NotificationStore store = (NotificationStore) Screens.provided("notificationStoreProvider");
    AlarmScheduler scheduler = (AlarmScheduler) Screens.provided("alarmSchedulerProvider");
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    // A local reminder (its own receiver) and an outing reminder (the outing book's receiver).
    MessageType[] types = {MessageType.LOCAL, MessageType.OUTING_CONFIRM};
    for (MessageType type : types) {
      PushNotification reminder = new PushNotification();
      // Adding the type's id gives the two reminders of the loop different ids, and the title
      // carries the type's name for the same reason.
      reminder.setId(7100 + type.getId());
      reminder.setTitle("Reminder " + type);
      reminder.setMessage("Shown in the app");
      reminder.setFireDate(new Date(System.currentTimeMillis() + 60_000));
      reminder.setType(type.getId());
      reminder.setAreas(new RealmList<>());
      reminder.updatePrimaryKey();
      scheduler.scheduleAlarms(reminder, true);
      // Both reminders' alarms stay recorded, so the intent is picked by its title extra rather
      // than taken as the next alarm.
      Intent fired = alarms.getScheduledAlarms().stream().map(a -> shadowOf(a.operation).getSavedIntent())
          .filter(i -> reminder.getTitle().equals(i.getStringExtra("title"))).findFirst().get();
      // Each type names its own receiver class, which the saved intent must target.
      assertEquals(reminder.getReceiverClass().getName(), fired.getComponent().getClassName());
      app.sendBroadcast(fired);
      // Passes once the store holds a notification with this reminder's title, and the type in the
      // message tells which of the two failed.
      assertTrue(type.toString(), Screens.waitFor(() -> store.getAllNotifications().stream().anyMatch(n -> reminder.getTitle().equals(n.getTitle()))));
    }
    // With the process marked started, neither broadcast posted a notification.
    assertTrue(posted(app).isEmpty());
  }

  /** An outing from Pec pod Snezkou (in a few seconds) to the Snezka summit, created at the backend through the app. */
  static Outing2 createOuting() throws Exception {
    Outing2 outing = Outing2.create(new ArrayList<>(), null);
    outing.getRoutePoints().first().setName("Pec pod Snezkou");
    // A start 3 s ahead makes the start reminder due within the test's sleep, while the end 4
    // hours later is far outside it.
    outing.getRoutePoints().first().setDate(new Date(System.currentTimeMillis() + 3000L));
    outing.getRoutePoints().last().setName("Snezka");
    outing.getRoutePoints().last().setDate(new Date(System.currentTimeMillis() + 4 * 3600_000L));
    // The subscriber's callbacks can run on another thread, so the result and the error are held
    // in atomic references that the wait reads.
    AtomicReference<Outing2> created = new AtomicReference<>();
    AtomicReference<Throwable> failed = new AtomicReference<>();
    ((app.outing2.OutingPresenter) Screens.provided("outingSyncPresenterProvider"))
        .setOutingRequest(OutingUpdate.create(outing, AppRegion.getDefault(), false))
        .subscribe(new ResultObserver<Outing2>() {
          @Override public void onSuccess(Outing2 value) { created.set(value); }
          @Override public void onError(Throwable e) { failed.set(e); }
        });
    OutingRepository store = (OutingRepository) Screens.provided("outingRepositoryProvider");
    // Stops waiting on the first error, or once the created outing is also found in the
    // repository, so the return below reads a stored outing.
    assertTrue(Screens.waitFor(() -> failed.get() != null
        || created.get() != null && store.getOuting(created.get().getId(), AppRegion.getDefault()) != null));
    assertNull(failed.get());
    // Returns the repository's copy, which the wait has shown exists, rather than the value the
    // callback got.
    return store.getOuting(created.get().getId(), AppRegion.getDefault());
  }

  /** Opens the intent's activity and follows the activities it starts, as Launch.start does. */
  public static Activity follow(Intent intent) throws Exception {
    Activity current = null;
    // Makes at most 8 hops, and ends early when no activity was started or the intent has no
    // explicit component. A null or component-less first intent makes the method return null.
    for (int hop = 0; hop < 8 && intent != null && intent.getComponent() != null; hop++) {
      Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      current = Robolectric.buildActivity(cls, intent).setup().get();
      // Lets up to 5 s of main looper time pass so the activity just created can start the next
      // one.
      ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
      // getNextStartedActivity consumes the intent, so later reads on the returned activity see
      // only newer starts.
      intent = shadowOf(current).getNextStartedActivity();
    }
    return current;
  }

  /**
   * Returns every notification the shadow NotificationManager has recorded for the app, which is
   * empty if nothing was posted.
   */
  static java.util.List<Notification> posted(Context app) {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }
}
