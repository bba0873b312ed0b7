/*
 * Static setters that write injected dependencies straight into AlarmActivationPresenter's fields,
 * one field per method, with no checks, so a null argument is stored as null. There is one setter
 * for each @Inject field. The start flag is not set here; it goes through the presenter's
 * constructor.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import android.content.Context;

import app.format.DefaultTextFormatter;
import app.location2.LocationTracker;
import app.location2.LocationTextProvider;
import app.resources.ResourceHelper;
import app.sos.EmergencyReportSender;
import app.sos.ServiceNumberCall;
import app.sos.SosIncidentSender;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import emergency.DeafOption;
import messages.EmergencyMessageBuilder;

import java.util.HashSet;

public final class AlarmActivationPresenter_MembersInjector {
  /**
   * Writes analytics2, which the presenter uses to track network and SMS sends.
   */
  public static void injectAnalytics(AlarmActivationPresenter instance, AppAnalytics analytics2) {
    instance.analytics2 = analytics2;
  }

  public static void injectContext(AlarmActivationPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * The same set instance is stored; no copy is made here.
   */
  public static void injectDeafContacts(AlarmActivationPresenter instance,
      HashSet<DeafOption> deafContacts) {
    instance.deafContacts = deafContacts;
  }

  public static void injectDeviceStore(AlarmActivationPresenter instance, DeviceInfo deviceStore) {
    instance.deviceStore = deviceStore;
  }

  public static void injectAddressFormatter(AlarmActivationPresenter instance,
      DefaultTextFormatter addressFormatter) {
    instance.addressFormatter = addressFormatter;
  }

  /**
   * The EmergencyReportSender is stored in incidentRepository, which performs the withIncident
   * send.
   */
  public static void injectIncidentRepository(AlarmActivationPresenter instance,
      EmergencyReportSender incidentRepository) {
    instance.incidentRepository = incidentRepository;
  }

  public static void injectSettingsStore(AlarmActivationPresenter instance,
      ServiceNumberCall settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void injectIncidentStore(AlarmActivationPresenter instance,
      IncidentStore incidentStore) {
    instance.incidentStore = incidentStore;
  }

  /**
   * Decides the formatLabel priorities and is passed into each incident the presenter creates.
   */
  public static void injectSmsEnabled(AlarmActivationPresenter instance, boolean smsEnabled) {
    instance.smsEnabled = smsEnabled;
  }

  /**
   * True puts the presenter in test mode, where no incident is sent.
   */
  public static void injectIsTest(AlarmActivationPresenter instance, boolean isTest) {
    instance.isTest = isTest;
  }

  public static void injectLocationProvider(AlarmActivationPresenter instance,
      LocationTracker locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectNetworkManager(AlarmActivationPresenter instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * The SosIncidentSender is stored in incidentService, which prepares incidents on the connected
   * server path.
   */
  public static void injectIncidentService(AlarmActivationPresenter instance,
      SosIncidentSender incidentService) {
    instance.incidentService = incidentService;
  }

  public static void injectMessageFactory(AlarmActivationPresenter instance,
      EmergencyMessageBuilder messageFactory) {
    instance.messageFactory = messageFactory;
  }

  public static void injectResources(AlarmActivationPresenter instance, ResourceHelper resources) {
    instance.resources = resources;
  }

  public static void injectUserStore(AlarmActivationPresenter instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * Sets what3WordsFormatter, the source of the location words shown by refreshInfoText.
   */
  public static void injectWhat3Words(AlarmActivationPresenter instance,
      LocationTextProvider what3WordsFormatter) {
    instance.what3WordsFormatter = what3WordsFormatter;
  }
}
