/*
 * Builds ZalreLioAreaPresenter instances for dependency injection. get() creates the presenter
 * with its no-argument constructor and then writes eleven dependencies into it, each taken once
 * from a provider held since construction. The analytics tracker goes through
 * BasePresenterInjector, the contacts store goes through ContactsInjector, and the remaining nine
 * go through ZalreLioAreaPresenterInjector's setters. Each get() call returns a new presenter, and
 * none of its loading methods may run before get() has finished.
 */
package app.zalrelio;

import presenter.ContactsInjector;
import app.outing.flow.ContactsStore;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import app.location2.LocationTracker;
import app.syreza.ZalreLioWarningLoader;
import app.notifications.AlarmScheduler;
import app.notifications.NotificationHelper;
import app.outing2.OutingPresenter;
import app.mvp.BasePresenterInjector;

public final class ZalreLioAreaPresenterFactory implements dagger.internal.Factory {
  /**
   * The LocationTracker that TrackedPresenter.attachView calls setPriority on.
   */
  private final javax.inject.Provider<LocationTracker> analyticsProvider;

  /**
   * Handed to ContactsInjector.injectStore, not to ZalreLioAreaPresenterInjector.
   */
  private final javax.inject.Provider<ContactsStore> contactsStoreProvider;

  /**
   * Becomes the presenter's warningStore, checked in startLoading and reloaded in loadAllData.
   */
  private final javax.inject.Provider<ZalreLioWarningRepository> warningRepositoryProvider;

  /**
   * Becomes the presenter's alertStore, the second store checked for a due update.
   */
  private final javax.inject.Provider<AvalancheStore> avalancheStoreProvider;

  /**
   * Becomes warningLoader, which fetches the warning for the selected area.
   */
  private final javax.inject.Provider<ZalreLioWarningLoader> warningLoaderProvider;

  /**
   * Becomes mapStore, the source of the outing request in loadMeasurement.
   */
  private final javax.inject.Provider<OutingPresenter> mapStoreProvider;

  /**
   * Becomes favoritesStore, which receives updateNotification when a guardian date is not in the
   * future.
   */
  private final javax.inject.Provider<NotificationStore> favoritesStoreProvider;

  /**
   * Unboxed into the presenter's primitive silent field by setSilent, so this provider must not
   * return null.
   */
  private final javax.inject.Provider<Boolean> silentProvider;

  /**
   * Becomes the presenter's context, used to build notifications.
   */
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Becomes the presenter's notifier, which schedules and cancels alarms.
   */
  private final javax.inject.Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Becomes the presenter's alarmNotifier, which cancels shown notifications.
   */
  private final javax.inject.Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Stores the providers without calling them; nothing resolves until get() runs.
   */
  public ZalreLioAreaPresenterFactory(javax.inject.Provider<LocationTracker> analyticsProvider,
      javax.inject.Provider<ContactsStore> contactsStoreProvider,
      javax.inject.Provider<ZalreLioWarningRepository> warningRepositoryProvider,
      javax.inject.Provider<AvalancheStore> avalancheStoreProvider,
      javax.inject.Provider<ZalreLioWarningLoader> warningLoaderProvider,
      javax.inject.Provider<OutingPresenter> mapStoreProvider,
      javax.inject.Provider<NotificationStore> favoritesStoreProvider,
      javax.inject.Provider<Boolean> silentProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AlarmScheduler> alarmSchedulerProvider,
      javax.inject.Provider<NotificationHelper> notificationHelperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contactsStoreProvider = contactsStoreProvider;
    this.warningRepositoryProvider = warningRepositoryProvider;
    this.avalancheStoreProvider = avalancheStoreProvider;
    this.warningLoaderProvider = warningLoaderProvider;
    this.mapStoreProvider = mapStoreProvider;
    this.favoritesStoreProvider = favoritesStoreProvider;
    this.silentProvider = silentProvider;
    this.contextProvider = contextProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it forwards the arguments in the same order.
   */
  public static ZalreLioAreaPresenterFactory create(
      javax.inject.Provider<LocationTracker> analyticsProvider,
      javax.inject.Provider<ContactsStore> contactsStoreProvider,
      javax.inject.Provider<ZalreLioWarningRepository> warningRepositoryProvider,
      javax.inject.Provider<AvalancheStore> avalancheStoreProvider,
      javax.inject.Provider<ZalreLioWarningLoader> warningLoaderProvider,
      javax.inject.Provider<OutingPresenter> mapStoreProvider,
      javax.inject.Provider<NotificationStore> favoritesStoreProvider,
      javax.inject.Provider<Boolean> silentProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AlarmScheduler> alarmSchedulerProvider,
      javax.inject.Provider<NotificationHelper> notificationHelperProvider) {
    return new ZalreLioAreaPresenterFactory(analyticsProvider, contactsStoreProvider, warningRepositoryProvider, avalancheStoreProvider, warningLoaderProvider, mapStoreProvider, favoritesStoreProvider, silentProvider, contextProvider, alarmSchedulerProvider, notificationHelperProvider);
  }

  /**
   * The returned presenter has all dependency fields unset.
   */
  public static ZalreLioAreaPresenter createPresenter() {
    return new ZalreLioAreaPresenter();
  }

  @Override
  public ZalreLioAreaPresenter get() {
    ZalreLioAreaPresenter instance = createPresenter();
    // Set first, so the tracker is in place before any attachView call.
    BasePresenterInjector.injectAnalytics(instance, analyticsProvider.get());
    ContactsInjector.injectStore(instance, contactsStoreProvider.get());
    ZalreLioAreaPresenterInjector.setWarningStore(instance, warningRepositoryProvider.get());
    ZalreLioAreaPresenterInjector.setAlertStore(instance, avalancheStoreProvider.get());
    ZalreLioAreaPresenterInjector.setWarningLoader(instance, warningLoaderProvider.get());
    ZalreLioAreaPresenterInjector.setMapStore(instance, mapStoreProvider.get());
    ZalreLioAreaPresenterInjector.setFavoritesStore(instance, favoritesStoreProvider.get());
    // Throws NullPointerException on unboxing if the provider returns null.
    ZalreLioAreaPresenterInjector.setSilent(instance, silentProvider.get());
    ZalreLioAreaPresenterInjector.setContext(instance, contextProvider.get());
    ZalreLioAreaPresenterInjector.setNotifier(instance, alarmSchedulerProvider.get());
    ZalreLioAreaPresenterInjector.setAlarmNotifier(instance, notificationHelperProvider.get());
    return instance;
  }
}
