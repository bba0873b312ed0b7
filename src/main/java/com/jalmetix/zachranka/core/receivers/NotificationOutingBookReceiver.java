/*
 * Broadcast receiver with the same flow as NotificationLocalReceiver, under its own subcomponent.
 * The intent extras become a PushNotification, the notification store is updated with it, and the
 * notifier shows it only while the app is not started. The inject call in handleReceive, built
 * from NotificationOutingBookReceiverModule, fills the four package-private fields.
 */
package com.jalmetix.zachranka.core.receivers;

import android.content.Context;
import android.content.Intent;

import app.base.BaseBroadcastReceiver;
import app.main.BaseApplication;
import app.model.PushNotification;
import app.notifications.NotificationHelper;

import observers.CompletableObserver;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;

public class NotificationOutingBookReceiver extends BaseBroadcastReceiver
{
    @Override
    public void handleReceive(final Context context)
    {
        BaseApplication.getInstance().getAppComponent().
                notificationOutingBookReceiverSubcomponent(new NotificationOutingBookReceiverInjector.NotificationOutingBookReceiverModule(this, context)).
                inject(this);
    }


    /**
     * Supplies the lookup that PushNotification.fromBundle needs; injected like the three fields
     * below.
     */
    AreaRepository store;
    NotificationStore repository;
    AppLifecycleObserver lifecycleObserver;
    NotificationHelper notifier;


    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        super.onReceive(context, intent);

        PushNotification pushNotification = PushNotification.fromBundle(
                intent.getExtras(),
                store);

        // Extras that do not parse into a notification leave nothing stored or shown.
        if (pushNotification != null)
        {
            // Captured once so that both the store update and the show decision use the same
            // answer.
            boolean alreadyStarted = lifecycleObserver.isStarted();

            // The third argument is always true here and the region comes from the parsed
            // notification. Subscribing starts the update, and the observer adds no callbacks of
            // its own.
            repository.updateNotification(
                    pushNotification,
                    alreadyStarted,
                    true,
                    pushNotification.region).subscribe(new CompletableObserver()
            {
            });

            // The notifier runs only when the app is not started.
            if (!alreadyStarted)
            {
                notifier.showNotification(pushNotification);
            }
        }
    }
}
