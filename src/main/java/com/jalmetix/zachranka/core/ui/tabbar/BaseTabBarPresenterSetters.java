/*
 * Static setters that fill the dependency and launch-state fields of a BaseTabBarPresenter. Each
 * method does one direct assignment with no null check, so any field whose setter is never called
 * keeps its default value. Most setters wire services such as storage, notifications, update
 * checks and sync. The last two store the route to open first and its parameters.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.content.Context;

import java.util.HashMap;

import app.deeplink.AppRegionStore;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.notifications.NotificationHelper;
import app.sync.AreaSyncManager;
import appupdate.AppUpdateChecker;
import app.storage.HawkStorage;
import app.location2.LocationTracker;

public final class BaseTabBarPresenterSetters {
    public static void setNavigator(BaseTabBarPresenter instance, AppRegionStore navigator) {
        instance.regionManager = navigator;
    }

    /**
     * The AppUpdateChecker goes into updateManager. TabBarPresenter has its own AppUpdateChecker
     * field, networkStatus, which is set through TabBarPresenterSetters.
     */
    public static void setSettings(BaseTabBarPresenter instance, AppUpdateChecker settings) {
        instance.updateManager = settings;
    }

    public static void setContext(BaseTabBarPresenter instance, Context context) {
        instance.context = context;
    }

    public static void setLocationTracker(BaseTabBarPresenter instance, AreaSyncManager locationTracker) {
        instance.poiRepository = locationTracker;
    }

    public static void setSessionStore(BaseTabBarPresenter instance, LocationTracker sessionStore) {
        instance.userManager = sessionStore;
    }

    public static void setNotificationManager(BaseTabBarPresenter instance, NotificationHelper notificationManager) {
        instance.appSettings = notificationManager;
    }

    /**
     * This writes the base class's preferences field. TabBarPresenter reads a separate
     * preferences2 field for its rate-app version key.
     */
    public static void setPreferences(BaseTabBarPresenter instance, HawkStorage preferences) {
        instance.preferences = preferences;
    }

    /**
     * The deep link supplied here becomes the presenter's initialRoute.
     */
    public static void setTabType(BaseTabBarPresenter instance, DeepLink tabType) {
        instance.initialRoute = tabType;
    }

    /**
     * Only the map reference is stored, so later changes made through that same map are visible to
     * the presenter.
     */
    public static void setExtras(BaseTabBarPresenter instance, HashMap<DeepLinkParam, Object> extras) {
        instance.routeParams = extras;
    }
}
