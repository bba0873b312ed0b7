/*
 * Static setters that fill AppLifecycleObserver's package-private collaborator fields from outside
 * the class, one field per method with no checks. All must run before the observer gets callbacks,
 * since each callback dereferences these fields without null checks.
 */
package com.jalmetix.zachranka.core.helpers.lifecycle;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;

import app.config.MaintenanceConfig;

import app.sync.AreaSyncManager;

import appupdate.AppUpdateChecker;

import app.location2.LocationTracker;

public final class LifecycleObserverSetters {
    public static void setRemoteConfig(AppLifecycleObserver instance, AppUpdateChecker remoteConfig) {
        // Read on each onStart through loadFlags.
        instance.remoteConfig = remoteConfig;
    }

    public static void setContext(AppLifecycleObserver instance, Context context) {
        // Needed only when onPause starts LocationService.
        instance.context = context;
    }

    public static void setBatteryStore(AppLifecycleObserver instance, DeviceInfo batteryStore) {
        // Battery level is read only in onPause's start decision.
        instance.batteryStore = batteryStore;
    }

    public static void setSyncStore(AppLifecycleObserver instance, DrameTecStore syncStore) {
        // Guardian state, read only in onPause.
        instance.syncStore = syncStore;
    }

    public static void setFlagStore(AppLifecycleObserver instance, IncidentStore flagStore) {
        // Used as early as onCreate, so it must be set before then.
        instance.flagStore = flagStore;
    }

    public static void setSourceLoader(AppLifecycleObserver instance, AreaSyncManager sourceLoader) {
        // Used by syncIfNeeded once the FCM token is known.
        instance.sourceLoader = sourceLoader;
    }

    public static void setSourceRepository(AppLifecycleObserver instance, NotificationStore sourceRepository) {
        // Queried once per selected region during onStart.
        instance.sourceRepository = sourceRepository;
    }

    public static void setSourceFilter(AppLifecycleObserver instance, StoreRefresher sourceFilter) {
        // Decides which non-default regions onStart requests.
        instance.sourceFilter = sourceFilter;
    }

    public static void setSettings(AppLifecycleObserver instance, LocationTracker settings) {
        // Read by onResume and onPause.
        instance.settings = settings;
    }

    public static void setSessionTracker(AppLifecycleObserver instance, MaintenanceConfig sessionTracker) {
        // Used by onStart unless paused is set.
        instance.sessionTracker = sessionTracker;
    }

    public static void setUserStore(AppLifecycleObserver instance, UserStore userStore) {
        // Read on every onStart for profile, token and sync state.
        instance.userStore = userStore;
    }
}
