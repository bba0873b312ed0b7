package com.jalmetix.zachranka.core.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import app.deeplink.MessageType;
import app.model.PushNotification;
import app.notifications.AlarmScheduler;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivity;
import com.jalmetix.zachranka.core.ui.profile.Screens;
import eu.jalmetix.notruf.Fixtures;
import io.realm.RealmList;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A scheduled outing reminder fires through its receiver and posts its notification, whose tap opens the app. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {

  @Test public void scheduledOutingReminderFiresAndPostsItsNotification() throws Exception {
    Fixtures.registeredUser();
    Application app = RuntimeEnvironment.getApplication();
    PushNotification reminder = new PushNotification();
    reminder.setId(7001);
    reminder.setTitle("Did you reach the Snezka summit?");
    reminder.setMessage("Please confirm that Eva Horakova is back.");
    reminder.setFireDate(new Date(System.currentTimeMillis() + 60_000));
    reminder.setType(MessageType.OUTING_CONFIRM.getId());
    reminder.setAreas(new RealmList<>());
    reminder.updatePrimaryKey();
    ((AlarmScheduler) Screens.provided("alarmSchedulerProvider")).scheduleAlarms(reminder, true);

    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
    Intent fired = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(NotificationOutingBookReceiver.class.getName(), fired.getComponent().getClassName());

    app.sendBroadcast(fired);
    assertTrue(Screens.waitFor(() -> !posted(app).isEmpty()));
    Notification shown = posted(app).get(0);
    assertEquals("Did you reach the Snezka summit?", shown.extras.getString(Notification.EXTRA_TITLE));
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(LauncherActivity.class.getName(), tap.getComponent().getClassName());
    assertEquals(String.valueOf(MessageType.OUTING_CONFIRM.getId()), tap.getStringExtra("type"));
  }

  static java.util.List<Notification> posted(Context app) {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }
}
