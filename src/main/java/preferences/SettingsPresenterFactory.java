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
    SettingsPresenter instance = newInstance();
    // The location tracker serves both as the analytics of the presenter and for the permission
    // requests.
    LocationTracker locationTracker = analyticsProvider.get();
    BasePresenterInjector.injectAnalytics(instance, locationTracker);
    SettingsPresenterInjector.injectContext(instance, contextProvider.get());
    SettingsPresenterInjector.injectPreferences(instance, preferencesProvider.get());
    SettingsPresenterInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    SettingsPresenterInjector.injectPermissionsLoader(instance, permissionsLoaderProvider.get());
    SettingsPresenterInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    SettingsPresenterInjector.injectLocationTracker(instance, locationTracker);
    return instance;
  }

  public static SettingsPresenterFactory create(Provider<LocationTracker> analyticsProvider,
      Provider<Context> contextProvider, Provider<HawkStorage> preferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<RoutesLoader> permissionsLoaderProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new SettingsPresenterFactory(analyticsProvider, contextProvider, preferencesProvider, deviceInfoProvider, permissionsLoaderProvider, notificationHelperProvider);
  }

  public static SettingsPresenter newInstance() {
    return new SettingsPresenter();
  }
}
