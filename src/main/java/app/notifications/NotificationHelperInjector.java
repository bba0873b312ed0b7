/*
 * Fills the context and repository fields of a NotificationHelper after construction; the factory
 * calls both, since the notification methods read these fields.
 */
package app.notifications;

import android.content.Context;

import app.repository.NotificationRepository;

public final class NotificationHelperInjector {
    public static void injectContext(NotificationHelper notificationHelper, Context context) {
        notificationHelper.context = context;
    }

    public static void injectRepository(NotificationHelper notificationHelper, NotificationRepository repository) {
        notificationHelper.repository = repository;
    }
}
