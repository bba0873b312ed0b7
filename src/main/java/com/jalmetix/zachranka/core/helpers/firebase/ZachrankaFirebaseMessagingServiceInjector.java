/*
 * Each static setter writes one dependency into the service's package-private fields.
 * onMessageReceived and onNewToken read these fields, so all of them must be set before the first
 * message or token arrives; a field left unset is still null when it is read.
 */
package com.jalmetix.zachranka.core.helpers.firebase;

import app.config.MaintenanceConfig;
import app.notifications.NotificationHelper;
import app.sync.AreaSyncManager;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;

/**
 * Static setters for each injected field. The fields are package-private, so this class in the
 * same package can write them.
 */
public final class ZachrankaFirebaseMessagingServiceInjector
{
    /**
     * The store is passed to PushNotification.fromMap when a message is turned into a
     * notification.
     */
    public static void injectStore(ZachrankaFirebaseMessagingService instance, AreaRepository store)
    {
        instance.store = store;
    }

    public static void injectRepository(ZachrankaFirebaseMessagingService instance, NotificationStore repository)
    {
        instance.repository = repository;
    }

    /**
     * The observer tells whether the app is started, which decides both the stored flag and
     * whether a system notification is shown.
     */
    public static void injectLifecycleObserver(ZachrankaFirebaseMessagingService instance, AppLifecycleObserver lifecycleObserver)
    {
        instance.lifecycleObserver = lifecycleObserver;
    }

    public static void injectNotifier(ZachrankaFirebaseMessagingService instance, NotificationHelper notifier)
    {
        instance.notifier = notifier;
    }

    public static void injectUserStore(ZachrankaFirebaseMessagingService instance, UserStore userStore)
    {
        instance.userStore = userStore;
    }

    /**
     * The sync manager is used only when a new token arrives.
     */
    public static void injectSyncManager(ZachrankaFirebaseMessagingService instance, AreaSyncManager syncManager)
    {
        instance.syncManager = syncManager;
    }

    /**
     * This config is read only for maintenance-type messages.
     */
    public static void injectMaintenanceConfig(ZachrankaFirebaseMessagingService instance, MaintenanceConfig maintenanceConfig)
    {
        instance.maintenanceConfig = maintenanceConfig;
    }
}
