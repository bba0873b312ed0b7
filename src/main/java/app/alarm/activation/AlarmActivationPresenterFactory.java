/*
 * Assembles an AlarmActivationPresenter on demand: get() constructs it from one Boolean and then
 * fills eighteen further dependencies, one through BasePresenterInjector and seventeen through
 * AlarmActivationPresenter_MembersInjector, each taken from a provider held since construction.
 * Callers pass providers to the constructor or create by position, and several share a type (three
 * Boolean, two LocationTracker). Swapping two same-typed providers still compiles but feeds the
 * wrong slot, so argument order must match the assignments that get() relies on.
 */
package app.alarm.activation;

import android.content.Context;

import app.location2.LocationTracker;
import app.location2.LocationTextProvider;
import app.mvp.BasePresenterInjector;
import app.resources.ResourceHelper;
import app.format.DefaultTextFormatter;
import app.sos.EmergencyReportSender;
import app.sos.ServiceNumberCall;
import app.sos.SosIncidentSender;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationPresenter;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationPresenter_MembersInjector;

import emergency.DeafOption;

import java.util.HashSet;

import messages.EmergencyMessageBuilder;

public final class AlarmActivationPresenterFactory implements dagger.internal.Factory {
  /**
   * Its value is the presenter's only constructor argument; the other two Boolean providers feed
   * injectIsTest and injectSmsEnabled.
   */
  private final javax.inject.Provider<Boolean> alarmActiveProvider;

  /**
   * Supplies the LocationTracker written to TrackedPresenter's analytics field through
   * BasePresenterInjector, not the one given to injectLocationProvider.
   */
  private final javax.inject.Provider<LocationTracker> settingsProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ResourceHelper> notificationHelperProvider;

  /**
   * Its value goes to injectIsTest.
   */
  private final javax.inject.Provider<Boolean> vibrateProvider;

  /**
   * Its value goes to injectSmsEnabled.
   */
  private final javax.inject.Provider<Boolean> soundProvider;

  /**
   * The set returned here is passed as is to injectDeafContacts.
   */
  private final javax.inject.Provider<HashSet<DeafOption>> contactsProvider;

  /**
   * Second LocationTracker provider; its value goes to injectLocationProvider.
   */
  private final javax.inject.Provider<LocationTracker> preferencesProvider;

  /**
   * Its value goes to injectIncidentRepository.
   */
  private final javax.inject.Provider<EmergencyReportSender> alarmStoreProvider;

  /**
   * Its value goes to injectIncidentService.
   */
  private final javax.inject.Provider<SosIncidentSender> sensorHandlerProvider;

  /**
   * Its value goes to injectMessageFactory.
   */
  private final javax.inject.Provider<EmergencyMessageBuilder> locationProvider;

  private final javax.inject.Provider<UserStore> userStoreProvider;

  /**
   * Its value goes to injectAddressFormatter.
   */
  private final javax.inject.Provider<DefaultTextFormatter> syncHelperProvider;

  /**
   * Its value goes to injectSettingsStore.
   */
  private final javax.inject.Provider<ServiceNumberCall> dataStoreProvider;

  /**
   * Its value goes to injectDeviceStore.
   */
  private final javax.inject.Provider<DeviceInfo> localStoreProvider;

  /**
   * Its value goes to injectIncidentStore.
   */
  private final javax.inject.Provider<IncidentStore> remoteApiProvider;

  private final javax.inject.Provider<NetworkManager> networkManagerProvider;

  /**
   * Supplies the AppAnalytics dependency, separate from the LocationTracker set through
   * BasePresenterInjector.
   */
  private final javax.inject.Provider<AppAnalytics> analyticsProvider;

  /**
   * Its value goes to injectWhat3Words.
   */
  private final javax.inject.Provider<LocationTextProvider> sessionStoreProvider;

  /**
   * Keeps all nineteen providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public AlarmActivationPresenterFactory(javax.inject.Provider<Boolean> alarmActiveProvider,
      javax.inject.Provider<LocationTracker> settingsProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceHelper> notificationHelperProvider,
      javax.inject.Provider<Boolean> vibrateProvider, javax.inject.Provider<Boolean> soundProvider,
      javax.inject.Provider<HashSet<DeafOption>> contactsProvider,
      javax.inject.Provider<LocationTracker> preferencesProvider,
      javax.inject.Provider<EmergencyReportSender> alarmStoreProvider,
      javax.inject.Provider<SosIncidentSender> sensorHandlerProvider,
      javax.inject.Provider<EmergencyMessageBuilder> locationProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<DefaultTextFormatter> syncHelperProvider,
      javax.inject.Provider<ServiceNumberCall> dataStoreProvider,
      javax.inject.Provider<DeviceInfo> localStoreProvider, javax.inject.Provider<IncidentStore> remoteApiProvider,
      javax.inject.Provider<NetworkManager> networkManagerProvider,
      javax.inject.Provider<AppAnalytics> analyticsProvider,
      javax.inject.Provider<LocationTextProvider> sessionStoreProvider) {
    this.alarmActiveProvider = alarmActiveProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.vibrateProvider = vibrateProvider;
    this.soundProvider = soundProvider;
    this.contactsProvider = contactsProvider;
    this.preferencesProvider = preferencesProvider;
    this.alarmStoreProvider = alarmStoreProvider;
    this.sensorHandlerProvider = sensorHandlerProvider;
    this.locationProvider = locationProvider;
    this.userStoreProvider = userStoreProvider;
    this.syncHelperProvider = syncHelperProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.localStoreProvider = localStoreProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it forwards the arguments in the same order.
   */
  public static AlarmActivationPresenterFactory create(javax.inject.Provider<Boolean> alarmActiveProvider,
      javax.inject.Provider<LocationTracker> settingsProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceHelper> notificationHelperProvider,
      javax.inject.Provider<Boolean> vibrateProvider, javax.inject.Provider<Boolean> soundProvider,
      javax.inject.Provider<HashSet<DeafOption>> contactsProvider,
      javax.inject.Provider<LocationTracker> preferencesProvider,
      javax.inject.Provider<EmergencyReportSender> alarmStoreProvider,
      javax.inject.Provider<SosIncidentSender> sensorHandlerProvider,
      javax.inject.Provider<EmergencyMessageBuilder> locationProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<DefaultTextFormatter> syncHelperProvider,
      javax.inject.Provider<ServiceNumberCall> dataStoreProvider,
      javax.inject.Provider<DeviceInfo> localStoreProvider, javax.inject.Provider<IncidentStore> remoteApiProvider,
      javax.inject.Provider<NetworkManager> networkManagerProvider,
      javax.inject.Provider<AppAnalytics> analyticsProvider,
      javax.inject.Provider<LocationTextProvider> sessionStoreProvider) {
    return new AlarmActivationPresenterFactory(alarmActiveProvider, settingsProvider, contextProvider, notificationHelperProvider, vibrateProvider, soundProvider, contactsProvider, preferencesProvider, alarmStoreProvider, sensorHandlerProvider, locationProvider, userStoreProvider, syncHelperProvider, dataStoreProvider, localStoreProvider, remoteApiProvider, networkManagerProvider, analyticsProvider, sessionStoreProvider);
  }

  /**
   * Sets only the constructor flag; every injected field stays unset until get() has made all of
   * its inject calls.
   */
  public static AlarmActivationPresenter createPresenter(boolean alarmActive) {
    return new AlarmActivationPresenter(alarmActive);
  }

  @Override
  public AlarmActivationPresenter get() {
    // Each get() call builds a new presenter and calls get() once on every provider, so it
    // receives whatever each provider returns at that moment.
    AlarmActivationPresenter instance = createPresenter(alarmActiveProvider.get());
    // Must happen before any attachView call, because TrackedPresenter.attachView calls
    // setPriority on this field.
    BasePresenterInjector.injectAnalytics(instance, settingsProvider.get());
    AlarmActivationPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AlarmActivationPresenter_MembersInjector.injectResources(instance, notificationHelperProvider.get());
    AlarmActivationPresenter_MembersInjector.injectIsTest(instance, vibrateProvider.get());
    AlarmActivationPresenter_MembersInjector.injectSmsEnabled(instance, soundProvider.get());
    AlarmActivationPresenter_MembersInjector.injectDeafContacts(instance, contactsProvider.get());
    AlarmActivationPresenter_MembersInjector.injectLocationProvider(instance, preferencesProvider.get());
    AlarmActivationPresenter_MembersInjector.injectIncidentRepository(instance, alarmStoreProvider.get());
    AlarmActivationPresenter_MembersInjector.injectIncidentService(instance, sensorHandlerProvider.get());
    AlarmActivationPresenter_MembersInjector.injectMessageFactory(instance, locationProvider.get());
    AlarmActivationPresenter_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    AlarmActivationPresenter_MembersInjector.injectAddressFormatter(instance, syncHelperProvider.get());
    AlarmActivationPresenter_MembersInjector.injectSettingsStore(instance, dataStoreProvider.get());
    AlarmActivationPresenter_MembersInjector.injectDeviceStore(instance, localStoreProvider.get());
    AlarmActivationPresenter_MembersInjector.injectIncidentStore(instance, remoteApiProvider.get());
    AlarmActivationPresenter_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Sets the AppAnalytics dependency, distinct from the LocationTracker injected earlier through
    // a method with the same name.
    AlarmActivationPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AlarmActivationPresenter_MembersInjector.injectWhat3Words(instance, sessionStoreProvider.get());
    return instance;
  }
}
