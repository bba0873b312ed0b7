/*
 * Posts the app's push notifications. On Android O and later, the constructor registers two
 * high-importance channels, default and alarm, and gives the alarm channel a bundled sound.
 * showAlarm builds a launcher intent carrying the warning's extras. buildNotification then picks
 * the alarm channel when the warning's named sound resolves and posts under the warning's base id
 * as tag and its notification id. The context and repository fields are injected after
 * construction, so the constructor works from its own context argument and the other methods need
 * injection first.
 */
package app.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.model.PushNotification;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.launcher.BaseLauncherActivity;

import eu.jalmetix.notruf.R;

import app.repository.NotificationRepository;

import app.intent.RawResourceUri;

public class NotificationHelper {

    /**
     * The alarm channel is used only when the warning's sound name resolves to a URI; otherwise
     * the default channel is used.
     */
    private static final String NOTIFICATION_CHANNEL_ALARM = "com.jalmetix.zachranka.at.usernotification.channel.alarm";
    private static final String NOTIFICATION_CHANNEL_DEFAULT = "com.jalmetix.zachranka.at.usernotification.channel.default";

    /**
     * Messages longer than this get content text passed through repository.truncate with 36, plus
     * the full text in an expanded style. For example, a 50-character message takes that path,
     * while a 36-character one is shown as is.
     */
    private static final int SHORT_TEXT_SIZE = 36;

    NotificationRepository repository;
    Context context;
    private RawResourceUri soundResolver;

    public NotificationHelper(Context context, ResourceHelper
            global, RawResourceUri soundResolver) {

        // Channels exist only from Android O on, so on older versions only the sound set on the
        // builder applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                // default notification channel
                NotificationChannel chan = createChannel(NOTIFICATION_CHANNEL_DEFAULT, global);
                notificationManager.createNotificationChannel(chan);

                // channel for alarms
                chan = createChannel(NOTIFICATION_CHANNEL_ALARM, global);

                AudioAttributes audioAttributes =
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();
                // A channel's sound is fixed once the channel is created on Android O and later,
                // so a warning's sound name can only select this channel, not change its sound.
                chan.setSound(soundResolver.rawResourceUri(context, "notification_remote"), audioAttributes);

                notificationManager.createNotificationChannel(chan);
            }
        }

        this.soundResolver = soundResolver;
    }

    /**
     * Both channels share name, description and light color from the resource helper and use
     * IMPORTANCE_HIGH; only the id differs.
     */
    private NotificationChannel createChannel(String channelId, ResourceHelper global) {
        NotificationChannel chan = new NotificationChannel(channelId, global.getString(R.string.general_appname), NotificationManager.IMPORTANCE_HIGH);
        chan.setDescription(global.getString(R.string.general_appnotificationchanneldescription));
        chan.setLightColor(global.getColor(R.color.zachranka_red));

        return chan;
    }

    /**
     * Needs the injected context. On O and later it returns false if notifications are blocked
     * app-wide or any app channel is at IMPORTANCE_NONE; for example, muting only the alarm
     * channel gives false.
     */
    public boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (!notificationManager.areNotificationsEnabled()) {
                return false;
            }

            // A channel of this app with IMPORTANCE_NONE yields no signal (aka vibration, sound, etc.),
            // so it counts as disabled notifications.
            for (NotificationChannel notificationChannel : notificationManager.getNotificationChannels()) {
                if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    return false;
                }
            }

            return true;
        } else {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            return notificationManager.areNotificationsEnabled();
        }
    }

    /**
     * The tag and id pair must match the pair used by notify; cancelNotificationFor passes the
     * same base id and notification id as buildNotification.
     */
    public void cancelNotification(String tag, int id) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        notificationManager.cancel(tag, id);
    }

    public void cancelNotificationFor(PushNotification warning) {
        cancelNotification(warning.getBaseId(), warning.getNotificationId());
    }

    public void showNotification(PushNotification warning) {
        showAlarm(warning, true);
    }

    public void buildNotification(PushNotification warning, Intent launchIntent, boolean cancelExisting) {
        // Removes an earlier notification with the same tag and id before posting.
        if (cancelExisting) {
            cancelNotificationFor(warning);
        }

        // The system default sound stays in use unless the warning names a sound that the resolver
        // turns into a URI.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String channel = NOTIFICATION_CHANNEL_DEFAULT;
        if (warning.getSoundName() != null && soundResolver.rawResourceUri(context, warning.getSoundName()) != null) {
            soundUri = soundResolver.rawResourceUri(context, warning.getSoundName());
            channel = NOTIFICATION_CHANNEL_ALARM;
        }

        // The notification id also serves as the request code, so with FLAG_UPDATE_CURRENT a later
        // warning with the same id replaces the extras of the earlier pending intent.
        PendingIntent contentIntent = PendingIntent.getActivity(
                this.context,
                warning.getNotificationId(),
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, channel)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(warning.getTitle())
                .setColor(ContextCompat.getColor(context, R.color.zachranka_red))
                .setSound(soundUri)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // getMessage must not return null here, since its length is read unconditionally.
        if (warning.getMessage().length() > SHORT_TEXT_SIZE) {
            builder.setContentText(repository.truncate(warning.getMessage(), SHORT_TEXT_SIZE, true))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(warning.getMessage()));

        } else {
            builder.setContentText(warning.getMessage());
        }
        Notification notification = builder.build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.context);

        // Posting with an existing tag and id replaces that notification.
        notificationManager.notify(warning.getBaseId(), warning.getNotificationId(), notification);
    }

    public void showAlarm(PushNotification warning, boolean cancelExisting) {
        Intent launchIntent = BaseLauncherActivity.createLauncherIntent(this.context);
        // The warning's bundle travels as extras, so the launcher activity receives the warning
        // when the notification is tapped.
        launchIntent.putExtras(warning.toBundle());
        buildNotification(warning, launchIntent, cancelExisting);
    }
}
