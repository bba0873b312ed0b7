/*
 * Static setters that write each dependency straight into ZalreLioAreaPresenter's package-private
 * fields, called from the factory's get(). Each assigns its argument as given, including null,
 * which surfaces only when the presenter later uses that field.
 */
package app.zalrelio;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import app.syreza.ZalreLioWarningLoader;
import app.notifications.AlarmScheduler;
import app.notifications.NotificationHelper;
import app.outing2.OutingPresenter;

public final class ZalreLioAreaPresenterInjector {
  /**
   * The presenter passes this context to buildConfirmNotification and buildGuardianNotification.
   */
  public static void setContext(ZalreLioAreaPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * The loader's withArea call produces the warning that loadWarning shows.
   */
  public static void setWarningLoader(ZalreLioAreaPresenter instance,
      ZalreLioWarningLoader warningLoader) {
    instance.warningLoader = warningLoader;
  }

  public static void setAlertStore(ZalreLioAreaPresenter instance, AvalancheStore alertStore) {
    instance.alertStore = alertStore;
  }

  /**
   * isUpdateDue on this store decides whether startLoading reloads data first.
   */
  public static void setWarningStore(ZalreLioAreaPresenter instance,
      ZalreLioWarningRepository warningStore) {
    instance.warningStore = warningStore;
  }

  public static void setFavoritesStore(ZalreLioAreaPresenter instance,
      NotificationStore favoritesStore) {
    instance.favoritesStore = favoritesStore;
  }

  /**
   * True suppresses the cancel branches of handleAlarm.
   */
  public static void setSilent(ZalreLioAreaPresenter instance, boolean silent) {
    instance.silent = silent;
  }

  /**
   * Schedules or cancels alarms for each notification handleAlarm builds.
   */
  public static void setNotifier(ZalreLioAreaPresenter instance, AlarmScheduler notifier) {
    instance.notifier = notifier;
  }

  /**
   * Cancels already shown notifications when neither scheduling condition holds and silent is
   * false.
   */
  public static void setAlarmNotifier(ZalreLioAreaPresenter instance,
      NotificationHelper alarmNotifier) {
    instance.alarmNotifier = alarmNotifier;
  }

  /**
   * loadMeasurement subscribes to setOutingRequest on this object.
   */
  public static void setMapStore(ZalreLioAreaPresenter instance, OutingPresenter mapStore) {
    instance.mapStore = mapStore;
  }
}
