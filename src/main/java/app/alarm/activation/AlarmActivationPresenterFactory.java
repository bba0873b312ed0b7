package app.alarm.activation;

import android.content.Context;

import app.location2.LocationTracker;
import app.location2.What3WordsConverter;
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

/**
 * Each get() call builds a new AlarmActivationPresenter and sets all of its members before
 * returning it.
 */
public final class AlarmActivationPresenterFactory implements xh.c_2 {
  /**
   * Its value is unboxed into the presenter constructor, so a null from this provider throws
   * NullPointerException.
   */
  private final bk.a_2<Boolean> alarmActiveProvider;

  private final bk.a_2<LocationTracker> settingsProvider;

  private final bk.a_2<Context> contextProvider;

  private final bk.a_2<ResourceHelper> notificationHelperProvider;

  private final bk.a_2<Boolean> vibrateProvider;

  private final bk.a_2<Boolean> soundProvider;

  private final bk.a_2<HashSet<DeafOption>> contactsProvider;

  private final bk.a_2<LocationTracker> preferencesProvider;

  private final bk.a_2<EmergencyReportSender> alarmStoreProvider;

  private final bk.a_2<SosIncidentSender> sensorHandlerProvider;

  private final bk.a_2<EmergencyMessageBuilder> locationProvider;

  private final bk.a_2<UserStore> userStoreProvider;

  private final bk.a_2<DefaultTextFormatter> syncHelperProvider;

  private final bk.a_2<ServiceNumberCall> dataStoreProvider;

  private final bk.a_2<DeviceInfo> localStoreProvider;

  private final bk.a_2<IncidentStore> remoteApiProvider;

  private final bk.a_2<NetworkManager> networkManagerProvider;

  private final bk.a_2<AppAnalytics> analyticsProvider;

  private final bk.a_2<What3WordsConverter> sessionStoreProvider;

  /**
   * Three providers share the type Boolean and two share LocationTracker, so only argument
   * position tells them apart. Swapping two of them still compiles but rewires the presenter.
   */
  public AlarmActivationPresenterFactory(bk.a_2<Boolean> alarmActiveProvider,
      bk.a_2<LocationTracker> settingsProvider, bk.a_2<Context> contextProvider,
      bk.a_2<ResourceHelper> notificationHelperProvider,
      bk.a_2<Boolean> vibrateProvider, bk.a_2<Boolean> soundProvider,
      bk.a_2<HashSet<DeafOption>> contactsProvider,
      bk.a_2<LocationTracker> preferencesProvider,
      bk.a_2<EmergencyReportSender> alarmStoreProvider,
      bk.a_2<SosIncidentSender> sensorHandlerProvider,
      bk.a_2<EmergencyMessageBuilder> locationProvider,
      bk.a_2<UserStore> userStoreProvider,
      bk.a_2<DefaultTextFormatter> syncHelperProvider,
      bk.a_2<ServiceNumberCall> dataStoreProvider,
      bk.a_2<DeviceInfo> localStoreProvider, bk.a_2<IncidentStore> remoteApiProvider,
      bk.a_2<NetworkManager> networkManagerProvider,
      bk.a_2<AppAnalytics> analyticsProvider,
      bk.a_2<What3WordsConverter> sessionStoreProvider) {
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

  public static AlarmActivationPresenterFactory create(bk.a_2<Boolean> alarmActiveProvider,
      bk.a_2<LocationTracker> settingsProvider, bk.a_2<Context> contextProvider,
      bk.a_2<ResourceHelper> notificationHelperProvider,
      bk.a_2<Boolean> vibrateProvider, bk.a_2<Boolean> soundProvider,
      bk.a_2<HashSet<DeafOption>> contactsProvider,
      bk.a_2<LocationTracker> preferencesProvider,
      bk.a_2<EmergencyReportSender> alarmStoreProvider,
      bk.a_2<SosIncidentSender> sensorHandlerProvider,
      bk.a_2<EmergencyMessageBuilder> locationProvider,
      bk.a_2<UserStore> userStoreProvider,
      bk.a_2<DefaultTextFormatter> syncHelperProvider,
      bk.a_2<ServiceNumberCall> dataStoreProvider,
      bk.a_2<DeviceInfo> localStoreProvider, bk.a_2<IncidentStore> remoteApiProvider,
      bk.a_2<NetworkManager> networkManagerProvider,
      bk.a_2<AppAnalytics> analyticsProvider,
      bk.a_2<What3WordsConverter> sessionStoreProvider) {
    // The arguments must stay in constructor order, for the same reason as the constructor.
    return new AlarmActivationPresenterFactory(alarmActiveProvider, settingsProvider, contextProvider, notificationHelperProvider, vibrateProvider, soundProvider, contactsProvider, preferencesProvider, alarmStoreProvider, sensorHandlerProvider, locationProvider, userStoreProvider, syncHelperProvider, dataStoreProvider, localStoreProvider, remoteApiProvider, networkManagerProvider, analyticsProvider, sessionStoreProvider);
  }

  public static AlarmActivationPresenter createPresenter(boolean alarmActive) {
    return new AlarmActivationPresenter(alarmActive);
  }

  @Override
  public AlarmActivationPresenter get() {
    // Every member is set before the instance leaves get(), so attachView, which reads the
    // tracker, cannot run on a half-built presenter.
    AlarmActivationPresenter instance = createPresenter(alarmActiveProvider.get());
    // The settingsProvider value becomes the analytics tracker that TrackedPresenter.attachView
    // uses.
    BasePresenterInjector.injectAnalytics(instance, settingsProvider.get());
    AlarmActivationPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AlarmActivationPresenter_MembersInjector.injectResources(instance, notificationHelperProvider.get());
    // The field names do not match these roles: vibrateProvider feeds the isTest flag and
    // soundProvider feeds the SMS flag. Go by the injector call when rewiring.
    AlarmActivationPresenter_MembersInjector.injectIsTest(instance, vibrateProvider.get());
    AlarmActivationPresenter_MembersInjector.injectSmsEnabled(instance, soundProvider.get());
    AlarmActivationPresenter_MembersInjector.injectDeafContacts(instance, contactsProvider.get());
    // preferencesProvider supplies the LocationTracker used as the location provider, separate
    // from the analytics tracker injected above.
    AlarmActivationPresenter_MembersInjector.injectLocationProvider(instance, preferencesProvider.get());
    AlarmActivationPresenter_MembersInjector.injectIncidentRepository(instance, alarmStoreProvider.get());
    AlarmActivationPresenter_MembersInjector.injectIncidentService(instance, sensorHandlerProvider.get());
    AlarmActivationPresenter_MembersInjector.injectMessageFactory(instance, locationProvider.get());
    AlarmActivationPresenter_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    // Here syncHelperProvider feeds the address formatter and dataStoreProvider feeds the settings
    // store.
    AlarmActivationPresenter_MembersInjector.injectAddressFormatter(instance, syncHelperProvider.get());
    AlarmActivationPresenter_MembersInjector.injectSettingsStore(instance, dataStoreProvider.get());
    AlarmActivationPresenter_MembersInjector.injectDeviceStore(instance, localStoreProvider.get());
    AlarmActivationPresenter_MembersInjector.injectIncidentStore(instance, remoteApiProvider.get());
    AlarmActivationPresenter_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    AlarmActivationPresenter_MembersInjector.injectAnalytics2(instance, analyticsProvider.get());
    AlarmActivationPresenter_MembersInjector.injectWhat3WordsFormatter(instance, sessionStoreProvider.get());
    return instance;
  }
}
