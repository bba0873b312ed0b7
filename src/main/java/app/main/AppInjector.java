/*
 * Static setters that each write one dependency into a BaseApplication instance, reaching its
 * protected and package-private fields from the same package. Each call replaces the field with
 * the given value, null included, and the setters can run in any order relative to one another.
 */
package app.main;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;

import geofence.AreaLocator;

import app.config.MaintenanceConfig;

import oblarel.RealmCleaner;

import app.storage.HawkStorage;

/**
 * Of these fields, deviceInfo, realmCleaner, manager and settings are dereferenced directly in
 * BaseApplication.onCreate, and startup, setup and monitor in its background initRx, so each must
 * be set before those run.
 */
public final class AppInjector {

    public static void setLifecycleObserver(BaseApplication instance, AppLifecycleObserver lifecycleObserver) {
        instance.lifecycleObserver = lifecycleObserver;
    }

    public static void setDeviceInfo(BaseApplication instance, DeviceInfo deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    public static void setSetup(BaseApplication instance, StoreRefresher setup) {
        instance.setup = setup;
    }

    public static void setMonitor(BaseApplication instance, AreaLocator monitor) {
        instance.monitor = monitor;
    }

    public static void setSettings(BaseApplication instance, HawkStorage settings) {
        instance.settings = settings;
    }

    public static void setStartup(BaseApplication instance, PoiStore startup) {
        instance.startup = startup;
    }

    public static void setRealmCleaner(BaseApplication instance, RealmCleaner realmCleaner) {
        instance.realmCleaner = realmCleaner;
    }

    public static void setManager(BaseApplication instance, MaintenanceConfig manager) {
        instance.manager = manager;
    }

    public static void setStore(BaseApplication instance, UserStore store) {
        instance.store = store;
    }
}
