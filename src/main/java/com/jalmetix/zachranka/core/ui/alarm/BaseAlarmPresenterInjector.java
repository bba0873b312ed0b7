/*
 * Static setters that each write one collaborator straight into a package-visible field of a
 * BaseAlarmPresenter, with no checks, so every field the presenter reads must be set before
 * attachView.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import alarmview.AlarmView;

import app.format.DefaultTextFormatter;
import app.location2.LocationTracker;
import app.location2.LocationTextProvider;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;
import com.jalmetix.zachranka.core.data.store.UserStore;

import geofence.AreaLocator;
import locationformat.LocationFormatter;
import app.storage.HawkStorage;

public final class BaseAlarmPresenterInjector<T extends AlarmView> {
  /**
   * Formats the emergency number shown outside test mode.
   */
  public static <T extends AlarmView> void setPhoneFormatter(BaseAlarmPresenter<T> instance,
      DefaultTextFormatter phoneFormatter) {
    instance.phoneFormatter = phoneFormatter;
  }

  /**
   * Its guardian-active state drives offline mode and the guardian click path.
   */
  public static <T extends AlarmView> void setConnectivity(BaseAlarmPresenter<T> instance,
      DrameTecStore connectivity) {
    instance.connectivity = connectivity;
  }

  /**
   * Source of unconfirmed outings; getFirstContact queries it on every status update.
   */
  public static <T extends AlarmView> void setContactRepository(BaseAlarmPresenter<T> instance,
      OutingRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }

  /**
   * Only read on attach, to set the back button.
   */
  public static <T extends AlarmView> void setEmergencyEnabled(BaseAlarmPresenter<T> instance,
      boolean emergencyEnabled) {
    instance.emergencyEnabled = emergencyEnabled;
  }

  /**
   * Formats coordinates for the location line.
   */
  public static <T extends AlarmView> void setLocationFormatter(BaseAlarmPresenter<T> instance,
      LocationFormatter locationFormatter) {
    instance.locationFormatter = locationFormatter;
  }

  /**
   * Its loaded state gates the out-of-home-country alert.
   */
  public static <T extends AlarmView> void setSettings(BaseAlarmPresenter<T> instance,
      AreaLocator settings) {
    instance.settings = settings;
  }

  /**
   * Read by every refresh, region check and availability test, so it is needed first of all.
   */
  public static <T extends AlarmView> void setEmergencyManager(BaseAlarmPresenter<T> instance,
      LocationTracker emergencyManager) {
    instance.emergencyManager = emergencyManager;
  }

  /**
   * Holds the stored display number and the terms-of-use flag.
   */
  public static <T extends AlarmView> void setPreferences(BaseAlarmPresenter<T> instance,
      HawkStorage preferences) {
    instance.preferences = preferences;
  }

  public static <T extends AlarmView> void setResources(BaseAlarmPresenter<T> instance,
      ResourceHelper resources) {
    instance.resources = resources;
  }

  /**
   * getUser must return a user with medical info whenever updateButtons runs with a view attached.
   */
  public static <T extends AlarmView> void setUserStore(BaseAlarmPresenter<T> instance,
      UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * Supplies the three-word text for the location line.
   */
  public static <T extends AlarmView> void setLocationTextProvider(
      BaseAlarmPresenter<T> instance, LocationTextProvider locationTextProvider) {
    instance.locationTextProvider = locationTextProvider;
  }
}
