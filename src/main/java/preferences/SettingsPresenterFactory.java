/*
 * Supplies SettingsPresenter instances to dependency injection: create wraps six providers, and
 * each get pulls one value from every provider, builds the presenter through newInstance and then
 * sets its analytics. The location tracker is fetched once per get, so the presenter's permission
 * list and its analytics receive that same instance. Calling newInstance on its own skips the
 * injectAnalytics step.
 */
package preferences;

import android.content.Context;

import app.loader.RoutesLoader;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import app.notifications.NotificationHelper;
import app.storage.HawkStorage;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh, fully injected presenter on each get().
 */
public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  /**
   * Provides the LocationTracker; get reads it only once and passes that value both to the
   * constructor and to injectAnalytics.
   */
  private final Provider<LocationTracker> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HawkStorage> preferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<RoutesLoader> permissionsLoaderProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public SettingsPresenterFactory(Provider<LocationTracker> analyticsProvider,
      Provider<Context> contextProvider, Provider<HawkStorage> preferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<RoutesLoader> permissionsLoaderProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.permissionsLoaderProvider = permissionsLoaderProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The location tracker serves both as the analytics of the presenter and for the permission
    // requests.
    LocationTracker locationTracker = analyticsProvider.get();
    SettingsPresenter instance = newInstance(contextProvider.get(), preferencesProvider.get(), deviceInfoProvider.get(),
        permissionsLoaderProvider.get(), notificationHelperProvider.get(), locationTracker);
    // This step needs the constructed instance, so it follows construction; it precedes the
    // return, so a caller of get receives the presenter with its analytics already set.
    BasePresenterInjector.injectAnalytics(instance, locationTracker);
    return instance;
  }

  public static SettingsPresenterFactory create(Provider<LocationTracker> analyticsProvider,
      Provider<Context> contextProvider, Provider<HawkStorage> preferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<RoutesLoader> permissionsLoaderProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    // No provider is called here; values are pulled only inside get, so each get makes a new
    // presenter from a new round of provider calls.
    return new SettingsPresenterFactory(analyticsProvider, contextProvider, preferencesProvider, deviceInfoProvider, permissionsLoaderProvider, notificationHelperProvider);
  }

  public static SettingsPresenter newInstance(Context context, HawkStorage preferences, DeviceInfo deviceInfo,
      RoutesLoader permissionsLoader, NotificationHelper notificationHelper, LocationTracker locationTracker) {
    // The tracker comes last in the constructor's parameters, although its provider is first in
    // the factory's parameters.
    return new SettingsPresenter(context, preferences, deviceInfo, permissionsLoader, notificationHelper, locationTracker);
  }
}
