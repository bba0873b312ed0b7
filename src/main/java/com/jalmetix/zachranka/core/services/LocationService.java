/*
 * Runs a foreground service that keeps the location tracker on while an incident or guardian mode
 * is active, and ends itself when neither is. onStartCommand posts the notification on the channel
 * created in onCreate and sets the tracker priority: best accuracy during an incident, significant
 * changes otherwise. It then arms a timer for the incident end time, or for the guardian end time
 * when no incident is active. When the timer fires, updateTracking re-reads both states and either
 * stops everything or restarts tracking and arms the next timer. A StartCommand event and removal
 * of the task share the shutdown in stopTracking.
 */
package com.jalmetix.zachranka.core.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Keep;
import androidx.core.app.NotificationCompat;

import app.base.BaseService;
import app.deeplink.MessageType;
import app.deeplink.UpdatePriority;
import app.events.StartCommand;
import app.location2.LocationTracker;
import app.main.BaseApplication;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.ui.launcher.BaseLauncherActivity;

import datetime.util.DateTimeConversions;

import eu.jalmetix.notruf.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Timer;
import java.util.TimerTask;

import org.threeten.bp.LocalDateTime;

import org.threeten.bp.temporal.ChronoUnit;

public class LocationService extends BaseService {
    /**
     * Supplies the incident's active flag and end date.
     */
    IncidentStore locationStore;
    ResourceHelper resourceProvider;
    LocationTracker locationProvider;
    /**
     * Supplies the guardian-mode flag and the time it stays active until.
     */
    DrameTecStore trackingStore;

    /**
     * Each timer is cancelled and replaced whenever its own kind is rescheduled, so no more than
     * one of each is pending.
     */
    private Timer guardianTimer;
    private Timer incidentTimer;

    private void createNotificationChannel() {
        // Notification channels exist only from Android O; earlier versions post the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                NotificationChannel channel;
                channel = buildNotificationChannel();

                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private void updateTracking() {
        // Also runs on a Timer thread when a scheduled end time passes, so it re-reads both states
        // instead of relying on those seen when the timer was set.
        boolean isIncidentActive = isIncidentActive();
        boolean isGuardianActive = isGuardianActive();
        if (!isIncidentActive && !isGuardianActive) {
            stopTracking();
        } else {
            locationProvider.setPriority(getLocationPriority());
            locationProvider.startTracking();
            scheduleNextUpdate();
        }
    }

    private UpdatePriority getLocationPriority() {
        boolean isActive = isIncidentActive();
        return isActive ? UpdatePriority.BEST : UpdatePriority.SIGNIFICANT_CHANGES;
    }

    private NotificationChannel buildNotificationChannel() {
        // This channel ID must match the one given to NotificationCompat.Builder in
        // onStartCommand, or the notification has no channel on Android O and later.
        NotificationChannel channel = new NotificationChannel("com.jalmetix.zachranka.at.usernotification.channel.location", resourceProvider.getString(R.string.general_appname), NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(resourceProvider.getString(R.string.general_appnotificationchanneldescription));
        channel.setLightColor(resourceProvider.getColor(R.color.zachranka_red));
        return channel;
    }

    private String getNotificationMessage() {
        if (isIncidentActive()) {
            return resourceProvider.getString(R.string.general_locationserviceincidentnotificationmessage);
        }

        return resourceProvider.getString(R.string.general_locationserviceguardianangelnotificationmessage);
    }

    private long guardianDelayMillis() {
        LocalDateTime utcDate = trackingStore.getActiveUntil();
        // Whole seconds from now until the guardian end, clamped at zero: an end 90 s away gives
        // 90 and a past end gives 0. Zero also results when guardian mode is inactive or no end is
        // stored, and the scheduler then arms nothing.
        return isGuardianActive() && utcDate != null ? Math.max(ChronoUnit.SECONDS.between(DateTimeConversions.now(), utcDate), 0) : 0;
    }

    private long incidentDelayMillis() {
        LocalDateTime utcDate = locationStore.getIncidentEndDate();
        // Same computation as guardianDelayMillis, applied to the incident end date.
        return isIncidentActive() && utcDate != null ? Math.max(ChronoUnit.SECONDS.between(DateTimeConversions.now(), utcDate), 0) : 0;
    }

    private boolean isGuardianActive() {
        return trackingStore.isGuardianActive();
    }

    private boolean isIncidentActive() {
        return locationStore.isActive();
    }

    private void scheduleGuardianUpdate() {
        if (guardianTimer != null) {
            guardianTimer.cancel();
            guardianTimer = null;
        }
        long delayMillis = guardianDelayMillis();
        // A zero delay arms no timer, so an end already reached is only acted on at the next start
        // command or event.
        if (delayMillis == 0) {
            return;
        }
        guardianTimer = new Timer();
        // The delay in seconds plus one, times 1000, gives milliseconds: 90 s left fires after
        // 91000 ms, one second after the stored end time.
        guardianTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                updateTracking();
            }
        }, (delayMillis + 1) * 1000);
    }

    private void scheduleIncidentUpdate() {
        if (incidentTimer != null) {
            incidentTimer.cancel();
            incidentTimer = null;
        }
        long delayMillis = incidentDelayMillis();
        if (delayMillis == 0) {
            return;
        }
        incidentTimer = new Timer();
        incidentTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                updateTracking();
            }
        }, (delayMillis + 1) * 1000);
    }

    private void scheduleNextUpdate() {
        boolean isIncidentActive = isIncidentActive();
        // An active incident takes precedence, so only the incident timer is armed; the guardian
        // end is handled once updateTracking runs after the incident ends.
        if (isIncidentActive) {
            scheduleIncidentUpdate();
            return;
        }
        boolean isGuardianActive = isGuardianActive();
        if (isGuardianActive) {
            scheduleGuardianUpdate();
        }
    }

    private void stopTracking() {
        if (guardianTimer != null) {
            guardianTimer.cancel();
            guardianTimer = null;
        }

        if (incidentTimer != null) {
            incidentTimer.cancel();
            incidentTimer = null;
        }

        locationProvider.stopTracking();
        // Leaves the foreground state and removes the notification before the service stops
        // itself.
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();

        // Guarded so a recreated service does not register twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(LocationService.this);
        }

    }

    @Override
    public void onDestroy() {
        // Cancelling ends each timer's thread, so updateTracking cannot run after the service is
        // destroyed.
        if (guardianTimer != null) {
            guardianTimer.cancel();
        }
        if (incidentTimer != null) {
            incidentTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    @Keep
    public void onMessageEvent(StartCommand rejectCommand) {
        stopTracking();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Intent notificationIntent = BaseLauncherActivity.createLauncherIntent(LocationService.this);
        // Tapping the notification opens the launcher; UPDATE_CURRENT makes an existing
        // PendingIntent with request code 0 take this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(LocationService.this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(LocationService.this, "com.jalmetix.zachranka.at.usernotification.channel.location")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(resourceProvider.getString(R.string.general_locationservicenotificationtitle))
                .setContentText(getNotificationMessage())
                .setContentIntent(pendingIntent)
                .setColor(resourceProvider.getColor(R.color.zachranka_red))
                .setPriority(Notification.PRIORITY_HIGH)
                .build();

        // The notification id is "2" followed by MessageType.LOCAL's id, parsed as an int, so an
        // id of 7 gives 27; an id that is not digits makes parseInt throw.
        startForeground(Integer.parseInt("2" + MessageType.LOCAL.getId()), notification);

        // This runs on every start command, so a start sent after an incident begins raises the
        // priority and rearms the timer.
        UpdatePriority priority = getLocationPriority();
        locationProvider.setPriority(priority);
        locationProvider.startTracking();
        scheduleNextUpdate();

        // Sticky: the system may recreate the service after killing it, and this method does not
        // read the intent.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Swiping the app away ends tracking instead of leaving it running in the background.
        stopTracking();
    }

    @Override
    public void initService() {
        BaseApplication app = BaseApplication.getInstance();
        // Fills the four package-private fields through the services subcomponent; they must be
        // set before onCreate builds the notification channel.
        app.getAppComponent().servicesSubcomponent(new LocationServiceComponent.LocationServiceModule(this)).inject(this);
    }
}
