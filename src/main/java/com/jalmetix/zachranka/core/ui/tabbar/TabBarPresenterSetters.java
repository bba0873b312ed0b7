/*
 * Static setters that inject nine services into TabBarPresenter's own fields, alongside those that
 * BaseTabBarPresenterSetters fills on the base class. Each makes one direct assignment with no
 * null check. The presenter dereferences these fields in its methods, so every one must be set
 * before a method that uses it runs.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;

import app.notifications.AlarmScheduler;
import app.notifications.NotificationHelper;
import app.outing2.OutingPresenter;
import appupdate.AppUpdateChecker;
import messages.OutingMessageBuilder;
import app.storage.HawkStorage;

public final class TabBarPresenterSetters {
    /**
     * The AppUpdateChecker stored here is read by refreshData for the update hint and by
     * handleAlarmReceived to open the store.
     */
    public static void setNetworkStatus(TabBarPresenter instance, AppUpdateChecker networkStatus) {
        instance.networkStatus = networkStatus;
    }

    public static void setAppVersionSource(TabBarPresenter instance, DeviceInfo appVersionSource) {
        instance.appVersionSource = appVersionSource;
    }

    public static void setAlarmRepository(TabBarPresenter instance, NotificationStore alarmRepository) {
        instance.alarmRepository = alarmRepository;
    }

    public static void setOutingStore(TabBarPresenter instance, OutingRepository outingStore) {
        instance.outingStore = outingStore;
    }

    public static void setAlarmNotifier(TabBarPresenter instance, AlarmScheduler alarmNotifier) {
        instance.alarmNotifier = alarmNotifier;
    }

    public static void setNotificationManager(TabBarPresenter instance, NotificationHelper notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void setOutingService(TabBarPresenter instance, OutingPresenter outingService) {
        instance.outingService = outingService;
    }

    /**
     * This writes preferences2, which the presenter uses for the rate-app version key. The base
     * class's preferences field is separate.
     */
    public static void setPreferences(TabBarPresenter instance, HawkStorage preferences) {
        instance.preferences2 = preferences;
    }

    /**
     * The builder produces the message text that confirmOuting passes to the view.
     */
    public static void setOutingSerializer(TabBarPresenter instance,
            OutingMessageBuilder outingSerializer) {
        instance.outingSerializer = outingSerializer;
    }
}
