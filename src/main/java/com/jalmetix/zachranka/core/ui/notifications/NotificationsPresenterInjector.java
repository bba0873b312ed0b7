/*
 * Static setters write these fields directly because they are package-private and the presenter
 * takes no constructor arguments for them.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import alerts.RecentAlertsLoader;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

/**
 * Writes the presenter's package-private fields; all three are needed before attachView.
 */
public final class NotificationsPresenterInjector {

    /**
     * showStored subscribes to this loader and detachView disposes it.
     */
    public static void injectRecentAlertsLoader(NotificationsPresenter instance, RecentAlertsLoader recentAlertsLoader) {
        instance.recentAlertsLoader = recentAlertsLoader;
    }

    public static void injectAreaRepository(NotificationsPresenter instance, AreaRepository areaRepository) {
        instance.areaRepository = areaRepository;
    }

    /**
     * Used both by refresh and when a clicked notification is marked as displayed.
     */
    public static void injectNotificationStore(NotificationsPresenter instance, NotificationStore notificationStore) {
        instance.notificationStore = notificationStore;
    }
}
