/*
 * Builds a TabBarPresenter on each get(). Three providers feed the constructor, then nine values
 * go through BaseTabBarPresenterSetters and nine through TabBarPresenterSetters. Several types
 * come from two separate providers, one for each use, so each use gets its own provider call.
 * create and the constructor only store the twenty-one providers.
 */
package app.tabbar;

import javax.inject.Provider;

import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;

import app.notifications.AlarmScheduler;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;

import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarPresenterSetters;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarPresenter;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarPresenterSetters;

import java.util.HashMap;

import messages.OutingMessageBuilder;

import app.storage.HawkStorage;

public final class TabBarPresenter_Factory implements javax.inject.Provider<TabBarPresenter> {
  /**
   * Its DeepLink goes to the constructor; presenterProvider2 supplies the one for setTabType.
   */
  private final Provider<app.deeplink.DeepLink> presenterProvider;

  /**
   * Its map goes to the constructor; listenersProvider2 supplies the one for setExtras.
   */
  private final Provider<HashMap<DeepLinkParam, Object>> listenersProvider;

  /**
   * Unboxed into the constructor's shouldRequestLastPosition, so a null Boolean throws
   * NullPointerException in get().
   */
  private final Provider<Boolean> flagProvider;

  /**
   * Its LocationTracker goes to the base setSessionStore.
   */
  private final Provider<app.location2.LocationTracker> viewProvider;

  /**
   * Goes to the base setPreferences; navProvider2 feeds TabBarPresenterSetters.setPreferences.
   */
  private final Provider<HawkStorage> navProvider;

  /**
   * Its AppRegionStore goes to setNavigator.
   */
  private final Provider<app.deeplink.AppRegionStore> tabProvider;

  private final Provider<app.deeplink.DeepLink> presenterProvider2;

  private final Provider<HashMap<DeepLinkParam, Object>> listenersProvider2;

  /**
   * Its AreaSyncManager goes to setLocationTracker.
   */
  private final Provider<app.sync.AreaSyncManager> mapProvider;

  /**
   * Goes to the base setNotificationManager; sessionProvider2 feeds the TabBarPresenterSetters
   * method with the same name.
   */
  private final Provider<app.notifications.NotificationHelper> sessionProvider;

  private final Provider<android.content.Context> contextProvider;

  /**
   * Goes to setSettings; routerProvider2, of the same type, goes to setNetworkStatus.
   */
  private final Provider<appupdate.AppUpdateChecker> routerProvider;

  /**
   * Its DeviceInfo is passed as the app version source.
   */
  private final Provider<DeviceInfo> badgeProvider;

  private final Provider<HawkStorage> navProvider2;

  /**
   * Its NotificationStore goes to setAlarmRepository.
   */
  private final Provider<NotificationStore> tabsProvider;

  private final Provider<app.notifications.NotificationHelper> sessionProvider2;

  /**
   * Its AlarmScheduler goes to setAlarmNotifier.
   */
  private final Provider<AlarmScheduler> storeProvider;

  private final Provider<app.outing2.OutingPresenter> syncProvider;

  private final Provider<OutingMessageBuilder> mapperProvider;

  private final Provider<appupdate.AppUpdateChecker> routerProvider2;

  /**
   * Outing store, set last in get().
   */
  private final Provider<OutingRepository> storeProvider2;

  public TabBarPresenter_Factory(Provider<app.deeplink.DeepLink> presenterProvider,
      Provider<HashMap<DeepLinkParam, Object>> listenersProvider, Provider<Boolean> flagProvider,
      Provider<app.location2.LocationTracker> viewProvider, Provider<HawkStorage> navProvider,
      Provider<app.deeplink.AppRegionStore> tabProvider, Provider<app.deeplink.DeepLink> presenterProvider2,
      Provider<HashMap<DeepLinkParam, Object>> listenersProvider2,
      Provider<app.sync.AreaSyncManager> mapProvider,
      Provider<app.notifications.NotificationHelper> sessionProvider,
      Provider<android.content.Context> contextProvider,
      Provider<appupdate.AppUpdateChecker> routerProvider,
      Provider<DeviceInfo> badgeProvider, Provider<HawkStorage> navProvider2,
      Provider<NotificationStore> tabsProvider,
      Provider<app.notifications.NotificationHelper> sessionProvider2,
      Provider<AlarmScheduler> storeProvider, Provider<app.outing2.OutingPresenter> syncProvider,
      Provider<OutingMessageBuilder> mapperProvider,
      Provider<appupdate.AppUpdateChecker> routerProvider2,
      Provider<OutingRepository> storeProvider2) {
    this.presenterProvider = presenterProvider;
    this.listenersProvider = listenersProvider;
    this.flagProvider = flagProvider;
    this.viewProvider = viewProvider;
    this.navProvider = navProvider;
    this.tabProvider = tabProvider;
    this.presenterProvider2 = presenterProvider2;
    this.listenersProvider2 = listenersProvider2;
    this.mapProvider = mapProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.badgeProvider = badgeProvider;
    this.navProvider2 = navProvider2;
    this.tabsProvider = tabsProvider;
    this.sessionProvider2 = sessionProvider2;
    this.storeProvider = storeProvider;
    this.syncProvider = syncProvider;
    this.mapperProvider = mapperProvider;
    this.routerProvider2 = routerProvider2;
    this.storeProvider2 = storeProvider2;
  }

  public static TabBarPresenter_Factory create(Provider<app.deeplink.DeepLink> presenterProvider,
      Provider<HashMap<DeepLinkParam, Object>> listenersProvider, Provider<Boolean> flagProvider,
      Provider<app.location2.LocationTracker> viewProvider, Provider<HawkStorage> navProvider,
      Provider<app.deeplink.AppRegionStore> tabProvider, Provider<app.deeplink.DeepLink> presenterProvider2,
      Provider<HashMap<DeepLinkParam, Object>> listenersProvider2,
      Provider<app.sync.AreaSyncManager> mapProvider,
      Provider<app.notifications.NotificationHelper> sessionProvider,
      Provider<android.content.Context> contextProvider,
      Provider<appupdate.AppUpdateChecker> routerProvider,
      Provider<DeviceInfo> badgeProvider, Provider<HawkStorage> navProvider2,
      Provider<NotificationStore> tabsProvider,
      Provider<app.notifications.NotificationHelper> sessionProvider2,
      Provider<AlarmScheduler> storeProvider, Provider<app.outing2.OutingPresenter> syncProvider,
      Provider<OutingMessageBuilder> mapperProvider,
      Provider<appupdate.AppUpdateChecker> routerProvider2,
      Provider<OutingRepository> storeProvider2) {
    return new TabBarPresenter_Factory(presenterProvider, listenersProvider, flagProvider, viewProvider, navProvider, tabProvider, presenterProvider2, listenersProvider2, mapProvider, sessionProvider, contextProvider, routerProvider, badgeProvider, navProvider2, tabsProvider, sessionProvider2, storeProvider, syncProvider, mapperProvider, routerProvider2, storeProvider2);
  }

  /**
   * Passes only the three constructor arguments; every setter-held dependency is still unset on
   * return.
   */
  public static TabBarPresenter newTabBarPresenter(DeepLink deepLink,
      HashMap<DeepLinkParam, Object> listeners, boolean shouldRequestLastPosition) {
    return new TabBarPresenter(deepLink, listeners, shouldRequestLastPosition);
  }

  @Override
  public TabBarPresenter get() {
    // The constructor values come first, then the base setters, then the TabBarPresenterSetters;
    // setPreferences and setNotificationManager each run once per group, with the base one first.
    TabBarPresenter instance = newTabBarPresenter(presenterProvider.get(), listenersProvider.get(), flagProvider.get());
    BaseTabBarPresenterSetters.setSessionStore(instance, viewProvider.get());
    BaseTabBarPresenterSetters.setPreferences(instance, navProvider.get());
    BaseTabBarPresenterSetters.setNavigator(instance, tabProvider.get());
    BaseTabBarPresenterSetters.setTabType(instance, presenterProvider2.get());
    BaseTabBarPresenterSetters.setExtras(instance, listenersProvider2.get());
    BaseTabBarPresenterSetters.setLocationTracker(instance, mapProvider.get());
    BaseTabBarPresenterSetters.setNotificationManager(instance, sessionProvider.get());
    BaseTabBarPresenterSetters.setContext(instance, contextProvider.get());
    BaseTabBarPresenterSetters.setSettings(instance, routerProvider.get());
    TabBarPresenterSetters.setAppVersionSource(instance, badgeProvider.get());
    TabBarPresenterSetters.setPreferences(instance, navProvider2.get());
    TabBarPresenterSetters.setAlarmRepository(instance, tabsProvider.get());
    TabBarPresenterSetters.setNotificationManager(instance, sessionProvider2.get());
    TabBarPresenterSetters.setAlarmNotifier(instance, storeProvider.get());
    TabBarPresenterSetters.setOutingService(instance, syncProvider.get());
    TabBarPresenterSetters.setOutingSerializer(instance, mapperProvider.get());
    TabBarPresenterSetters.setNetworkStatus(instance, routerProvider2.get());
    TabBarPresenterSetters.setOutingStore(instance, storeProvider2.get());
    return instance;
  }
}
