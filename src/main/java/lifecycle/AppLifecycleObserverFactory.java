/*
 * Supplies AppLifecycleObserver instances for Dagger. The constructor only stores eleven
 * providers. Each get call creates an empty observer and then hands it one value from every
 * provider through the static LifecycleObserverSetters methods. The observer is complete only
 * after the last setter runs, so callers should take it from get rather than from createObserver.
 */
package lifecycle;

import android.content.Context;

import app.config.MaintenanceConfig;
import app.location2.LocationTracker;
import app.sync.AreaSyncManager;
import appupdate.AppUpdateChecker;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;
import com.jalmetix.zachranka.core.helpers.lifecycle.LifecycleObserverSetters;

import dagger.internal.Factory;

/**
 * Holds providers rather than values, so nothing is resolved until get is called, and every get
 * call asks each provider again.
 */
public final class AppLifecycleObserverFactory implements Factory {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<LocationTracker> locationTrackerProvider;

  private final javax.inject.Provider<UserStore> userStoreProvider;

  private final javax.inject.Provider<AreaSyncManager> areaSyncManagerProvider;

  private final javax.inject.Provider<NotificationStore> notificationStoreProvider;

  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;

  private final javax.inject.Provider<IncidentStore> incidentStoreProvider;

  private final javax.inject.Provider<DrameTecStore> drameTecStoreProvider;

  private final javax.inject.Provider<MaintenanceConfig> maintenanceConfigProvider;

  private final javax.inject.Provider<StoreRefresher> storeRefresherProvider;

  private final javax.inject.Provider<AppUpdateChecker> appUpdateCheckerProvider;

  /**
   * Stores the providers without calling them. Each argument has a distinct type parameter, so
   * passing them in the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public AppLifecycleObserverFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocationTracker> locationTrackerProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<AreaSyncManager> areaSyncManagerProvider,
      javax.inject.Provider<NotificationStore> notificationStoreProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<IncidentStore> incidentStoreProvider,
      javax.inject.Provider<DrameTecStore> drameTecStoreProvider,
      javax.inject.Provider<MaintenanceConfig> maintenanceConfigProvider,
      javax.inject.Provider<StoreRefresher> storeRefresherProvider,
      javax.inject.Provider<AppUpdateChecker> appUpdateCheckerProvider) {
    this.contextProvider = contextProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.userStoreProvider = userStoreProvider;
    this.areaSyncManagerProvider = areaSyncManagerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.incidentStoreProvider = incidentStoreProvider;
    this.drameTecStoreProvider = drameTecStoreProvider;
    this.maintenanceConfigProvider = maintenanceConfigProvider;
    this.storeRefresherProvider = storeRefresherProvider;
    this.appUpdateCheckerProvider = appUpdateCheckerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eleven providers in the same
   * order.
   */
  public static AppLifecycleObserverFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocationTracker> locationTrackerProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<AreaSyncManager> areaSyncManagerProvider,
      javax.inject.Provider<NotificationStore> notificationStoreProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<IncidentStore> incidentStoreProvider,
      javax.inject.Provider<DrameTecStore> drameTecStoreProvider,
      javax.inject.Provider<MaintenanceConfig> maintenanceConfigProvider,
      javax.inject.Provider<StoreRefresher> storeRefresherProvider,
      javax.inject.Provider<AppUpdateChecker> appUpdateCheckerProvider) {
    return new AppLifecycleObserverFactory(contextProvider, locationTrackerProvider, userStoreProvider, areaSyncManagerProvider, notificationStoreProvider, deviceInfoProvider, incidentStoreProvider, drameTecStoreProvider, maintenanceConfigProvider, storeRefresherProvider, appUpdateCheckerProvider);
  }

  /**
   * Gives a bare observer with none of its dependencies set; get uses it as the first step.
   */
  public static AppLifecycleObserver createObserver() {
    return new AppLifecycleObserver();
  }

  @Override
  public AppLifecycleObserver get() {
    // Create first, then inject: every setter below writes into this instance, and each provider
    // is read exactly once per get call.
    AppLifecycleObserver instance = createObserver();
    LifecycleObserverSetters.setContext(instance, contextProvider.get());
    // Setters are paired by the value passed, not by their names: the location tracker goes to
    // setSettings, the area sync manager to setSourceLoader and the notification store to
    // setSourceRepository.
    LifecycleObserverSetters.setSettings(instance, locationTrackerProvider.get());
    LifecycleObserverSetters.setUserStore(instance, userStoreProvider.get());
    LifecycleObserverSetters.setSourceLoader(instance, areaSyncManagerProvider.get());
    LifecycleObserverSetters.setSourceRepository(instance, notificationStoreProvider.get());
    // Likewise, device info goes to setBatteryStore, the incident store to setFlagStore, the
    // DrameTecStore to setSyncStore, the maintenance config to setSessionTracker and the store
    // refresher to setSourceFilter.
    LifecycleObserverSetters.setBatteryStore(instance, deviceInfoProvider.get());
    LifecycleObserverSetters.setFlagStore(instance, incidentStoreProvider.get());
    LifecycleObserverSetters.setSyncStore(instance, drameTecStoreProvider.get());
    LifecycleObserverSetters.setSessionTracker(instance, maintenanceConfigProvider.get());
    LifecycleObserverSetters.setSourceFilter(instance, storeRefresherProvider.get());
    // The update checker is handed over through setRemoteConfig, and the observer keeps whatever
    // the provider returns, with no null check here.
    LifecycleObserverSetters.setRemoteConfig(instance, appUpdateCheckerProvider.get());
    return instance;
  }
}
