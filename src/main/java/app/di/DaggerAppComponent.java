package app.di;

import alarm.AlarmPresenter;
import alarm.AlarmPresenterFactory;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import api.ApiServiceFactory;
import app.alarm.activation.AlarmActivationPresenterFactory;
import app.area.AreaTreeLoader;
import app.area.AreaTreeLoaderFactory;
import app.base.DialogAnalyticsInjector;
import app.base.FragmentAnalyticsInjector;
import app.config.MaintenanceConfig;
import app.config.MaintenanceConfigProvider;
import app.deeplink.AppRegionStore;
import app.deeplink.AppRegionStoreProvider;
import app.format.DefaultTextFormatter;
import app.format.TextFormatterFactory;
import app.intent.ExternalIntents;
import app.intent.ExternalIntentsFactory;
import app.intent.RawResourceUriFactory;
import app.intra.AreaListInjector;
import app.intra.AreaListRequest;
import app.intra.InfoListInjector;
import app.intra.InfoListRequest;
import app.intra.NotificationListInjector;
import app.intra.NotificationListRequest;
import app.intra.OutingListInjector;
import app.intra.OutingListRequest;
import app.intra.ZalreLioAvalancheInjector;
import app.intra.ZalreLioAvalancheRequest;
import app.intra.ZalreLioWarningInjector;
import app.intra.ZalreLioWarningRequest;
import app.loader.RoutesLoaderProvider;
import app.location.LocationComparatorFactory;
import app.location2.GeocoderFactory;
import app.location2.LocationTracker;
import app.location2.LocationTrackerFactory;
import app.locator.list.NearbyListPresenter_Factory;
import app.main.BaseApplication;
import app.maintenance.MaintenancePresenterProvider;
import app.messaging.MessageSender;
import app.mvp.BasePresenterInjector;
import app.mvp.FragmentView;
import app.network.NetworkManagerFactory;
import app.network.response.AuthErrorTransformerFactory;
import app.network.response.NetworkResponseTransformerFactory;
import app.network.response.ResultBodyTransformerFactory;
import app.notifications.AlarmScheduler;
import app.notifications.AlarmSchedulerFactory;
import app.notifications.NotificationHelper;
import app.notifications.NotificationHelperFactory;
import app.poi.PoiListInjector;
import app.poi.PoiListUseCase;
import app.repository.NotificationRepository;
import app.resources.ResourceHelper;
import app.soltedex.ZalreLioPresenter_Factory;
import app.sos.EmergencyNumberCallFactory;
import app.sos.EmergencyReportFactory;
import app.sos.EmergencyReportSender;
import app.sos.ServiceNumberCallFactory;
import app.sos.SosIncidentSender;
import app.sos.SosIncidentSenderFactory;
import app.splash.ChatSplashPresenter;
import app.splash.ChatSplashPresenterFactory;
import app.storage.HawkStorage;
import app.storage.HawkStorageFactory;
import app.sync.AreaSyncManager;
import app.sync.AreaSyncManagerFactory;
import app.sync.AuthManager;
import app.sync.AuthManagerFactory;
import app.tabbar.TabBarPresenter_Factory;
import appupdate.AppUpdateChecker;
import appupdate.AppUpdateCheckerFactory;
import areas.AreaFilter;
import com.google.gson.Gson;
import com.jalmetix.zachranka.at.App;
import com.jalmetix.zachranka.at.ui.partners.PartnersComponent;
import com.jalmetix.zachranka.core.compatibility.user.UserMigration_Factory;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.AreaRepositoryFactory;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.AvalancheStoreFactory;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.DeviceInfoFactory;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.DrameTecStoreFactory;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.IncidentStoreFactory;
import com.jalmetix.zachranka.core.data.store.InfoRepository;
import com.jalmetix.zachranka.core.data.store.InfoRepositoryProvider;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.NotificationStoreFactory;
import com.jalmetix.zachranka.core.data.store.OutingRepository;
import com.jalmetix.zachranka.core.data.store.OutingRepositoryProvider;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.data.store.PoiStoreFactory;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.StoreRefresherProvider;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.data.store.UserStoreFactory;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepository;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepositoryFactory;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalyticsFactory;
import com.jalmetix.zachranka.core.helpers.firebase.FirebaseComponent;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiverInjector;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiverInjector;
import com.jalmetix.zachranka.core.receivers.SmsReceiverInjector;
import com.jalmetix.zachranka.core.services.AppWidgetLocationServiceComponent;
import com.jalmetix.zachranka.core.services.LocationServiceComponent;
import com.jalmetix.zachranka.core.services.NgSosEmsHubServiceComponent;
import com.jalmetix.zachranka.core.ui.alarm.AlarmActivity;
import com.jalmetix.zachranka.core.ui.alarm.AlarmActivityComponent;
import com.jalmetix.zachranka.core.ui.alarm.AlarmActivityInjector;
import com.jalmetix.zachranka.core.ui.alarm.AlarmFragment;
import com.jalmetix.zachranka.core.ui.alarm.AlarmFragmentComponent;
import com.jalmetix.zachranka.core.ui.alarm.AlarmFragmentInjector;
import com.jalmetix.zachranka.core.ui.alarm.BaseAlarmFragmentInjector;
import com.jalmetix.zachranka.core.ui.alarm.BaseAlarmPresenterInjector;
import com.jalmetix.zachranka.core.ui.alarm.FirstFlagFactory;
import com.jalmetix.zachranka.core.ui.alarm.FragmentManagerFactory;
import com.jalmetix.zachranka.core.ui.alarm.GuardianAlarmPresenter;
import com.jalmetix.zachranka.core.ui.alarm.SecondFlagFactory;
import com.jalmetix.zachranka.core.ui.alarm.ThirdFlagFactory;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationActivity;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationActivity_MembersInjector;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationModule;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationPresenter;
import com.jalmetix.zachranka.core.ui.alarm.activation.AutoStartFlagFactory;
import com.jalmetix.zachranka.core.ui.alarm.activation.DeafContactsSetFactory;
import com.jalmetix.zachranka.core.ui.alarm.activation.IncludeSmsFlagFactory;
import com.jalmetix.zachranka.core.ui.alarm.activation.UseFallbackFlagFactory;
import com.jalmetix.zachranka.core.ui.alarm.deaf.AlarmDeafActivity;
import com.jalmetix.zachranka.core.ui.alarm.deaf.AlarmDeafInjector;
import com.jalmetix.zachranka.core.ui.alarm.deaf.AlarmDeafModule;
import com.jalmetix.zachranka.core.ui.alarm.deaf.TestModeFactory;
import com.jalmetix.zachranka.core.ui.alarm.deaf.ZalreLioFactory;
import com.jalmetix.zachranka.core.ui.alarm.zalrelio.AlarmZalreLioActivity;
import com.jalmetix.zachranka.core.ui.alarm.zalrelio.AlarmZalreLioActivityInjector;
import com.jalmetix.zachranka.core.ui.alarm.zalrelio.ZalreLioComponent;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerComponent;
import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonSubcomponent;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecModule;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationComponent;
import com.jalmetix.zachranka.core.ui.filter.FilterComponent;
import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoComponent;
import com.jalmetix.zachranka.core.ui.info.InfoAdapter;
import com.jalmetix.zachranka.core.ui.info.InfoFragmentFieldSetters;
import com.jalmetix.zachranka.core.ui.info.WarningInfoPresenter;
import com.jalmetix.zachranka.core.ui.launcher.BaseLauncherActivityInjector;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivity;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivityComponent;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivityInjector;
import com.jalmetix.zachranka.core.ui.locator.LocatorFragmentInjector;
import com.jalmetix.zachranka.core.ui.locator.LocatorHungaryFragment;
import com.jalmetix.zachranka.core.ui.locator.LocatorHungaryFragmentInjector;
import com.jalmetix.zachranka.core.ui.locator.LocatorHungaryFragmentSubcomponent;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivity;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivityInjector;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivitySubcomponent;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenancePresenter;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivitySubcomponent;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivityModule;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesComponent;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.ZalreLioWarningsSubcomponent;
import com.jalmetix.zachranka.core.ui.nextofkincontactpicker.NextOfKinContactPickerComponent;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsComponent;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasComponent;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailComponent;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsComponent;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.book.OutingBookComponent;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailComponent;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.RoutePointDetailComponent;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoActivityModule;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivityComponent;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryAdapter;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryAdapterInjector;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragment;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragmentComponent;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragmentInjector;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragmentInjector2;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryGuideVisibleProvider;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryIdProvider;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryMapVisibleProvider;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryPresenter;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryPresenterInjector;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryRegionProvider;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryTelnoRixComponent;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailComponent;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapComponent;
import com.jalmetix.zachranka.core.ui.position.PositionActivitySubcomponent;
import com.jalmetix.zachranka.core.ui.profile.BaseProfileFragmentInjector;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragment;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragmentInjector;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragmentSubcomponent;
import com.jalmetix.zachranka.core.ui.profile.ProfilePresenter;
import com.jalmetix.zachranka.core.ui.profile.ProfilePresenterInjector;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeActivityComponent;
import com.jalmetix.zachranka.core.ui.settings.SettingsActivityComponent;
import com.jalmetix.zachranka.core.ui.shareapp.ShareAppSubcomponent;
import com.jalmetix.zachranka.core.ui.splash.BaseSplashActivityInjector;
import com.jalmetix.zachranka.core.ui.splash.SplashActivity;
import com.jalmetix.zachranka.core.ui.splash.SplashActivityMembersInjector;
import com.jalmetix.zachranka.core.ui.splash.SplashModuleProvideParamsFactory;
import com.jalmetix.zachranka.core.ui.splash.SplashModuleProvideRouteFactory;
import com.jalmetix.zachranka.core.ui.splash.SplashSubcomponent;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivitySetters;
import com.jalmetix.zachranka.core.ui.tabbar.BooleanFlagProvider;
import com.jalmetix.zachranka.core.ui.tabbar.ExtrasMapProvider;
import com.jalmetix.zachranka.core.ui.tabbar.FragmentManagerProvider;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityComponent;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivitySetters;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarPresenter;
import com.jalmetix.zachranka.core.ui.tabbar.TabTypeProvider;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixComponent;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoSubcomponent;
import com.jalmetix.zachranka.core.ui.tour.TourActivity;
import com.jalmetix.zachranka.core.ui.tour.TourActivityInjector;
import com.jalmetix.zachranka.core.ui.tour.TourComponent;
import com.jalmetix.zachranka.core.ui.verification.BaseVerificationActivityInjector;
import com.jalmetix.zachranka.core.ui.verification.ReregisteringFactory;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivateComponent;
import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivateFragment;
import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivateFragmentInjector;
import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivatePresenter;
import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivatePresenterInjector;
import com.jalmetix.zachranka.core.ui.verification.nextsteps.VerificationNextStepsComponent;
import com.jalmetix.zachranka.core.ui.verification.nextsteps.VerificationNextStepsFragment;
import com.jalmetix.zachranka.core.ui.verification.nextsteps.VerificationNextStepsFragmentInjector;
import com.jalmetix.zachranka.core.ui.verification.notificationareas.VerificationNotificationAreasComponent;
import com.jalmetix.zachranka.core.ui.verification.notificationareas.VerificationNotificationAreasFragment;
import com.jalmetix.zachranka.core.ui.verification.notificationareas.VerificationNotificationAreasFragmentInjector;
import com.jalmetix.zachranka.core.ui.verification.permissions.VerificationPermissionsComponent;
import com.jalmetix.zachranka.core.ui.verification.permissions.VerificationPermissionsFragment;
import com.jalmetix.zachranka.core.ui.verification.permissions.VerificationPermissionsInjector;
import com.jalmetix.zachranka.core.ui.verification.register.VerificationRegisterComponent;
import com.jalmetix.zachranka.core.ui.verification.register.VerificationRegisterFragment;
import com.jalmetix.zachranka.core.ui.verification.register.VerificationRegisterInjector;
import com.jalmetix.zachranka.core.ui.verification.reregister.ReregisterComponent;
import com.jalmetix.zachranka.core.ui.verification.reregister.VerificationReregisterFragment;
import com.jalmetix.zachranka.core.ui.verification.result.VerificationResultComponent;
import com.jalmetix.zachranka.core.ui.verification.result.VerificationResultFragment;
import com.jalmetix.zachranka.core.ui.verification.result.VerificationResultFragmentInjector;
import com.jalmetix.zachranka.core.ui.warningalerts.WarningAlertsComponent;
import com.jalmetix.zachranka.core.ui.warningalerts.areas.WarningAlertsAreasComponent;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetActivityComponent;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetProviderComponent;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioFragment;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioFragmentInjector;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioPresenter;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioScreen;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import data.realm.IntraRealmProvider;
import data.realm.IntraRealmProviderFactory;
import data.realm.PoiRealmProvider;
import data.realm.PoiRealmProviderFactory;
import drametec.DrameTecUpdateFactory;
import drametec.DrameTecUpdateTask;
import formatting.DistanceFormatter;
import geofence.AreaLocator;
import geofence.AreaLocatorFactory;
import info.InfoItemsUseCaseFactory;
import info.ui.InfoAdapterFactory;
import info.ui.InfoFragment;
import info.ui.InfoFragmentSubcomponent;
import info.ui.InfoPresenterFactory;
import javax.inject.Provider;
import lifecycle.AppLifecycleObserverFactory;
import locationformat.LocationFormatter;
import locator.CzechiaLocatorFragment;
import locator.CzechiaLocatorFragmentInjector;
import locator.CzechiaLocatorPresenter;
import locator.CzechiaLocatorPresenterFactory;
import locator.CzechiaLocatorSubcomponent;
import locator.LocatorAdapterFactory;
import locator.LocatorPresenterVariant;
import locator.LocatorPresenterVariantFactory;
import locator.SlovakiaZalreLioFragment;
import locator.SlovakiaZalreLioFragmentInjector;
import locator.SlovakiaZalreLioPresenter;
import locator.SlovakiaZalreLioPresenterFactory;
import locator.SlovakiaZalreLioSubcomponent;
import messages.AccessCodeGeneratorFactory;
import messages.EmergencyMessageBuilder;
import messages.EmergencyMessageBuilderFactory;
import messages.OutingMessageBuilderFactory;
import network.BaseContextFactory;
import network.ContextFactory;
import network.ContextModule;
import network.GsonFactory;
import network.GsonProvider;
import nextsteps.VerificationNextStepsPresenter;
import notificationareas.VerificationNotificationAreasPresenter;
import oblarel.RealmCleaner;
import oblarel.RealmCleanerFactory;
import permissions.PermissionsAdapterFactory;
import permissionsflow.PermissionsPresenter;
import poi.LocatorPoiSource;
import poi.PoiSource;
import poi.ZalreLioPoiSource;
import registration.RegisterPresenter;
import ui.verification.VerificationBasePresenter;
import ui.verification.VerificationPagerAdapter;
import ui.verification.VerificationPagerAdapterFactory;
import ui.verification.VerificationPresenter;
import ui.verification.VerificationPresenterFactory;
import ui.verification.VerificationPresenterInjector;
import validation.FormValidatorsFactory;
import verification.VerificationResultPresenter;

public final class DaggerAppComponent implements AppInjector {
  private final ContextModule contextModule;

  private final DaggerAppComponent appComponent = this;

  private Provider<Context> contextProvider;

  private Provider<Context> baseContextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<HawkStorage> hawkStorageProvider;

  private Provider<UserStore> userStoreProvider;

  private Provider<MaintenanceConfig> maintenanceConfigProvider;

  private Provider<IntraRealmProvider> intraRealmProvider;

  private Provider<PoiRealmProvider> poiRealmProvider;

  private Provider<AreaRepository> areaRepositoryProvider;

  private Provider<OutingRepository> outingRepositoryProvider;

  private Provider<DrameTecStore> drameTecStoreProvider;

  private Provider<IncidentStore> incidentStoreProvider;

  private Provider<NotificationStore> notificationStoreProvider;

  private Provider<AvalancheStore> avalancheStoreProvider;

  private Provider<ZalreLioWarningRepository> zalreLioWarningRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  private Provider<StoreRefresher> storeRefresherProvider;

  private Provider<PoiStore> poiStoreProvider;

  private Provider<AreaLocator> areaLocatorProvider;

  private Provider<RealmCleaner> realmCleanerProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<AppAnalytics> appAnalyticsProvider;

  private Provider<ExternalIntents> externalIntentsProvider;

  private Provider<AppRegionStore> appRegionStoreProvider;

  private Provider<ApiServiceFactory> apiServiceFactoryProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<AreaSyncManager> areaSyncManagerProvider;

  private Provider<DefaultTextFormatter> textFormatterProvider;

  private Provider<MessageSender> messageSenderProvider;

  private Provider<EmergencyMessageBuilder> emergencyMessageBuilderProvider;

  private Provider<EmergencyReportSender> emergencyReportSenderProvider;

  private Provider<DrameTecUpdateTask> drameTecUpdateTaskProvider;

  private Provider<SosIncidentSender> sosIncidentSenderProvider;

  private Provider<LocationTracker> locationTrackerProvider;

  private Provider<AppUpdateChecker> appUpdateCheckerProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<AlarmScheduler> alarmSchedulerProvider;

  private Provider<app.outing2.OutingPresenter> outingSyncPresenterProvider;

  private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private DaggerAppComponent(ContextModule contextModuleParam) {
    this.contextModule = contextModuleParam;
    initialize(contextModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam) {
    this.contextProvider = ContextFactory.create(contextModuleParam);
    this.baseContextProvider = BaseContextFactory.create(contextModuleParam);
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(GsonProvider.instance()));
    this.hawkStorageProvider = DoubleCheck.provider(HawkStorageFactory.create(contextProvider, gsonProvider));
    this.userStoreProvider = DoubleCheck.provider(UserStoreFactory.create(hawkStorageProvider, UserMigration_Factory.create()));
    this.maintenanceConfigProvider = DoubleCheck.provider(MaintenanceConfigProvider.getInstance());
    this.intraRealmProvider = DoubleCheck.provider(IntraRealmProviderFactory.create(contextProvider));
    this.poiRealmProvider = DoubleCheck.provider(PoiRealmProviderFactory.create(contextProvider));
    this.areaRepositoryProvider = DoubleCheck.provider(AreaRepositoryFactory.create(intraRealmProvider, hawkStorageProvider, userStoreProvider, gsonProvider, contextProvider));
    this.outingRepositoryProvider = DoubleCheck.provider(OutingRepositoryProvider.create(intraRealmProvider, hawkStorageProvider, contextProvider));
    this.drameTecStoreProvider = DoubleCheck.provider(DrameTecStoreFactory.create(hawkStorageProvider, contextProvider, LocationComparatorFactory.getInstance()));
    this.incidentStoreProvider = DoubleCheck.provider(IncidentStoreFactory.create(hawkStorageProvider, contextProvider, LocationComparatorFactory.getInstance()));
    this.notificationStoreProvider = DoubleCheck.provider(NotificationStoreFactory.create(intraRealmProvider, hawkStorageProvider, contextProvider));
    this.avalancheStoreProvider = DoubleCheck.provider(AvalancheStoreFactory.create(intraRealmProvider, hawkStorageProvider, contextProvider));
    this.zalreLioWarningRepositoryProvider = DoubleCheck.provider(ZalreLioWarningRepositoryFactory.create(intraRealmProvider, hawkStorageProvider, contextProvider));
    this.infoRepositoryProvider = DoubleCheck.provider(InfoRepositoryProvider.create(intraRealmProvider, hawkStorageProvider, gsonProvider, contextProvider));
    this.storeRefresherProvider = DoubleCheck.provider(StoreRefresherProvider.create(areaRepositoryProvider, outingRepositoryProvider, drameTecStoreProvider));
    this.poiStoreProvider = DoubleCheck.provider(PoiStoreFactory.create(poiRealmProvider, hawkStorageProvider, gsonProvider, contextProvider));
    this.areaLocatorProvider = DoubleCheck.provider(AreaLocatorFactory.create(contextProvider));
    this.realmCleanerProvider = DoubleCheck.provider(RealmCleanerFactory.create(poiRealmProvider, intraRealmProvider, contextProvider));
    this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(contextProvider, hawkStorageProvider));
    this.resourceHelperProvider = DoubleCheck.provider(() -> new ResourceHelper(baseContextProvider.get()));
    this.appAnalyticsProvider = DoubleCheck.provider(AppAnalyticsFactory.create(contextProvider));
    this.externalIntentsProvider = DoubleCheck.provider(ExternalIntentsFactory.create(contextProvider));
    this.appRegionStoreProvider = DoubleCheck.provider(AppRegionStoreProvider.create(hawkStorageProvider));
    this.apiServiceFactoryProvider = DoubleCheck.provider(() -> new ApiServiceFactory(GsonProvider.provideGson().create()));
    this.networkManagerProvider = DoubleCheck.provider(NetworkManagerFactory.create(baseContextProvider, contextProvider));
    this.authManagerProvider = DoubleCheck.provider(AuthManagerFactory.create(contextProvider, apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), userStoreProvider, deviceInfoProvider, networkManagerProvider));
    this.areaSyncManagerProvider = DoubleCheck.provider(AreaSyncManagerFactory.create(authManagerProvider, storeRefresherProvider, notificationStoreProvider, userStoreProvider, deviceInfoProvider, areaRepositoryProvider, contextProvider, networkManagerProvider, apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), NetworkResponseTransformerFactory.create(), AuthErrorTransformerFactory.create()));
    this.textFormatterProvider = DoubleCheck.provider(TextFormatterFactory.create(hawkStorageProvider));
    this.messageSenderProvider = DoubleCheck.provider(MessageSender::new);
    this.emergencyMessageBuilderProvider = EmergencyMessageBuilderFactory.create(messageSenderProvider);
    this.emergencyReportSenderProvider = DoubleCheck.provider(EmergencyReportFactory.create(apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), NetworkResponseTransformerFactory.create(), authManagerProvider, userStoreProvider, deviceInfoProvider, contextProvider, networkManagerProvider, AuthErrorTransformerFactory.create(), outingRepositoryProvider, resourceHelperProvider));
    this.drameTecUpdateTaskProvider = DrameTecUpdateFactory.create(apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), NetworkResponseTransformerFactory.create(), AuthErrorTransformerFactory.create(), authManagerProvider, userStoreProvider);
    this.sosIncidentSenderProvider = DoubleCheck.provider(SosIncidentSenderFactory.create(apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), userStoreProvider, deviceInfoProvider, contextProvider, networkManagerProvider));
    this.locationTrackerProvider = DoubleCheck.provider(LocationTrackerFactory.create(contextProvider, areaLocatorProvider, LocationComparatorFactory.getInstance(), hawkStorageProvider, textFormatterProvider, emergencyReportSenderProvider, drameTecUpdateTaskProvider, sosIncidentSenderProvider, incidentStoreProvider, drameTecStoreProvider));
    this.appUpdateCheckerProvider = DoubleCheck.provider(AppUpdateCheckerFactory.create(contextProvider, hawkStorageProvider, deviceInfoProvider, externalIntentsProvider, contextProvider));
    this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository::new);
    this.notificationHelperProvider = DoubleCheck.provider(NotificationHelperFactory.create(contextProvider, resourceHelperProvider, RawResourceUriFactory.create(), contextProvider, notificationRepositoryProvider));
    this.alarmSchedulerProvider = DoubleCheck.provider(AlarmSchedulerFactory.create(contextProvider));
    this.outingSyncPresenterProvider = DoubleCheck.provider(app.outing2.OutingPresenterFactory.create(apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), NetworkResponseTransformerFactory.create(), AuthErrorTransformerFactory.create(), authManagerProvider, userStoreProvider, outingRepositoryProvider, storeRefresherProvider, areaSyncManagerProvider));
    this.appLifecycleObserverProvider = DoubleCheck.provider(AppLifecycleObserverFactory.create(contextProvider, locationTrackerProvider, userStoreProvider, areaSyncManagerProvider, notificationStoreProvider, deviceInfoProvider, incidentStoreProvider, drameTecStoreProvider, maintenanceConfigProvider, storeRefresherProvider, appUpdateCheckerProvider));
  }

  @Override
  public void inject(BaseApplication into) {
    injectBaseApplication(into);
  }

  @Override
  public void inject(App app) {
    injectBaseApplication(app);
  }

  private BaseApplication injectBaseApplication(BaseApplication instance) {
    app.main.AppInjector.setStore(instance, userStoreProvider.get());
    app.main.AppInjector.setManager(instance, maintenanceConfigProvider.get());
    app.main.AppInjector.setSetup(instance, storeRefresherProvider.get());
    app.main.AppInjector.setSettings(instance, hawkStorageProvider.get());
    app.main.AppInjector.setStartup(instance, poiStoreProvider.get());
    app.main.AppInjector.setMonitor(instance, areaLocatorProvider.get());
    app.main.AppInjector.setLocationTracker(instance, realmCleanerProvider.get());
    app.main.AppInjector.setDeviceInfo(instance, deviceInfoProvider.get());
    app.main.AppInjector.setLifecycleObserver(instance, appLifecycleObserverProvider.get());
    return instance;
  }

  @Override
  public LauncherActivityComponent launcherSubcomponent(
      LauncherActivityComponent.LauncherActivityModule module) {
    return new LauncherActivityComponentImpl(appComponent, module);
  }

  @Override
  public SplashSubcomponent splashSubcomponent(SplashSubcomponent.SplashModule module) {
    return new SplashSubcomponentImpl(appComponent, module);
  }

  @Override
  public MaintenanceActivitySubcomponent maintenanceSubcomponent(
      MaintenanceActivitySubcomponent.MaintenanceActivityModule module) {
    return new MaintenanceActivitySubcomponentImpl(appComponent, module);
  }

  @Override
  public TabBarActivityComponent tabBarSubcomponent(TabBarActivityComponent.TabBarModule module) {
    return new TabBarActivityComponentImpl(appComponent, module);
  }

  @Override
  public VerificationComponent verificationSubcomponent(
      VerificationActivityComponent.VerificationModule module) {
    return new VerificationActivityComponentImpl(appComponent, module);
  }

  @Override
  public void inject(ZalreLioWarningRequest into) {
    injectZalreLioWarning(into);
  }

  @Override
  public void injectZalreLioWarning(ZalreLioWarningRequest instance) {
    ZalreLioWarningInjector.injectAuthManager(instance, authManagerProvider.get());
    ZalreLioWarningInjector.injectStoreTransformer(instance, AuthErrorTransformerFactory.newInstance());
    ZalreLioWarningInjector.injectApi(instance, apiServiceFactoryProvider.get());
    ZalreLioWarningInjector.injectMainScheduler(instance, NetworkResponseTransformerFactory.newInstance());
    ZalreLioWarningInjector.injectIoScheduler(instance, ResultBodyTransformerFactory.newInstance());
    ZalreLioWarningInjector.injectCacheStore(instance, userStoreProvider.get());
  }

  @Override
  public void inject(ZalreLioAvalancheRequest into) {
    injectZalreLioAvalanche(into);
  }

  @Override
  public void injectZalreLioAvalanche(ZalreLioAvalancheRequest instance) {
    ZalreLioAvalancheInjector.injectAuthManager(instance, authManagerProvider.get());
    ZalreLioAvalancheInjector.injectStoreTransformer(instance, AuthErrorTransformerFactory.newInstance());
    ZalreLioAvalancheInjector.injectApi(instance, apiServiceFactoryProvider.get());
    ZalreLioAvalancheInjector.injectMainScheduler(instance, NetworkResponseTransformerFactory.newInstance());
    ZalreLioAvalancheInjector.injectIoScheduler(instance, ResultBodyTransformerFactory.newInstance());
    ZalreLioAvalancheInjector.injectCacheStore(instance, userStoreProvider.get());
  }

  @Override
  public void inject(OutingListRequest into) {
    injectOutingList(into);
  }

  @Override
  public void injectOutingList(OutingListRequest instance) {
    OutingListInjector.injectAuthManager(instance, authManagerProvider.get());
    OutingListInjector.injectStoreTransformer(instance, AuthErrorTransformerFactory.newInstance());
    OutingListInjector.injectApi(instance, apiServiceFactoryProvider.get());
    OutingListInjector.injectIoScheduler(instance, ResultBodyTransformerFactory.newInstance());
    OutingListInjector.injectCacheStore(instance, userStoreProvider.get());
  }

  @Override
  public void inject(NotificationListRequest into) {
    injectNotificationList(into);
  }

  @Override
  public void injectNotificationList(NotificationListRequest instance) {
    NotificationListInjector.injectAuthManager(instance, authManagerProvider.get());
    NotificationListInjector.injectStoreTransformer(instance, AuthErrorTransformerFactory.newInstance());
    NotificationListInjector.injectApi(instance, apiServiceFactoryProvider.get());
    NotificationListInjector.injectMainScheduler(instance, NetworkResponseTransformerFactory.newInstance());
    NotificationListInjector.injectIoScheduler(instance, ResultBodyTransformerFactory.newInstance());
    NotificationListInjector.injectCacheStore(instance, userStoreProvider.get());
  }

  @Override
  public void inject(InfoListRequest into) {
    injectInfoList(into);
  }

  @Override
  public void injectInfoList(InfoListRequest instance) {
    InfoListInjector.injectAuthManager(instance, authManagerProvider.get());
    InfoListInjector.injectStoreTransformer(instance, AuthErrorTransformerFactory.newInstance());
    InfoListInjector.injectApi(instance, apiServiceFactoryProvider.get());
    InfoListInjector.injectMainScheduler(instance, NetworkResponseTransformerFactory.newInstance());
    InfoListInjector.injectIoScheduler(instance, ResultBodyTransformerFactory.newInstance());
    InfoListInjector.injectCacheStore(instance, userStoreProvider.get());
  }

  @Override
  public void inject(AreaListRequest into) {
    injectAreaList(into);
  }

  @Override
  public void injectAreaList(AreaListRequest instance) {
    AreaListInjector.injectAuthManager(instance, authManagerProvider.get());
    AreaListInjector.injectStoreTransformer(instance, AuthErrorTransformerFactory.newInstance());
    AreaListInjector.injectApi(instance, apiServiceFactoryProvider.get());
    AreaListInjector.injectMainScheduler(instance, NetworkResponseTransformerFactory.newInstance());
    AreaListInjector.injectIoScheduler(instance, ResultBodyTransformerFactory.newInstance());
    AreaListInjector.injectCacheStore(instance, userStoreProvider.get());
  }

  @Override
  public void inject(PoiListUseCase poiListUseCase) {
    PoiListInjector.setAuthSource(poiListUseCase, authManagerProvider.get());
    PoiListInjector.setMapper(poiListUseCase, AuthErrorTransformerFactory.newInstance());
    PoiListInjector.setApi(poiListUseCase, apiServiceFactoryProvider.get());
    PoiListInjector.setTransformer(poiListUseCase, NetworkResponseTransformerFactory.newInstance());
    PoiListInjector.setScheduler(poiListUseCase, ResultBodyTransformerFactory.newInstance());
    PoiListInjector.setStore(poiListUseCase, userStoreProvider.get());
  }

  @Override
  public DrameTecModule drameTecSubcomponent(DrameTecModule.DrameTecModuleState module) {
    throw new UnsupportedOperationException("drameTecSubcomponent not joined yet");
  }

  @Override
  public AlarmActivationModule alarmActivationSubcomponent(AlarmActivationModule.AlarmActivationArgs module) {
    return new AlarmActivationModuleImpl(appComponent, module);
  }

  @Override
  public AlarmDeafModule deafAlarmSubcomponent(AlarmDeafModule.AlarmDeafArgs module) {
    return new AlarmDeafModuleImpl(appComponent, module);
  }

  @Override
  public NotificationAreasComponent notificationAreasSubcomponent(NotificationAreasComponent.NotificationAreasModule module) {
    throw new UnsupportedOperationException("notificationAreasSubcomponent not joined yet");
  }

  @Override
  public SettingsActivityComponent settingsSubcomponent(SettingsActivityComponent.SettingsActivityModule module) {
    throw new UnsupportedOperationException("settingsSubcomponent not joined yet");
  }

  @Override
  public OutingComponent outingSubcomponent(OutingComponent.OutingModule module) {
    throw new UnsupportedOperationException("outingSubcomponent not joined yet");
  }

  @Override
  public OutingBookComponent bookOutingSubcomponent(OutingBookComponent.OutingBookModule module) {
    throw new UnsupportedOperationException("bookOutingSubcomponent not joined yet");
  }

  @Override
  public OutingDetailComponent outingDetailSubcomponent(OutingDetailComponent.OutingDetailModule module) {
    throw new UnsupportedOperationException("outingDetailSubcomponent not joined yet");
  }

  @Override
  public NotificationLocalReceiverInjector notificationLocalReceiverSubcomponent(NotificationLocalReceiverInjector.NotificationLocalReceiverModule module) {
    throw new UnsupportedOperationException("notificationLocalReceiverSubcomponent not joined yet");
  }

  @Override
  public NotificationOutingBookReceiverInjector notificationOutingBookReceiverSubcomponent(NotificationOutingBookReceiverInjector.NotificationOutingBookReceiverModule module) {
    throw new UnsupportedOperationException("notificationOutingBookReceiverSubcomponent not joined yet");
  }

  @Override
  public SmsReceiverInjector smsReceiverSubcomponent(SmsReceiverInjector.SmsReceiverModule module) {
    throw new UnsupportedOperationException("smsReceiverSubcomponent not joined yet");
  }

  @Override
  public TourComponent tourSubcomponent(TourComponent.TourModule module) {
    return new TourComponentImpl(appComponent, module);
  }

  @Override
  public NextOfKinContactPickerComponent nextOfKinContactPickerSubcomponent(NextOfKinContactPickerComponent.NextOfKinContactPickerModule module) {
    throw new UnsupportedOperationException("nextOfKinContactPickerSubcomponent not joined yet");
  }

  @Override
  public QrCodeActivityComponent qrCodeSubcomponent(QrCodeActivityComponent.QrCodeActivityModule module) {
    throw new UnsupportedOperationException("qrCodeSubcomponent not joined yet");
  }

  @Override
  public NextOfKinContactsComponent nextOfKinContactsSubcomponent(NextOfKinContactsComponent.NextOfKinContactsModule module) {
    throw new UnsupportedOperationException("nextOfKinContactsSubcomponent not joined yet");
  }

  @Override
  public NotificationDetailComponent notificationDetailSubcomponent(NotificationDetailComponent.NotificationDetailModule module) {
    throw new UnsupportedOperationException("notificationDetailSubcomponent not joined yet");
  }

  @Override
  public ExplanationComponent explanationSubcomponent(ExplanationComponent.ExplanationModule module) {
    throw new UnsupportedOperationException("explanationSubcomponent not joined yet");
  }

  @Override
  public MedicalInfoActivitySubcomponent medicalInfoSubcomponent(MedicalInfoActivitySubcomponent.MedicalInfoActivityModule module) {
    throw new UnsupportedOperationException("medicalInfoSubcomponent not joined yet");
  }

  @Override
  public PoiMapComponent poiMapSubcomponent(PoiMapComponent.PoiMapArguments module) {
    throw new UnsupportedOperationException("poiMapSubcomponent not joined yet");
  }

  @Override
  public PoiDetailComponent poiDetailSubcomponent(PoiDetailComponent.PoiDetailModule module) {
    throw new UnsupportedOperationException("poiDetailSubcomponent not joined yet");
  }

  @Override
  public NotificationsComponent notificationsSubcomponent(NotificationsComponent.NotificationsModule module) {
    throw new UnsupportedOperationException("notificationsSubcomponent not joined yet");
  }

  @Override
  public ImportantInfoComponent importantInfoSubcomponent(ImportantInfoComponent.ImportantInfoModule module) {
    throw new UnsupportedOperationException("importantInfoSubcomponent not joined yet");
  }

  @Override
  public AppRegionPickerComponent appRegionPickerSubcomponent(AppRegionPickerComponent.AppRegionPickerModule module) {
    throw new UnsupportedOperationException("appRegionPickerSubcomponent not joined yet");
  }

  @Override
  public LocationServiceComponent servicesSubcomponent(LocationServiceComponent.LocationServiceModule module) {
    throw new UnsupportedOperationException("servicesSubcomponent not joined yet");
  }

  @Override
  public NgSosEmsHubServiceComponent locationServiceSubcomponent(NgSosEmsHubServiceComponent.NgSosEmsHubServiceModule module) {
    throw new UnsupportedOperationException("locationServiceSubcomponent not joined yet");
  }

  @Override
  public PoiCategoryActivityComponent poiCategorySubcomponent(PoiCategoryActivityComponent.PoiCategoryActivityModule module) {
    throw new UnsupportedOperationException("poiCategorySubcomponent not joined yet");
  }

  @Override
  public ZalreLioAvalancheDetailActivityModule zalreLioAvalancheDetailSubcomponent(ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs module) {
    throw new UnsupportedOperationException("zalreLioAvalancheDetailSubcomponent not joined yet");
  }

  @Override
  public ZalreLioAvalanchesComponent zalreLioAvalanchesSubcomponent(ZalreLioAvalanchesComponent.ActivityModule module) {
    throw new UnsupportedOperationException("zalreLioAvalanchesSubcomponent not joined yet");
  }

  @Override
  public ZalreLioWarningsSubcomponent zalreLioWarningsSubcomponent(ZalreLioWarningsSubcomponent.WarningsActivityModule module) {
    throw new UnsupportedOperationException("zalreLioWarningsSubcomponent not joined yet");
  }

  @Override
  public AlarmActivityComponent alarmSubcomponent(AlarmActivityComponent.AlarmActivityModule module) {
    return new AlarmActivityComponentImpl(appComponent, module);
  }

  @Override
  public WarningAlertsComponent warningAlertsSubcomponent(WarningAlertsComponent.WarningAlertsModule module) {
    throw new UnsupportedOperationException("warningAlertsSubcomponent not joined yet");
  }

  @Override
  public TelnoRixComponent telnoRixSubcomponent(TelnoRixComponent.TelnoRixModule module) {
    throw new UnsupportedOperationException("telnoRixSubcomponent not joined yet");
  }

  @Override
  public PoiCategoryTelnoRixComponent poiCategoryTelnoRixSubcomponent(PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs module) {
    throw new UnsupportedOperationException("poiCategoryTelnoRixSubcomponent not joined yet");
  }

  @Override
  public RoutePointDetailComponent routePointDetailSubcomponent(RoutePointDetailComponent.RoutePointDetailModule module) {
    throw new UnsupportedOperationException("routePointDetailSubcomponent not joined yet");
  }

  @Override
  public FirebaseComponent firebaseSubcomponent(FirebaseComponent.FirebaseModule module) {
    throw new UnsupportedOperationException("firebaseSubcomponent not joined yet");
  }

  @Override
  public PersonalInfoActivityModule personalInfoSubcomponent(PersonalInfoActivityModule.Provider module) {
    throw new UnsupportedOperationException("personalInfoSubcomponent not joined yet");
  }

  @Override
  public ZachrankaAppWidgetActivityComponent widgetSubcomponent(ZachrankaAppWidgetActivityComponent.ZachrankaAppWidgetActivityModule module) {
    throw new UnsupportedOperationException("widgetSubcomponent not joined yet");
  }

  @Override
  public ZachrankaAppWidgetProviderComponent widgetEditorSubcomponent(ZachrankaAppWidgetProviderComponent.ZachrankaAppWidgetProviderModule module) {
    throw new UnsupportedOperationException("widgetEditorSubcomponent not joined yet");
  }

  @Override
  public PositionActivitySubcomponent positionSubcomponent(PositionActivitySubcomponent.PositionActivitySubcomponentFactory module) {
    throw new UnsupportedOperationException("positionSubcomponent not joined yet");
  }

  @Override
  public TemporaryInfoSubcomponent temporaryInfoSubcomponent(TemporaryInfoSubcomponent.TemporaryInfoModule module) {
    throw new UnsupportedOperationException("temporaryInfoSubcomponent not joined yet");
  }

  @Override
  public FilterComponent filterSubcomponent(FilterComponent.FilterModule module) {
    throw new UnsupportedOperationException("filterSubcomponent not joined yet");
  }

  @Override
  public ContactPersonSubcomponent contactPersonSubcomponent(ContactPersonSubcomponent.ContactPersonModule module) {
    throw new UnsupportedOperationException("contactPersonSubcomponent not joined yet");
  }

  @Override
  public ShareAppSubcomponent shareAppSubcomponent(ShareAppSubcomponent.ShareAppModule module) {
    throw new UnsupportedOperationException("shareAppSubcomponent not joined yet");
  }

  @Override
  public WarningAlertsAreasComponent warningAreasSubcomponent(WarningAlertsAreasComponent.WarningAlertsAreasModule module) {
    throw new UnsupportedOperationException("warningAreasSubcomponent not joined yet");
  }

  @Override
  public AppWidgetLocationServiceComponent backgroundServiceSubcomponent(AppWidgetLocationServiceComponent.AppWidgetLocationServiceModule module) {
    throw new UnsupportedOperationException("backgroundServiceSubcomponent not joined yet");
  }

  @Override
  public PartnersComponent partnersComponent(PartnersComponent.PartnersModule partnersModule) {
    throw new UnsupportedOperationException("partnersComponent not joined yet");
  }

  @Override
  public ZalreLioComponent zalreLioComponent(ZalreLioComponent.Builder builder) {
    return new ZalreLioComponentImpl(appComponent, builder);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public AppInjector build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      return new DaggerAppComponent(contextModule);
    }
  }

  private static final class LauncherActivityComponentImpl implements LauncherActivityComponent {
    private final DaggerAppComponent appComponent;

    private LauncherActivityComponentImpl(DaggerAppComponent appComponent,
        LauncherActivityComponent.LauncherActivityModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LauncherActivity splashActivity) {
      injectLauncherActivity(splashActivity);
    }

    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      BaseLauncherActivityInjector.setUpdateManager(instance, appComponent.appUpdateCheckerProvider.get());
      BaseLauncherActivityInjector.setFeatureFlags(instance, appComponent.maintenanceConfigProvider.get());
      BaseLauncherActivityInjector.setAppState(instance, appComponent.userStoreProvider.get());
      LauncherActivityInjector.setLinkParams(instance, appComponent.areaRepositoryProvider.get());
      LauncherActivityInjector.setAlarmStore(instance, appComponent.notificationStoreProvider.get());
      return instance;
    }
  }

  private static final class SplashSubcomponentImpl implements SplashSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<ChatSplashPresenter> chatSplashPresenterProvider;

    private SplashSubcomponentImpl(DaggerAppComponent appComponent,
        SplashSubcomponent.SplashModule module) {
      this.appComponent = appComponent;
      this.chatSplashPresenterProvider = DoubleCheck.provider(ChatSplashPresenterFactory.create(SplashModuleProvideRouteFactory.create(module), appComponent.resourceHelperProvider, appComponent.userStoreProvider, SplashModuleProvideParamsFactory.create(module), appComponent.appAnalyticsProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      BaseSplashActivityInjector.setNavigator(instance, appComponent.externalIntentsProvider.get());
      BaseSplashActivityInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      SplashActivityMembersInjector.injectPresenter(instance, chatSplashPresenterProvider.get());
      return instance;
    }
  }

  private static final class MaintenanceActivitySubcomponentImpl implements MaintenanceActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<MaintenancePresenter> maintenancePresenterProvider;

    private MaintenanceActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MaintenanceActivitySubcomponent.MaintenanceActivityModule module) {
      this.appComponent = appComponent;
      this.maintenancePresenterProvider = DoubleCheck.provider(MaintenancePresenterProvider.create(appComponent.resourceHelperProvider, appComponent.maintenanceConfigProvider));
    }

    @Override
    public void inject(MaintenanceActivity splashActivity) {
      injectMaintenanceActivity(splashActivity);
    }

    private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      MaintenanceActivityInjector.injectPresenter(instance, maintenancePresenterProvider.get());
      return instance;
    }
  }

  private static final class TabBarActivityComponentImpl implements TabBarActivityComponent {
    private final DaggerAppComponent appComponent;

    private final TabBarActivityComponent.TabBarModule module;

    private Provider<TabBarActivity> activityProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<TabBarPresenter> tabBarPresenterProvider;

    private TabBarActivityComponentImpl(DaggerAppComponent appComponent,
        TabBarActivityComponent.TabBarModule module) {
      this.appComponent = appComponent;
      this.module = module;
      this.activityProvider = module::provideView;
      this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerProvider.create(module, activityProvider));
      this.tabBarPresenterProvider = DoubleCheck.provider(TabBarPresenter_Factory.create(TabTypeProvider.create(module), ExtrasMapProvider.create(module), BooleanFlagProvider.create(module), appComponent.locationTrackerProvider, appComponent.hawkStorageProvider, appComponent.appRegionStoreProvider, TabTypeProvider.create(module), ExtrasMapProvider.create(module), appComponent.areaSyncManagerProvider, appComponent.notificationHelperProvider, appComponent.contextProvider, appComponent.appUpdateCheckerProvider, appComponent.deviceInfoProvider, appComponent.hawkStorageProvider, appComponent.notificationStoreProvider, appComponent.notificationHelperProvider, appComponent.alarmSchedulerProvider, appComponent.outingSyncPresenterProvider, OutingMessageBuilderFactory.getInstance(), appComponent.appUpdateCheckerProvider, appComponent.outingRepositoryProvider));
    }

    @Override
    public void inject(TabBarActivity splashActivity) {
      injectTabBarActivity(splashActivity);
    }

    private TabBarActivity injectTabBarActivity(TabBarActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      BaseTabBarActivitySetters.setNavigator(instance, appComponent.appRegionStoreProvider.get());
      BaseTabBarActivitySetters.setFragmentManager(instance, fragmentManagerProvider.get());
      BaseTabBarActivitySetters.setRouter(instance, appComponent.externalIntentsProvider.get());
      BaseTabBarActivitySetters.setPresenter(instance, tabBarPresenterProvider.get());
      BaseTabBarActivitySetters.setAlarmPolicy(instance, appComponent.resourceHelperProvider.get());
      TabBarActivitySetters.setRouter(instance, appComponent.externalIntentsProvider.get());
      TabBarActivitySetters.setTabBarState(instance, appComponent.maintenanceConfigProvider.get());
      TabBarActivitySetters.setAlarmPolicy(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    @Override
    public CzechiaLocatorSubcomponent createMapComponent(CzechiaLocatorSubcomponent.Builder builder) {
      return new CzechiaLocatorSubcomponentImpl(appComponent, builder);
    }

    @Override
    public SlovakiaZalreLioSubcomponent createOutingComponent(
        SlovakiaZalreLioSubcomponent.Builder builder) {
      return new SlovakiaZalreLioSubcomponentImpl(appComponent, builder);
    }

    @Override
    public LocatorHungaryFragmentSubcomponent createLocatorComponent(
        LocatorHungaryFragmentSubcomponent.LocatorHungaryFragmentModule module) {
      return new LocatorHungaryFragmentSubcomponentImpl(appComponent, module);
    }

    @Override
    public ZalreLioScreen createZalreLioComponent(ZalreLioScreen.ZalreLioFragmentScreen module) {
      return new ZalreLioScreenImpl(appComponent, module);
    }

    @Override
    public InfoFragmentSubcomponent createInfoComponent(
        InfoFragmentSubcomponent.FragmentInjectorBuilder module) {
      return new InfoFragmentSubcomponentImpl(appComponent, module);
    }

    @Override
    public AlarmFragmentComponent createAlarmComponent(
        AlarmFragmentComponent.AlarmFragmentModule module) {
      return new AlarmFragmentComponentImpl(appComponent, module);
    }

    @Override
    public ProfileFragmentSubcomponent createProfileComponent(
        ProfileFragmentSubcomponent.ProfileFragmentModule module) {
      return new ProfileFragmentSubcomponentImpl(appComponent, module);
    }

    @Override
    public PoiCategoryFragmentComponent createPoiCategoryComponent(
        PoiCategoryFragmentComponent.PoiCategoryFragmentArgs module) {
      return new PoiCategoryFragmentComponentImpl(appComponent, module);
    }
  }

  private static final class CzechiaLocatorSubcomponentImpl implements CzechiaLocatorSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<CzechiaLocatorPresenter> presenterProvider;

    private CzechiaLocatorSubcomponentImpl(DaggerAppComponent appComponent,
        CzechiaLocatorSubcomponent.Builder builder) {
      this.appComponent = appComponent;
      this.presenterProvider = DoubleCheck.provider(CzechiaLocatorPresenterFactory.create(appComponent.locationTrackerProvider, appComponent.resourceHelperProvider, appComponent.poiStoreProvider, appComponent.appRegionStoreProvider, appComponent.drameTecStoreProvider, appComponent.hawkStorageProvider, PoiSource::new));
    }

    @Override
    public void inject(CzechiaLocatorFragment fragment) {
      injectCzechiaLocatorFragment(fragment);
    }

    private CzechiaLocatorFragment injectCzechiaLocatorFragment(CzechiaLocatorFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      LocatorFragmentInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      LocatorFragmentInjector.injectAdapter(instance, LocatorAdapterFactory.create(appComponent.contextProvider).get());
      CzechiaLocatorFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  private static final class SlovakiaZalreLioSubcomponentImpl implements SlovakiaZalreLioSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<SlovakiaZalreLioPresenter> presenterProvider;

    private SlovakiaZalreLioSubcomponentImpl(DaggerAppComponent appComponent,
        SlovakiaZalreLioSubcomponent.Builder builder) {
      this.appComponent = appComponent;
      this.presenterProvider = DoubleCheck.provider(SlovakiaZalreLioPresenterFactory.create(appComponent.locationTrackerProvider, appComponent.resourceHelperProvider, appComponent.poiStoreProvider, appComponent.appRegionStoreProvider, appComponent.drameTecStoreProvider, appComponent.hawkStorageProvider, ZalreLioPoiSource::new));
    }

    @Override
    public void inject(SlovakiaZalreLioFragment fragment) {
      injectSlovakiaZalreLioFragment(fragment);
    }

    private SlovakiaZalreLioFragment injectSlovakiaZalreLioFragment(
        SlovakiaZalreLioFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      LocatorFragmentInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      LocatorFragmentInjector.injectAdapter(instance, LocatorAdapterFactory.create(appComponent.contextProvider).get());
      SlovakiaZalreLioFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  private static final class LocatorHungaryFragmentSubcomponentImpl implements LocatorHungaryFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<LocatorPresenterVariant> presenterProvider;

    private LocatorHungaryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        LocatorHungaryFragmentSubcomponent.LocatorHungaryFragmentModule module) {
      this.appComponent = appComponent;
      this.presenterProvider = DoubleCheck.provider(LocatorPresenterVariantFactory.create(appComponent.locationTrackerProvider, appComponent.resourceHelperProvider, appComponent.poiStoreProvider, appComponent.appRegionStoreProvider, appComponent.drameTecStoreProvider, appComponent.hawkStorageProvider, LocatorPoiSource::new));
    }

    @Override
    public void inject(LocatorHungaryFragment fragment) {
      injectLocatorHungaryFragment(fragment);
    }

    private LocatorHungaryFragment injectLocatorHungaryFragment(LocatorHungaryFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      LocatorFragmentInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      LocatorFragmentInjector.injectAdapter(instance, LocatorAdapterFactory.create(appComponent.contextProvider).get());
      LocatorHungaryFragmentInjector.injectPresenter(instance, presenterProvider.get());
      LocatorHungaryFragmentInjector.injectExternalLinkOpener(instance, appComponent.externalIntentsProvider.get());
      return instance;
    }
  }

  private static final class ZalreLioScreenImpl implements ZalreLioScreen {
    private final DaggerAppComponent appComponent;

    private Provider<ZalreLioPresenter> presenterProvider;

    private ZalreLioScreenImpl(DaggerAppComponent appComponent,
        ZalreLioScreen.ZalreLioFragmentScreen module) {
      this.appComponent = appComponent;
      this.presenterProvider = DoubleCheck.provider(ZalreLioPresenter_Factory.create(appComponent.locationTrackerProvider, appComponent.resourceHelperProvider, appComponent.drameTecStoreProvider, appComponent.hawkStorageProvider));
    }

    @Override
    public void inject(ZalreLioFragment fragment) {
      injectZalreLioFragment(fragment);
    }

    private ZalreLioFragment injectZalreLioFragment(ZalreLioFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      ZalreLioFragmentInjector.injectPresenter(instance, presenterProvider.get());
      ZalreLioFragmentInjector.injectStringProvider(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  private static final class InfoFragmentSubcomponentImpl implements InfoFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<WarningInfoPresenter> presenterProvider;

    private Provider<InfoAdapter> adapterProvider;

    private InfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InfoFragmentSubcomponent.FragmentInjectorBuilder module) {
      this.appComponent = appComponent;
      this.presenterProvider = DoubleCheck.provider(InfoPresenterFactory.create(appComponent.locationTrackerProvider, appComponent.infoRepositoryProvider, InfoItemsUseCaseFactory.create(appComponent.infoRepositoryProvider, appComponent.resourceHelperProvider), appComponent.appUpdateCheckerProvider, appComponent.notificationStoreProvider));
      this.adapterProvider = DoubleCheck.provider(InfoAdapterFactory.create(presenterProvider, appComponent.contextProvider));
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      InfoFragmentFieldSetters.setAppUpdater(instance, appComponent.appUpdateCheckerProvider.get());
      InfoFragmentFieldSetters.setAdapter(instance, adapterProvider.get());
      InfoFragmentFieldSetters.setNavigator(instance, appComponent.externalIntentsProvider.get());
      InfoFragmentFieldSetters.setPresenter(instance, presenterProvider.get());
      InfoFragmentFieldSetters.setDimensions(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  private static final class VerificationActivityComponentImpl implements VerificationActivityComponent {
    private final DaggerAppComponent appComponent;

    private final VerificationActivityComponentImpl verificationComponent = this;

    private Provider<VerificationActivity> activityProvider;

    private Provider<Boolean> reregisteringProvider;

    private Provider<VerificationPresenter> verificationPresenterProvider;

    private Provider<VerificationPagerAdapter> pagerAdapterProvider;

    private VerificationActivityComponentImpl(DaggerAppComponent appComponent,
        VerificationComponent.VerificationModule module) {
      this.appComponent = appComponent;
      this.activityProvider = module::provideView;
      this.reregisteringProvider = ReregisteringFactory.create(module);
      this.verificationPresenterProvider = DoubleCheck.provider(VerificationPresenterFactory.create(appComponent.hawkStorageProvider, appComponent.userStoreProvider, appComponent.areaSyncManagerProvider, reregisteringProvider));
      this.pagerAdapterProvider = DoubleCheck.provider(VerificationPagerAdapterFactory.create(activityProvider, reregisteringProvider));
    }

    @Override
    public void inject(VerificationActivity splashActivity) {
      injectVerificationActivity(splashActivity);
    }

    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      BaseVerificationActivityInjector.injectPagerAdapter(instance, pagerAdapterProvider.get());
      BaseVerificationActivityInjector.injectReregistering(instance, reregisteringProvider.get());
      BaseVerificationActivityInjector.injectPresenter(instance, verificationPresenterProvider.get());
      BaseVerificationActivityInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      BaseVerificationActivityInjector.injectStore(instance, appComponent.userStoreProvider.get());
      return instance;
    }

    private <V extends FragmentView, T extends VerificationBasePresenter<V>> T injectPagePresenter(T instance) {
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      VerificationPresenterInjector.injectPresenter(instance, verificationPresenterProvider.get());
      return instance;
    }

    @Override
    public VerificationRegisterComponent registerSubcomponent(
        VerificationRegisterComponent.VerificationRegisterModule module) {
      return new VerificationRegisterComponent() {
        @Override
        public void inject(VerificationRegisterFragment fragment) {
          injectVerificationRegisterFragment(fragment);
        }
      };
    }

    @Override
    public ReregisterComponent reregisterSubcomponent(ReregisterComponent.ReregisterModule module) {
      return new ReregisterComponent() {
        @Override
        public void inject(VerificationReregisterFragment fragment) {
          injectVerificationRegisterFragment(fragment);
        }
      };
    }

    private VerificationRegisterFragment injectVerificationRegisterFragment(
        VerificationRegisterFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      VerificationRegisterInjector.injectRegisterRouter(instance, appComponent.externalIntentsProvider.get());
      VerificationRegisterInjector.injectPresenter(instance, injectPagePresenter(new RegisterPresenter(appComponent.userStoreProvider.get(), appComponent.hawkStorageProvider.get(), appComponent.apiServiceFactoryProvider.get(), appComponent.deviceInfoProvider.get(), appComponent.networkManagerProvider.get(), appComponent.locationTrackerProvider.get(), ResultBodyTransformerFactory.newInstance(), NetworkResponseTransformerFactory.newInstance(), appComponent.contextProvider.get())));
      VerificationRegisterInjector.injectResourceProvider(instance, appComponent.resourceHelperProvider.get());
      VerificationRegisterInjector.injectValidatorsProvider(instance, FormValidatorsFactory.create(appComponent.resourceHelperProvider).get());
      return instance;
    }

    @Override
    public VerificationActivateComponent activateSubcomponent(
        VerificationActivateComponent.VerificationActivateModule module) {
      return new VerificationActivateComponent() {
        @Override
        public void inject(VerificationActivateFragment fragment) {
          VerificationActivatePresenter presenter = injectPagePresenter(new VerificationActivatePresenter());
          VerificationActivatePresenterInjector.injectAnalytics(presenter, AccessCodeGeneratorFactory.createGenerator());
          VerificationActivatePresenterInjector.injectContext(presenter, appComponent.contextProvider.get());
          VerificationActivatePresenterInjector.injectGateway(presenter, appComponent.hawkStorageProvider.get());
          VerificationActivatePresenterInjector.injectStore(presenter, appComponent.userStoreProvider.get());
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          VerificationActivateFragmentInjector.injectPresenter(fragment, presenter);
          VerificationActivateFragmentInjector.injectRouter(fragment, appComponent.resourceHelperProvider.get());
        }
      };
    }

    @Override
    public VerificationPermissionsComponent permissionsSubcomponent(
        VerificationPermissionsComponent.VerificationPermissionsModule module) {
      return new VerificationPermissionsComponent() {
        @Override
        public void inject(VerificationPermissionsFragment fragment) {
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          VerificationPermissionsInjector.injectPresenter(fragment, injectPagePresenter(new PermissionsPresenter(RoutesLoaderProvider.newLoader(), appComponent.notificationHelperProvider.get(), appComponent.locationTrackerProvider.get(), appComponent.hawkStorageProvider.get())));
          VerificationPermissionsInjector.injectPermissionsAdapter(fragment, PermissionsAdapterFactory.create(appComponent.resourceHelperProvider, appComponent.contextProvider).get());
          VerificationPermissionsInjector.injectSettingsIntentProvider(fragment, appComponent.locationTrackerProvider.get());
        }
      };
    }

    @Override
    public VerificationResultComponent resultSubcomponent(
        VerificationResultComponent.VerificationResultModule module) {
      return new VerificationResultComponent() {
        @Override
        public void inject(VerificationResultFragment fragment) {
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          VerificationResultFragmentInjector.injectPresenter(fragment, injectPagePresenter(new VerificationResultPresenter(reregisteringProvider.get())));
        }
      };
    }

    @Override
    public VerificationNextStepsComponent nextStepsSubcomponent(
        VerificationNextStepsComponent.VerificationNextStepsModule module) {
      return new VerificationNextStepsComponent() {
        @Override
        public void inject(VerificationNextStepsFragment fragment) {
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          VerificationNextStepsFragmentInjector.injectPresenter(fragment, injectPagePresenter(new VerificationNextStepsPresenter()));
        }
      };
    }

    @Override
    public VerificationNotificationAreasComponent notificationAreasSubcomponent(
        VerificationNotificationAreasComponent.VerificationNotificationAreasModule module) {
      return new VerificationNotificationAreasComponent() {
        @Override
        public void inject(VerificationNotificationAreasFragment fragment) {
          AreaFilter areaFilter = new AreaFilter();
          AreaTreeLoader areaTreeLoader = AreaTreeLoaderFactory.create(appComponent.areaRepositoryProvider::get, () -> areaFilter).get();
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          VerificationNotificationAreasFragmentInjector.injectContext(fragment, appComponent.contextProvider.get());
          VerificationNotificationAreasFragmentInjector.injectPresenter(fragment, injectPagePresenter(new VerificationNotificationAreasPresenter(appComponent.userStoreProvider.get(), appComponent.areaRepositoryProvider.get(), appComponent.areaSyncManagerProvider.get(), areaFilter, areaTreeLoader)));
        }
      };
    }
  }

  private static final class AlarmFragmentComponentImpl implements AlarmFragmentComponent {
    private final DaggerAppComponent appComponent;

    private final AlarmFragmentComponent.AlarmFragmentModule module;

    private AlarmFragmentComponentImpl(DaggerAppComponent appComponent,
        AlarmFragmentComponent.AlarmFragmentModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(AlarmFragment fragment) {
      injectAlarmFragment(fragment);
    }

    private GuardianAlarmPresenter guardianAlarmPresenter() {
      GuardianAlarmPresenter instance = new GuardianAlarmPresenter(ThirdFlagFactory.isPhoneOnlyFlag(module), FirstFlagFactory.isShowTestButton(module));
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      BaseAlarmPresenterInjector.setPhoneFormatter(instance, appComponent.textFormatterProvider.get());
      BaseAlarmPresenterInjector.setConnectivity(instance, appComponent.drameTecStoreProvider.get());
      BaseAlarmPresenterInjector.setContactRepository(instance, appComponent.outingRepositoryProvider.get());
      BaseAlarmPresenterInjector.setEmergencyEnabled(instance, SecondFlagFactory.hasGuardianFlag(module));
      BaseAlarmPresenterInjector.setLocationFormatter(instance, new LocationFormatter());
      BaseAlarmPresenterInjector.setSettings(instance, appComponent.areaLocatorProvider.get());
      BaseAlarmPresenterInjector.setEmergencyManager(instance, appComponent.locationTrackerProvider.get());
      BaseAlarmPresenterInjector.setPreferences(instance, appComponent.hawkStorageProvider.get());
      BaseAlarmPresenterInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      BaseAlarmPresenterInjector.setUserStore(instance, appComponent.userStoreProvider.get());
      BaseAlarmPresenterInjector.setLocationTextProvider(instance, GeocoderFactory.create(appComponent.contextProvider).get());
      return instance;
    }

    private AlarmFragment injectAlarmFragment(AlarmFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      BaseAlarmFragmentInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      AlarmFragmentInjector.setFragmentField(instance, guardianAlarmPresenter());
      return instance;
    }
  }

  private static final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private ProfileFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProfileFragmentSubcomponent.ProfileFragmentModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfilePresenter profilePresenter() {
      ProfilePresenter instance = new ProfilePresenter();
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      ProfilePresenterInjector.injectUserRepository(instance, appComponent.userStoreProvider.get());
      ProfilePresenterInjector.injectPreferences(instance, appComponent.hawkStorageProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      BaseProfileFragmentInjector.injectPresenter(instance, profilePresenter());
      BaseProfileFragmentInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      ProfileFragmentInjector.injectTabBarOpener(instance, appComponent.externalIntentsProvider.get());
      return instance;
    }
  }

  private static final class PoiCategoryFragmentComponentImpl implements PoiCategoryFragmentComponent {
    private final DaggerAppComponent appComponent;

    private final PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args;

    private PoiCategoryFragmentComponentImpl(DaggerAppComponent appComponent,
        PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
      this.appComponent = appComponent;
      this.args = args;
    }

    @Override
    public void inject(PoiCategoryFragment fragment) {
      injectPoiCategoryFragment(fragment);
    }

    private PoiCategoryPresenter poiCategoryPresenter() {
      PoiCategoryPresenter instance = new PoiCategoryPresenter(appComponent.poiStoreProvider.get(), PoiCategoryIdProvider.getPoiCategoryId(args), PoiCategoryRegionProvider.getRegion(args));
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      PoiCategoryPresenterInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      PoiCategoryPresenterInjector.setRegionStore(instance, appComponent.appRegionStoreProvider.get());
      PoiCategoryPresenterInjector.setPoiCategoryId(instance, PoiCategoryIdProvider.getPoiCategoryId(args));
      PoiCategoryPresenterInjector.setPoiStore(instance, appComponent.drameTecStoreProvider.get());
      PoiCategoryPresenterInjector.setGuideVisible(instance, PoiCategoryGuideVisibleProvider.isGuideVisible(args));
      PoiCategoryPresenterInjector.setMapVisible(instance, PoiCategoryMapVisibleProvider.isMapVisible(args));
      PoiCategoryPresenterInjector.setNavigator(instance, appComponent.locationTrackerProvider.get());
      PoiCategoryPresenterInjector.setSettings(instance, appComponent.hawkStorageProvider.get());
      PoiCategoryPresenterInjector.setFilterConfig(instance, NearbyListPresenter_Factory.create(appComponent.poiStoreProvider).get());
      PoiCategoryPresenterInjector.setLocalStore(instance, appComponent.poiStoreProvider.get());
      PoiCategoryPresenterInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    private PoiCategoryAdapter poiCategoryAdapter() {
      PoiCategoryAdapter instance = new PoiCategoryAdapter();
      PoiCategoryAdapterInjector.injectContext(instance, appComponent.contextProvider.get());
      PoiCategoryAdapterInjector.injectDistanceFormatter(instance, new DistanceFormatter());
      PoiCategoryAdapterInjector.injectResourceHelper(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    private PoiCategoryFragment injectPoiCategoryFragment(PoiCategoryFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      PoiCategoryFragmentInjector.injectPoiAdapter(instance, poiCategoryAdapter());
      PoiCategoryFragmentInjector.injectPresenter(instance, poiCategoryPresenter());
      PoiCategoryFragmentInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      PoiCategoryFragmentInjector2.setLinkOpener(instance, appComponent.externalIntentsProvider.get());
      return instance;
    }
  }

  private static final class AlarmActivityComponentImpl implements AlarmActivityComponent {
    private final DaggerAppComponent appComponent;

    private Provider<AlarmActivity> activityProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private AlarmActivityComponentImpl(DaggerAppComponent appComponent,
        AlarmActivityComponent.AlarmActivityModule module) {
      this.appComponent = appComponent;
      this.activityProvider = module::provideView;
      this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create(module, activityProvider));
    }

    @Override
    public void inject(AlarmActivity splashActivity) {
      injectAlarmActivity(splashActivity);
    }

    private AlarmActivity injectAlarmActivity(AlarmActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      AlarmActivityInjector.setFragmentManager(instance, fragmentManagerProvider.get());
      return instance;
    }

    @Override
    public AlarmFragmentComponent createAlarmFragmentComponent(
        AlarmFragmentComponent.AlarmFragmentModule module) {
      return new AlarmFragmentComponentImpl(appComponent, module);
    }
  }

  private static final class AlarmActivationModuleImpl implements AlarmActivationModule {
    private final DaggerAppComponent appComponent;

    private final AlarmActivationModule.AlarmActivationArgs args;

    private Provider<AlarmActivationPresenter> alarmActivationPresenterProvider;

    private AlarmActivationModuleImpl(DaggerAppComponent appComponent,
        AlarmActivationModule.AlarmActivationArgs args) {
      this.appComponent = appComponent;
      this.args = args;
      this.alarmActivationPresenterProvider = DoubleCheck.provider(AlarmActivationPresenterFactory.create(IncludeSmsFlagFactory.create(args), appComponent.locationTrackerProvider, appComponent.contextProvider, appComponent.resourceHelperProvider, AutoStartFlagFactory.create(args), UseFallbackFlagFactory.create(args), DeafContactsSetFactory.create(args), appComponent.locationTrackerProvider, appComponent.emergencyReportSenderProvider, appComponent.sosIncidentSenderProvider, appComponent.emergencyMessageBuilderProvider, appComponent.userStoreProvider, appComponent.textFormatterProvider, ServiceNumberCallFactory.create(appComponent.contextProvider, appComponent.emergencyMessageBuilderProvider, appComponent.userStoreProvider, appComponent.deviceInfoProvider, appComponent.networkManagerProvider), appComponent.deviceInfoProvider, appComponent.incidentStoreProvider, appComponent.networkManagerProvider, appComponent.appAnalyticsProvider, GeocoderFactory.create(appComponent.contextProvider)));
    }

    @Override
    public void inject(AlarmActivationActivity splashActivity) {
      injectAlarmActivationActivity(splashActivity);
    }

    private AlarmActivationActivity injectAlarmActivationActivity(AlarmActivationActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      AlarmActivationActivity_MembersInjector.injectPresenter(instance, alarmActivationPresenterProvider.get());
      AlarmActivationActivity_MembersInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      AlarmActivationActivity_MembersInjector.injectIntents(instance, appComponent.externalIntentsProvider.get());
      AlarmActivationActivity_MembersInjector.injectTestMode(instance, AutoStartFlagFactory.provideAutoStart(args));
      AlarmActivationActivity_MembersInjector.injectZalreLio(instance, UseFallbackFlagFactory.provideUseFallback(args));
      return instance;
    }
  }

  private static final class AlarmDeafModuleImpl implements AlarmDeafModule {
    private final DaggerAppComponent appComponent;

    private Provider<AlarmPresenter> alarmPresenterProvider;

    private AlarmDeafModuleImpl(DaggerAppComponent appComponent,
        AlarmDeafModule.AlarmDeafArgs args) {
      this.appComponent = appComponent;
      this.alarmPresenterProvider = DoubleCheck.provider(AlarmPresenterFactory.create(appComponent.locationTrackerProvider, appComponent.locationTrackerProvider, TestModeFactory.create(args), ZalreLioFactory.create(args), appComponent.userStoreProvider, appComponent.sosIncidentSenderProvider, EmergencyNumberCallFactory.create(appComponent.contextProvider, appComponent.userStoreProvider, appComponent.deviceInfoProvider, appComponent.networkManagerProvider, appComponent.messageSenderProvider)));
    }

    @Override
    public void inject(AlarmDeafActivity splashActivity) {
      injectAlarmDeafActivity(splashActivity);
    }

    private AlarmDeafActivity injectAlarmDeafActivity(AlarmDeafActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      AlarmDeafInjector.injectErrorHandler(instance, appComponent.externalIntentsProvider.get());
      AlarmDeafInjector.injectPresenter(instance, alarmPresenterProvider.get());
      AlarmDeafInjector.injectScreenHelper(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  private static final class TourComponentImpl implements TourComponent {
    private final DaggerAppComponent appComponent;

    private TourComponentImpl(DaggerAppComponent appComponent, TourComponent.TourModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TourActivity splashActivity) {
      injectTourActivity(splashActivity);
    }

    private TourActivity injectTourActivity(TourActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      TourActivityInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  private static final class ZalreLioComponentImpl implements ZalreLioComponent {
    private final DaggerAppComponent appComponent;

    private ZalreLioComponentImpl(DaggerAppComponent appComponent,
        ZalreLioComponent.Builder builder) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AlarmZalreLioActivity splashActivity) {
      injectAlarmZalreLioActivity(splashActivity);
    }

    private AlarmZalreLioActivity injectAlarmZalreLioActivity(AlarmZalreLioActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      AlarmZalreLioActivityInjector.injectLocationTracker(instance, appComponent.locationTrackerProvider.get());
      AlarmZalreLioActivityInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }
}
