package preferences;

import android.content.Context;

import app.loader.RoutesLoader;
import app.location2.LocationTracker;
import app.notifications.NotificationHelper;
import app.storage.HawkStorage;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;

/**
 * Sets the package-private fields. All must be set before attachView, which uses them.
 */
public final class SettingsPresenterInjector {
  public static void injectContext(SettingsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(SettingsPresenter instance, HawkStorage preferences) {
    instance.preferences = preferences;
  }

  public static void injectDeviceInfo(SettingsPresenter instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectPermissionsLoader(SettingsPresenter instance, RoutesLoader permissionsLoader) {
    instance.permissionsLoader = permissionsLoader;
  }

  public static void injectNotificationHelper(SettingsPresenter instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectLocationTracker(SettingsPresenter instance, LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }
}
