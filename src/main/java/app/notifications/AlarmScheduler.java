/*
 * Manages AlarmManager wake-up alarms for a push notification. scheduleAlarms first asks
 * hasAlarms. If alarms exist, it either stops there or clears them through cancelAlarms, depending
 * on overwrite, and then registers one RTC_WAKEUP alarm per scheduled date-time. The context field
 * is injected after construction by AlarmSchedulerInjector and must be set before any call.
 */
package app.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import app.model.PushNotification;

import datetime.util.DateTimeConversions;

import java.util.Map;

import org.threeten.bp.LocalDateTime;

public class AlarmScheduler {

    Context context;

    public void cancelAlarms(PushNotification warning) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // When the alarm service is unavailable, nothing is cancelled.
        if (alarmManager != null) {
            for (String id : warning.getAllIds()) {
                PendingIntent pendingIntent = warning.buildOpenPendingIntent(this.context, id);
                if (pendingIntent != null) {
                    alarmManager.cancel(pendingIntent);
                }
            }
        }
    }

    /**
     * Alarms count as present when any id of the warning yields a non-null pending intent; a
     * warning with no ids gives false.
     */
    public boolean hasAlarms(PushNotification warning) {
        boolean result = false;

        for (String id : warning.getAllIds()) {
            PendingIntent pendingIntent = warning.buildOpenPendingIntent(this.context, id);
            if (pendingIntent != null) {
                result = true;
                break;
            }
        }

        return result;
    }

    public void scheduleAlarms(PushNotification warning, boolean overwrite) {
        if (hasAlarms(warning)) {
            if (!overwrite) {
                return;
            }

            cancelAlarms(warning);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Each key is converted to epoch milliseconds, and entries whose intent is null are
            // skipped.
            Map<LocalDateTime, PendingIntent> intents = warning.getScheduledIntents(this.context);
            for (LocalDateTime dateTime : intents.keySet()) {
                PendingIntent intent = intents.get(dateTime);

                if (intent != null) {
                    alarmManager.set(
                            AlarmManager.RTC_WAKEUP,
                            DateTimeConversions.toEpochMillis(dateTime),
                            intent);
                }
            }
        }
    }
}
