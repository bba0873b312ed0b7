package com.jalmetix.zachranka.core.helpers.firebase;

import app.config.MaintenanceConfig;
import app.deeplink.AppRegion;
import app.deeplink.MessageType;
import app.main.BaseApplication;
import app.model.IntraUser;
import app.model.PushNotification;
import app.notifications.NotificationHelper;
import app.sync.AreaSyncManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;

import java.util.Map;

import observers.CompletableObserver;
import observers.ResultObserver;

/**
 * Receives the app's push messages (FCM data messages with a "type", see {@link MessageType}) and
 * new registration tokens. A message is stored like a local notification and shown as a system
 * notification when the app is not started; a maintenance message makes the app check the remote
 * maintenance flag at once. A new token is stored and synced to the servers.
 */
public class ZachrankaFirebaseMessagingService extends FirebaseMessagingService
{
    AreaRepository store;
    NotificationStore repository;
    AppLifecycleObserver lifecycleObserver;
    NotificationHelper notifier;
    UserStore userStore;
    AreaSyncManager syncManager;
    MaintenanceConfig maintenanceConfig;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Fills the injected fields before the first message is handled.
        BaseApplication.getInstance().getAppComponent()
                .firebaseSubcomponent(new FirebaseComponent.FirebaseModule(this))
                .inject(this);
    }

    /**
     * Data that fromMap cannot turn into a notification (no id, or neither title nor body) is
     * dropped.
     */
    @Override
    public void onMessageReceived(RemoteMessage message)
    {
        Map<String, String> data = message.getData();

        if (String.valueOf(MessageType.MAINTENANCE.getId()).equals(data.get("type")))
        {
            // Posts a CloseCommand once the remote flag says the app is in maintenance.
            maintenanceConfig.fetch();
        }

        PushNotification pushNotification = PushNotification.fromMap(data, store);
        if (pushNotification == null)
            return;

        // Read once, so the stored flag and the decision to show use the same value.
        boolean alreadyStarted = lifecycleObserver.isStarted();

        repository.updateNotification(
                pushNotification,
                alreadyStarted,
                true,
                pushNotification.region).subscribe(new CompletableObserver()
        {
        });

        if (!alreadyStarted)
        {
            notifier.showNotification(pushNotification);
        }
    }

    /**
     * The servers address pushes by this token, so every region is synced with it. The sync
     * results are not used.
     */
    @Override
    public void onNewToken(String token)
    {
        userStore.setFcmToken(token);
        syncManager.fetchAll().subscribe(new ResultObserver<Map<AppRegion, IntraUser>>()
        {
        });
    }
}
