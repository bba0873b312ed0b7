/*
 * Wires the app's object graph. initialize gives each app-wide service a provider, most wrapped in
 * DoubleCheck so the first get() builds the object and later calls return it. Each screen, service
 * or receiver asks for a subcomponent; its Impl keeps a reference to this component, reuses its
 * providers, builds further providers from its module, and in inject hands each member to the
 * target, mostly through static setter classes. A Builder holding a ContextModule is the only way
 * in. Outing and TelnoRix Impls pass their cached providers to child components, so fragments
 * under one activity share one store or presenter.
 */
package app.di;

import alarm.AlarmPresenter;
import alarm.AlarmPresenterFactory;
import alerts.RecentAlertsFactory;
import alerts.WarningAlertsPresenter;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import api.ApiServiceFactory;
import app.adapters.CheckboxAdapterFactory;
import com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.adapter.CheckboxAdapterMembers;
import app.adapters.RadioButtonAdapterFactory;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonAdapterMembers;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;
import app.alarm.activation.AlarmActivationPresenterFactory;
import app.alarm.settings.AlarmSettingsPresenter;
import app.alarm.settings.AlarmSettingsPresenterFactory;
import app.area.AreaTreeLoader;
import app.area.AreaTreeLoaderFactory;
import app.area.selection.AreaPresenterFactory;
import app.avalanche.AvalanchePresenterFactory;
import app.avalanche.ZalreLioDangersAdapterFactory;
import app.avalanche.ZalreLioProblemsAdapterFactory;
import app.avalanche2.AvalancheAreaAdapterFactory;
import app.avalanche2.AvalanchesPresenter;
import app.avalanche2.AvalanchesPresenterFactory;
import app.base.ActivityAnalyticsInjector;
import app.base.DialogAnalyticsInjector;
import app.base.FragmentAnalyticsInjector;
import app.conditions.UserConditionsLoaderFactory;
import app.config.MaintenanceConfig;
import app.config.MaintenanceConfigProvider;
import app.contact.ContactPersonPresenter;
import app.contact.ContactPersonPresenterFactory;
import app.contact.ContactPersonPresenterInjector;
import app.contacts.ContactListSingle;
import app.deeplink.AppRegionStore;
import app.deeplink.AppRegionStoreProvider;
import app.download.DownloadCacheFactory;
import app.format.DefaultTextFormatter;
import app.format.TextFormatterFactory;
import app.guardian.DrameTecPresenter;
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
import app.label.presenter.LabelPresenter;
import app.label.presenter.LabelPresenterFactory;
import app.loader.RoutesLoaderProvider;
import app.location.LocationComparatorFactory;
import app.location2.GeocoderFactory;
import app.location2.LocationTracker;
import app.location2.LocationTrackerFactory;
import app.locator.list.NearbyListPresenter_Factory;
import app.locator.list.StationListPresenter_Factory;
import app.locator.view.LocatorPresenter;
import app.locator.view.LocatorPresenter_Factory;
import app.main.BaseApplication;
import app.maintenance.MaintenancePresenterProvider;
import app.medical.MedicalInfoPresenter;
import app.medical.MedicalInfoPresenterFactory;
import app.messaging.MessageSender;
import app.mvp.BasePresenterInjector;
import app.mvp.FragmentView;
import app.nearby.NearbyPresenterFactory;
import app.network.NetworkManagerFactory;
import app.network.response.AuthErrorTransformerFactory;
import app.network.response.NetworkResponseTransformerFactory;
import app.network.response.ResultBodyTransformerFactory;
import app.notifications.AlarmScheduler;
import app.notifications.AlarmSchedulerFactory;
import app.notifications.NotificationHelper;
import app.notifications.NotificationHelperFactory;
import app.outing.flow.ContactsStore;
import app.outing.flow.OutingPagerAdapter;
import app.outing2.AreaListPresenterFactory;
import app.outing2.AreaSelectionPresenterFactory;
import app.personalinfo.PersonalInfoPresenter;
import app.personalinfo.PersonalInfoPresenterProvider;
import app.poi.PoiListInjector;
import app.poi.PoiListUseCase;
import app.poi.detail.PoiDetailAdapterFactory;
import app.poidetail.ui.PoiDetailPresenter;
import app.poidetail.ui.PoiDetailPresenterFactory;
import app.report.ReportPresenter;
import app.report.ReportPresenter_Factory;
import app.repository.NotificationRepository;
import app.resources.ResourceHelper;
import app.search.ProfileSearchLoaderFactory;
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
import app.syreza.ZalreLioWarningLoaderFactory;
import app.tabbar.TabBarPresenter_Factory;
import app.zalrelio.ZalreLioAreaPresenterFactory;
import app.zalrelio.warnings.ZalreLioWarningsAreaPresenterFactory;
import app.zalrelio.warnings.ZalreLioWarningsPagerAdapterFactory;
import appupdate.AppUpdateChecker;
import appupdate.AppUpdateCheckerFactory;
import arealist.AreaWithFlagsLoaderFactory;
import areas.AreaFilter;
import com.google.gson.Gson;
import com.jalmetix.zachranka.at.App;
import com.jalmetix.zachranka.at.ui.partners.PartnersActivity;
import com.jalmetix.zachranka.at.ui.partners.PartnersComponent;
import com.jalmetix.zachranka.at.ui.partners.PartnersInjector;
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
import com.jalmetix.zachranka.core.helpers.firebase.ZachrankaFirebaseMessagingService;
import com.jalmetix.zachranka.core.helpers.firebase.ZachrankaFirebaseMessagingServiceInjector;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiver;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiverInjector;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiver_MembersInjector;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiver;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiverInjector;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiver_MembersInjector;
import com.jalmetix.zachranka.core.receivers.SmsReceiver;
import com.jalmetix.zachranka.core.receivers.SmsReceiverInjector;
import com.jalmetix.zachranka.core.services.AppWidgetLocationService;
import com.jalmetix.zachranka.core.services.AppWidgetLocationServiceComponent;
import com.jalmetix.zachranka.core.services.AppWidgetLocationServiceInjector;
import com.jalmetix.zachranka.core.services.LocationService;
import com.jalmetix.zachranka.core.services.LocationServiceComponent;
import com.jalmetix.zachranka.core.services.LocationServiceInjector;
import com.jalmetix.zachranka.core.services.NgSosEmsHubService;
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
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivityInjector;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerComponent;
import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonActivity;
import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonActivityInjector;
import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonSubcomponent;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecActiveExtractor;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecActivity;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecActivityInjector;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecContactsAdapter;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecContactsAdapterBinder;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecContactsInfoAdapter;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecContactsInfoAdapterBinder;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecEntryIdExtractor;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecModule;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecSelectionExtractor;
import com.jalmetix.zachranka.core.ui.explanation.ConfirmationRequestedFactory;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivity;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationComponent;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationMembersInjector;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationTopicFactory;
import com.jalmetix.zachranka.core.ui.filter.FilterActivity;
import com.jalmetix.zachranka.core.ui.filter.FilterComponent;
import com.jalmetix.zachranka.core.ui.filter.FilterMembersInjector;
import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoActivity;
import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoComponent;
import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoFieldSetters;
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
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivity;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivityInjector;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivitySubcomponent;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.BaseZalreLioAvalancheFragmentInjector;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivityInjector;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivityModule;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivityModuleFragmentManagerFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivityModuleHelperFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivityModuleIdFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheFragment;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheFragmentModule;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheFragmentModuleFlagFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheFragmentModuleHelperFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheFragmentModuleTypeIndexFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.BaseZalreLioAvalanchesActivityInjector;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesComponent;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area.AreaCountFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area.AreaFragmentInjector;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area.AreaIndexFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area.AreaInfoFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area.ZalreLioAvalanchesAreaFragment;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area.ZalreLioAvalanchesAreaSubcomponent;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.WarningsActivityInjector;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.ZalreLioWarningsActivity;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.ZalreLioWarningsSubcomponent;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.AreaInfoProvider;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.AreaZalreLioWarningsAdapter;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.AreaZalreLioWarningsAdapterSetter;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.CountProvider;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.IndexProvider;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.ZalreLioWarningsAreaFragment;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.ZalreLioWarningsAreaFragmentInjector;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.ZalreLioWarningsAreaSubcomponent;
import com.jalmetix.zachranka.core.ui.nextofkincontactpicker.NextOfKinContactPickerActivity;
import com.jalmetix.zachranka.core.ui.nextofkincontactpicker.NextOfKinContactPickerComponent;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsActivity;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsActivityInjector;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsAdapter;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsComponent;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasActivity;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasComponent;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasInjector;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailActivity;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailActivityInjector;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailComponent;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivityInjector;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsAdapter;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsAdapterInjector;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsComponent;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsPresenter;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsPresenterInjector;
import com.jalmetix.zachranka.core.ui.outing.IsNewProvider;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingActivityFieldInjector;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.activity.OutingActivityFragment;
import com.jalmetix.zachranka.core.ui.outing.activity.OutingFragmentComponent;
import com.jalmetix.zachranka.core.ui.outing.activity.OutingFragmentFieldInjector;
import com.jalmetix.zachranka.core.ui.outing.areawarning.OutingAreaWarningComponent;
import com.jalmetix.zachranka.core.ui.outing.areawarning.OutingAreaWarningFragment;
import com.jalmetix.zachranka.core.ui.outing.areawarning.OutingAreaWarningFragmentInjector;
import com.jalmetix.zachranka.core.ui.outing.book.OutingBookActivity;
import com.jalmetix.zachranka.core.ui.outing.book.OutingBookActivityInjector;
import com.jalmetix.zachranka.core.ui.outing.book.OutingBookAdapter;
import com.jalmetix.zachranka.core.ui.outing.book.OutingBookAdapterInjector;
import com.jalmetix.zachranka.core.ui.outing.book.OutingBookComponent;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsAdapter;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsAdapterBinder;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsFragment;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsFragmentBinder;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsFragmentComponent;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailActivity;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailComponent;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailInjector;
import com.jalmetix.zachranka.core.ui.outing.drametec.OutingDrameTecComponent;
import com.jalmetix.zachranka.core.ui.outing.drametec.OutingDrameTecFragment;
import com.jalmetix.zachranka.core.ui.outing.drametec.OutingDrameTecPresenterBinder;
import com.jalmetix.zachranka.core.ui.outing.partners.OutingPartnersBinder;
import com.jalmetix.zachranka.core.ui.outing.partners.OutingPartnersComponent;
import com.jalmetix.zachranka.core.ui.outing.partners.OutingPartnersFragment;
import com.jalmetix.zachranka.core.ui.outing.result.OutingResultFragment;
import com.jalmetix.zachranka.core.ui.outing.result.OutingResultFragmentSetters;
import com.jalmetix.zachranka.core.ui.outing.result.OutingResultSubcomponent;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.EndDateFactory;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.IsEditableFactory;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.IsNewRoutePointFactory;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailActivity;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.RoutePointDataFactory;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.RoutePointDetailActivityInjector;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.RoutePointDetailComponent;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.StartDateFactory;
import com.jalmetix.zachranka.core.ui.outing.routepoints.OutingRoutePointsAdapter;
import com.jalmetix.zachranka.core.ui.outing.routepoints.OutingRoutePointsAdapterInjector;
import com.jalmetix.zachranka.core.ui.outing.routepoints.OutingRoutePointsFragment;
import com.jalmetix.zachranka.core.ui.outing.routepoints.OutingRoutePointsFragmentComponent;
import com.jalmetix.zachranka.core.ui.outing.routepoints.OutingRoutePointsFragmentInjector;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoActivity;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoActivityModule;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoActivitySetter;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivity;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivityComponent;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivityInjector;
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
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryTelnoRixActivity;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryTelnoRixComponent;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryTelnoRixInjector;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PsychosocialPoiCategoryIdProvider;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PsychosocialRegionProvider;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivityInjector;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailComponent;
import com.jalmetix.zachranka.core.ui.poimap.BasePoiMapActivityInjector;
import com.jalmetix.zachranka.core.ui.poimap.PoiIdFactory;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapActivity;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapActivityInjector;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapComponent;
import com.jalmetix.zachranka.core.ui.position.PositionActivity;
import com.jalmetix.zachranka.core.ui.position.PositionActivityInjector;
import com.jalmetix.zachranka.core.ui.position.PositionActivitySubcomponent;
import com.jalmetix.zachranka.core.ui.profile.BaseProfileFragmentInjector;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragment;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragmentInjector;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragmentSubcomponent;
import com.jalmetix.zachranka.core.ui.profile.ProfilePresenter;
import com.jalmetix.zachranka.core.ui.profile.ProfilePresenterInjector;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeActivity;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeActivityComponent;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeActivityInjector;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeTitleFactory;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeUrlFactory;
import com.jalmetix.zachranka.core.ui.settings.BaseSettingsActivityInjector;
import com.jalmetix.zachranka.core.ui.settings.SettingsActivity;
import com.jalmetix.zachranka.core.ui.settings.SettingsActivityComponent;
import com.jalmetix.zachranka.core.ui.shareapp.ShareAppActivity;
import com.jalmetix.zachranka.core.ui.shareapp.ShareAppInjector;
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
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixGuideActivity;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixInjector;
import com.jalmetix.zachranka.core.ui.telnorix.age.TelnoRixAgeComponent;
import com.jalmetix.zachranka.core.ui.telnorix.age.TelnoRixAgeFragment;
import com.jalmetix.zachranka.core.ui.telnorix.age.TelnoRixAgeInjector;
import com.jalmetix.zachranka.core.ui.telnorix.lifethreat.TelnoRixLifeThreatComponent;
import com.jalmetix.zachranka.core.ui.telnorix.lifethreat.TelnoRixLifeThreatFragment;
import com.jalmetix.zachranka.core.ui.telnorix.lifethreat.TelnoRixLifeThreatInjector;
import com.jalmetix.zachranka.core.ui.telnorix.poi.PoiComponent;
import com.jalmetix.zachranka.core.ui.telnorix.poi.PoiFragmentInjector;
import com.jalmetix.zachranka.core.ui.telnorix.poi.TelnoRixPoiFragment;
import com.jalmetix.zachranka.core.ui.telnorix.supportform.SupportFormComponent;
import com.jalmetix.zachranka.core.ui.telnorix.supportform.SupportFormFragmentInjector;
import com.jalmetix.zachranka.core.ui.telnorix.supportform.TelnoRixFormFragment;
import com.jalmetix.zachranka.core.ui.telnorix.supporttype.SupportTypeAdapterInjector;
import com.jalmetix.zachranka.core.ui.telnorix.supporttype.SupportTypeComponent;
import com.jalmetix.zachranka.core.ui.telnorix.supporttype.SupportTypeFragmentInjector;
import com.jalmetix.zachranka.core.ui.telnorix.supporttype.TelnoRixTypeAdapter;
import com.jalmetix.zachranka.core.ui.telnorix.supporttype.TelnoRixTypeFragment;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoActivity;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoActivityInjector;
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
import com.jalmetix.zachranka.core.ui.warningalerts.WarningAlertsActivity;
import com.jalmetix.zachranka.core.ui.warningalerts.WarningAlertsActivityInjector;
import com.jalmetix.zachranka.core.ui.warningalerts.WarningAlertsAdapterInjector;
import com.jalmetix.zachranka.core.ui.warningalerts.WarningAlertsComponent;
import com.jalmetix.zachranka.core.ui.warningalerts.WarningAlertsHistoryAdapter;
import com.jalmetix.zachranka.core.ui.warningalerts.areas.WarningAlertsAreasActivity;
import com.jalmetix.zachranka.core.ui.warningalerts.areas.WarningAlertsAreasComponent;
import com.jalmetix.zachranka.core.ui.warningalerts.areas.WarningAlertsAreasInjector;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetActivity;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetActivityComponent;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetActivityInjector;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetInjector;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetProvider;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetProviderComponent;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioFragment;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioFragmentInjector;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioPresenter;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioScreen;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dallezo.SwipeHintPresenterFactory;
import data.realm.IntraRealmProvider;
import data.realm.IntraRealmProviderFactory;
import data.realm.PoiRealmProvider;
import data.realm.PoiRealmProviderFactory;
import drametec.DrameTecCreateFactory;
import drametec.DrameTecUpdateFactory;
import drametec.DrameTecUpdateTask;
import formatting.DistanceFormatter;
import geocode.GeocodeRepositoryFactory;
import geofence.AreaLocator;
import geofence.AreaLocatorFactory;
import guardian.OutingGuardianAngelPresenter;
import incidents.IncidentRepository;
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
import nextofkin.NextOfKinPresenter;
import nextofkin.NextOfKinPresenterFactory;
import nextofkin.NextOfKinPresenterInjector;
import nextsteps.VerificationNextStepsPresenter;
import notificationareas.VerificationNotificationAreasPresenter;
import oblarel.RealmCleaner;
import oblarel.RealmCleanerFactory;
import outing.OutingDeleteTaskFactory;
import outing.OutingDetailHeadlinesFactory;
import outing.routepoints.source.OutingRoutePointsLoaderFactory;
import outing.routepoints.ui.OutingRoutePointsPresenter;
import outing.routepoints.ui.OutingRoutePointsPresenterFactory;
import outingbook.OutingBookPresenter;
import outingdetail.OutingDetailAdapter;
import outingresult.OutingResultPresenter;
import permissions.PermissionsAdapterFactory;
import permissionsflow.PermissionsPresenter;
import poi.LocatorPoiSource;
import poi.PoiSource;
import poi.ZalreLioPoiSource;
import poimap.PoiMapPresenter;
import poimap.PoiMapPresenterFactory;
import poimap.PoiMarkerFactoryProvider;
import preferences.SettingsPresenter;
import preferences.SettingsPresenterFactory;
import presentation.MountainRescueWarningsAreaPresenter;
import registration.RegisterPresenter;
import routepoint.RoutePointDetailPresenter;
import share.ShareAppPresenter;
import support.SupportTypePresenter;
import telnorix.PsychosocialBasePresenter;
import telnorix.PsychosocialPagerAdapterFactory;
import telnorix.PsychosocialPresenterFactory;
import telnorix.PsychosocialPresenterInjector;
import telnorix.TelnoRixGuidePresenter;
import ui.profile.BirthYearOptionsLoaderFactory;
import ui.profile.HeightOptionsLoaderFactory;
import ui.profile.LanguageOptionsLoaderFactory;
import ui.profile.WeightOptionsLoaderFactory;
import ui.selection.SelectionPresenter;
import ui.selection.SelectionPresenterFactory;
import ui.verification.VerificationBasePresenter;
import ui.verification.VerificationPagerAdapter;
import ui.verification.VerificationPagerAdapterFactory;
import ui.verification.VerificationPresenter;
import ui.verification.VerificationPresenterFactory;
import ui.verification.VerificationPresenterInjector;
import validation.FormValidatorsFactory;
import verification.VerificationResultPresenter;
import warningareas.WarningAlertsAreasPresenter;
import wg.DetailFragment;
import xf.WeightValidationRule;
import xg.TelnoRixLifeThreatPresenter;
import zalrelio.DalleZoLoader;
import zalrelio.WarningListLoader;

/**
 * Serves as AppInjector in two roles: it injects the application object itself, and it is the
 * factory for every screen-, service- and receiver-level component; its own state is the module
 * plus the provider fields, each assigned once in initialize.
 */
public final class DaggerAppComponent implements AppInjector {
  /**
   * The ContextModule the builder was given; initialize receives the same object as its parameter.
   */
  private final ContextModule contextModule;

  /**
   * The same object as this, passed to every subcomponent Impl so those nested classes, which are
   * static, can reach the app-wide provider fields.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Neither context provider is wrapped in DoubleCheck, so this class adds no caching; each get
   * goes to the factory built from the ContextModule.
   */
  private Provider<Context> contextProvider;

  /**
   * Feeds only ResourceHelper and NetworkManager; every other service that needs a context takes
   * contextProvider instead.
   */
  private Provider<Context> baseContextProvider;

  /**
   * One Gson for the component, shared by HawkStorage, AreaRepository, InfoRepository and
   * PoiStore; ApiServiceFactory is built with a Gson of its own.
   */
  private Provider<Gson> gsonProvider;

  /**
   * HawkStorage is the most widely shared dependency here: the user store, most repositories,
   * region store, text formatter, device info, update checker and several presenters all take this
   * provider.
   */
  private Provider<HawkStorage> hawkStorageProvider;

  /**
   * Created from hawkStorage with a UserMigration; nearly every presenter and sync service takes
   * it, and the application also holds it after injectBaseApplication.
   */
  private Provider<UserStore> userStoreProvider;

  private Provider<MaintenanceConfig> maintenanceConfigProvider;

  /**
   * Two realms are kept apart: intra data (areas, outings, notifications, avalanches, warnings,
   * infos) goes through this provider, POI data through the next one; RealmCleaner receives both.
   */
  private Provider<IntraRealmProvider> intraRealmProvider;

  /**
   * The POI realm; PoiStore, RealmCleaner and the profile search loader of the TelnoRix POI step
   * use it.
   */
  private Provider<PoiRealmProvider> poiRealmProvider;

  private Provider<AreaRepository> areaRepositoryProvider;

  private Provider<OutingRepository> outingRepositoryProvider;

  private Provider<DrameTecStore> drameTecStoreProvider;

  /**
   * One incident store shared by LocationTracker, alarm activation, the lifecycle observer and the
   * location service.
   */
  private Provider<IncidentStore> incidentStoreProvider;

  private Provider<NotificationStore> notificationStoreProvider;

  private Provider<AvalancheStore> avalancheStoreProvider;

  private Provider<ZalreLioWarningRepository> zalreLioWarningRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  /**
   * Built from the area, outing and DrameTec providers; the application, area sync, outing sync,
   * DrameTec creation and the lifecycle observer all use this one instance.
   */
  private Provider<StoreRefresher> storeRefresherProvider;

  private Provider<PoiStore> poiStoreProvider;

  private Provider<AreaLocator> areaLocatorProvider;

  private Provider<RealmCleaner> realmCleanerProvider;

  /**
   * Built from context and HawkStorage; auth, area sync, the senders, the update checker and the
   * registration page read it.
   */
  private Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Handed to almost every screen, often into more than one slot of the same target.
   */
  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Handed to many screens under navigator, router, link-opener and intent-factory slots; one
   * instance for the component.
   */
  private Provider<ExternalIntents> externalIntentsProvider;

  /**
   * Backed by HawkStorage; the locators, the tab bar, the outing contacts store, avalanches and
   * the DrameTec presenter read it.
   */
  private Provider<AppRegionStore> appRegionStoreProvider;

  /**
   * One API factory for every intra request class, the POI list use case, the senders and the
   * sync, outing and DrameTec tasks.
   */
  private Provider<ApiServiceFactory> apiServiceFactoryProvider;

  private Provider<NetworkManager> networkManagerProvider;

  /**
   * Shared by every intra request, the POI list use case, area and outing sync, the report sender
   * and the outing delete, geocode and DrameTec tasks.
   */
  private Provider<AuthManager> authManagerProvider;

  private Provider<AreaSyncManager> areaSyncManagerProvider;

  private Provider<DefaultTextFormatter> textFormatterProvider;

  /**
   * The MessageSender is cached while emergencyMessageBuilderProvider over it is not, so any
   * builder obtained from that provider can only reach this one sender.
   */
  private Provider<MessageSender> messageSenderProvider;

  /**
   * Left without DoubleCheck, as is drameTecUpdateTaskProvider, so this class caches neither;
   * whatever the factory's get returns is what each caller receives.
   */
  private Provider<EmergencyMessageBuilder> emergencyMessageBuilderProvider;

  private Provider<EmergencyReportSender> emergencyReportSenderProvider;

  private Provider<DrameTecUpdateTask> drameTecUpdateTaskProvider;

  private Provider<SosIncidentSender> sosIncidentSenderProvider;

  /**
   * LocationTracker takes the emergency report, DrameTec update and SOS incident senders among its
   * ten inputs, and is handed out in many roles: the analytics slot of most presenters, permission
   * helper, emergency manager and location provider.
   */
  private Provider<LocationTracker> locationTrackerProvider;

  private Provider<AppUpdateChecker> appUpdateCheckerProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Typed as app.outing2.OutingPresenter by full name because ImportantInfoComponentImpl also uses
   * ixroza.OutingPresenter; this is the app-wide, cached one.
   */
  private Provider<app.outing2.OutingPresenter> outingSyncPresenterProvider;

  /**
   * Built from eleven providers, so it is assigned last; the receivers and the Firebase service
   * get the same instance the application holds.
   */
  private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  /**
   * Private: only Builder.build calls it, after checking the module. initialize runs here, so
   * every provider field is set before any subcomponent can be requested; DoubleCheck-wrapped
   * services are still made lazily, on their first get.
   */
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
    // GsonFactory wraps the GsonProvider module instance; DoubleCheck keeps the first Gson it
    // returns for the life of the component.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(GsonProvider.instance()));
    this.hawkStorageProvider = DoubleCheck.provider(HawkStorageFactory.create(contextProvider, gsonProvider));
    // UserMigration_Factory.create() supplies the migration the user store is built with; it needs
    // no other provider.
    this.userStoreProvider = DoubleCheck.provider(UserStoreFactory.create(hawkStorageProvider, UserMigration_Factory.create()));
    // getInstance returns a factory without inputs; DoubleCheck pins the MaintenanceConfig it
    // first produces, which the application, launcher, tab bar, maintenance screen, lifecycle
    // observer and Firebase service all share.
    this.maintenanceConfigProvider = DoubleCheck.provider(MaintenanceConfigProvider.getInstance());
    this.intraRealmProvider = DoubleCheck.provider(IntraRealmProviderFactory.create(contextProvider));
    this.poiRealmProvider = DoubleCheck.provider(PoiRealmProviderFactory.create(contextProvider));
    // Needs intraRealm, hawkStorage, userStore, gson and context, all assigned above; most
    // area-related screens, receivers and the Firebase service read areas from it.
    this.areaRepositoryProvider = DoubleCheck.provider(AreaRepositoryFactory.create(intraRealmProvider, hawkStorageProvider, userStoreProvider, gsonProvider, contextProvider));
    this.outingRepositoryProvider = DoubleCheck.provider(OutingRepositoryProvider.create(intraRealmProvider, hawkStorageProvider, contextProvider));
    // DrameTecStore and IncidentStore both take the factory from
    // LocationComparatorFactory.getInstance(), which LocationTracker receives as well.
    this.drameTecStoreProvider = DoubleCheck.provider(DrameTecStoreFactory.create(hawkStorageProvider, contextProvider, LocationComparatorFactory.getInstance()));
    this.incidentStoreProvider = DoubleCheck.provider(IncidentStoreFactory.create(hawkStorageProvider, contextProvider, LocationComparatorFactory.getInstance()));
    this.notificationStoreProvider = DoubleCheck.provider(NotificationStoreFactory.create(intraRealmProvider, hawkStorageProvider, contextProvider));
    this.avalancheStoreProvider = DoubleCheck.provider(AvalancheStoreFactory.create(intraRealmProvider, hawkStorageProvider, contextProvider));
    this.zalreLioWarningRepositoryProvider = DoubleCheck.provider(ZalreLioWarningRepositoryFactory.create(intraRealmProvider, hawkStorageProvider, contextProvider));
    this.infoRepositoryProvider = DoubleCheck.provider(InfoRepositoryProvider.create(intraRealmProvider, hawkStorageProvider, gsonProvider, contextProvider));
    // Must follow the area, outing and DrameTec assignments it takes, per the ordering rule of
    // initialize.
    this.storeRefresherProvider = DoubleCheck.provider(StoreRefresherProvider.create(areaRepositoryProvider, outingRepositoryProvider, drameTecStoreProvider));
    this.poiStoreProvider = DoubleCheck.provider(PoiStoreFactory.create(poiRealmProvider, hawkStorageProvider, gsonProvider, contextProvider));
    this.areaLocatorProvider = DoubleCheck.provider(AreaLocatorFactory.create(contextProvider));
    // Gets both realm providers, so one cleaner reaches the POI and intra realms.
    this.realmCleanerProvider = DoubleCheck.provider(RealmCleanerFactory.create(poiRealmProvider, intraRealmProvider, contextProvider));
    this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(contextProvider, hawkStorageProvider));
    // Built by a lambda rather than a factory; it reads baseContextProvider when first called, so
    // this line does not depend on assignment order, and DoubleCheck keeps that one
    // ResourceHelper.
    this.resourceHelperProvider = DoubleCheck.provider(() -> new ResourceHelper(baseContextProvider.get()));
    this.appAnalyticsProvider = DoubleCheck.provider(AppAnalyticsFactory.create(contextProvider));
    this.externalIntentsProvider = DoubleCheck.provider(ExternalIntentsFactory.create(contextProvider));
    this.appRegionStoreProvider = DoubleCheck.provider(AppRegionStoreProvider.create(hawkStorageProvider));
    // ApiServiceFactory is built with a Gson from GsonProvider.provideGson().create(), not with
    // the cached gsonProvider instance, so the API and storage hold different Gson objects.
    this.apiServiceFactoryProvider = DoubleCheck.provider(() -> new ApiServiceFactory(GsonProvider.provideGson().create()));
    // NetworkManager is the one service besides ResourceHelper that receives both
    // baseContextProvider and contextProvider.
    this.networkManagerProvider = DoubleCheck.provider(NetworkManagerFactory.create(baseContextProvider, contextProvider));
    // A new ResultBodyTransformerFactory provider is made for the auth manager here, as on every
    // line that calls create(); none of those transformer providers is shared between services.
    this.authManagerProvider = DoubleCheck.provider(AuthManagerFactory.create(contextProvider, apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), userStoreProvider, deviceInfoProvider, networkManagerProvider));
    // Area sync takes twelve inputs in the order AreaSyncManagerFactory.create declares them:
    // auth, the store refresher, notifications, the user store, device info, areas, context,
    // network, the API and three transformer factories made for it alone.
    this.areaSyncManagerProvider = DoubleCheck.provider(AreaSyncManagerFactory.create(authManagerProvider, storeRefresherProvider, notificationStoreProvider, userStoreProvider, deviceInfoProvider, areaRepositoryProvider, contextProvider, networkManagerProvider, apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), NetworkResponseTransformerFactory.create(), AuthErrorTransformerFactory.create()));
    // The formatter reads from HawkStorage; it becomes the phone formatter of alarm presenters, an
    // input of alarm activation and LocationTracker, and the address formatter of the widget
    // location service.
    this.textFormatterProvider = DoubleCheck.provider(TextFormatterFactory.create(hawkStorageProvider));
    // MessageSender::new makes the sender on the first get; the message builder and
    // EmergencyNumberCallFactory both reach this instance.
    this.messageSenderProvider = DoubleCheck.provider(MessageSender::new);
    this.emergencyMessageBuilderProvider = EmergencyMessageBuilderFactory.create(messageSenderProvider);
    // Cached and reused by LocationTracker and alarm activation; it needs the outing repository
    // and resources too, so both assignments must precede it.
    this.emergencyReportSenderProvider = DoubleCheck.provider(EmergencyReportFactory.create(apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), NetworkResponseTransformerFactory.create(), authManagerProvider, userStoreProvider, deviceInfoProvider, contextProvider, networkManagerProvider, AuthErrorTransformerFactory.create(), outingRepositoryProvider, resourceHelperProvider));
    // Not wrapped: LocationTracker, outing detail and the DrameTec presenter each reach this
    // factory directly, with no instance kept by this class.
    this.drameTecUpdateTaskProvider = DrameTecUpdateFactory.create(apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), NetworkResponseTransformerFactory.create(), AuthErrorTransformerFactory.create(), authManagerProvider, userStoreProvider);
    // Built from the API, user store, device info, context and network manager; LocationTracker,
    // alarm activation and the deaf alarm presenter take it.
    this.sosIncidentSenderProvider = DoubleCheck.provider(SosIncidentSenderFactory.create(apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), userStoreProvider, deviceInfoProvider, contextProvider, networkManagerProvider));
    // Assigned after all ten inputs, including the three senders and the incident and DrameTec
    // stores.
    this.locationTrackerProvider = DoubleCheck.provider(LocationTrackerFactory.create(contextProvider, areaLocatorProvider, LocationComparatorFactory.getInstance(), hawkStorageProvider, textFormatterProvider, emergencyReportSenderProvider, drameTecUpdateTaskProvider, sosIncidentSenderProvider, incidentStoreProvider, drameTecStoreProvider));
    this.appUpdateCheckerProvider = DoubleCheck.provider(AppUpdateCheckerFactory.create(contextProvider, hawkStorageProvider, deviceInfoProvider, externalIntentsProvider, contextProvider));
    // No dependencies; the notification helper is its only user in this class.
    this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository::new);
    // The notification helper needs resources and the notification repository, so it follows both.
    this.notificationHelperProvider = DoubleCheck.provider(NotificationHelperFactory.create(contextProvider, resourceHelperProvider, RawResourceUriFactory.create(), contextProvider, notificationRepositoryProvider));
    this.alarmSchedulerProvider = DoubleCheck.provider(AlarmSchedulerFactory.create(contextProvider));
    // Outing sync needs area sync and the store refresher, so it follows both; the tab bar, outing
    // book, outing detail and outing area warning screens reuse this one presenter.
    this.outingSyncPresenterProvider = DoubleCheck.provider(app.outing2.OutingPresenterFactory.create(apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), NetworkResponseTransformerFactory.create(), AuthErrorTransformerFactory.create(), authManagerProvider, userStoreProvider, outingRepositoryProvider, storeRefresherProvider, areaSyncManagerProvider));
    // Assigned last because its eleven inputs include locationTracker, areaSyncManager and
    // appUpdateChecker.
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

  /**
   * Each get creates its app-wide object on the first call, so injecting the application is enough
   * to build the user store, maintenance config, store refresher, storage, POI store, area
   * locator, realm cleaner, device info and lifecycle observer.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    // app.main.AppInjector is a setter class; the interface this class implements has the same
    // simple name, so the package is spelled out on each call.
    app.main.AppInjector.setStore(instance, userStoreProvider.get());
    app.main.AppInjector.setManager(instance, maintenanceConfigProvider.get());
    app.main.AppInjector.setSetup(instance, storeRefresherProvider.get());
    app.main.AppInjector.setSettings(instance, hawkStorageProvider.get());
    app.main.AppInjector.setStartup(instance, poiStoreProvider.get());
    app.main.AppInjector.setMonitor(instance, areaLocatorProvider.get());
    app.main.AppInjector.setRealmCleaner(instance, realmCleanerProvider.get());
    app.main.AppInjector.setDeviceInfo(instance, deviceInfoProvider.get());
    app.main.AppInjector.setLifecycleObserver(instance, appLifecycleObserverProvider.get());
    return instance;
  }

  /**
   * Sets the app-level context and ResourceHelper on a checkbox adapter and returns it, so a
   * caller can create and inject in one expression; MedicalInfo uses it, while Filter repeats the
   * two calls inline and the warning-area screen does so with the activity as context.
   */
  private com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter injectCheckboxRecyclerViewAdapter(com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter instance) {
    com.jalmetix.zachranka.core.helpers.adapter.CheckboxAdapterMembers.injectContext(instance, contextProvider.get());
    com.jalmetix.zachranka.core.helpers.adapter.CheckboxAdapterMembers.injectResourceHelper(instance, resourceHelperProvider.get());
    return instance;
  }

  /**
   * The radio-button counterpart; Settings and PersonalInfo pass every adapter through it, whereas
   * screens that need an activity or fragment context (DrameTec, outing, avalanche fragment,
   * TelnoRix age) set the two members inline.
   */
  private com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter injectRadioButtonRecyclerViewAdapter(com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter instance) {
    com.jalmetix.zachranka.core.helpers.adapter.RadioButtonAdapterMembers.injectContext(instance, contextProvider.get());
    com.jalmetix.zachranka.core.helpers.adapter.RadioButtonAdapterMembers.injectResourceHelper(instance, resourceHelperProvider.get());
    return instance;
  }

  /**
   * Every subcomponent method creates a new Impl on each call, so providers cached inside an Impl
   * last only as long as that Impl: asking twice gives two presenters, while app-wide providers
   * stay shared.
   */
  @Override
  public LauncherActivityComponent launcherSubcomponent(
      LauncherActivityComponent.LauncherActivityModule module) {
    // The module is only passed to the Impl constructor, which does not keep it.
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
    // The tab bar Impl also creates the components of its tab fragments; see its create methods.
    return new TabBarActivityComponentImpl(appComponent, module);
  }

  @Override
  public VerificationComponent verificationSubcomponent(
      VerificationActivityComponent.VerificationModule module) {
    return new VerificationActivityComponentImpl(appComponent, module);
  }

  /**
   * Each request type has a pair: inject(X) forwards to injectX, which the interface exposes too,
   * so either call sets the same members.
   */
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
    // Same six members as the warning request, through NotificationListInjector.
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
    // Same six members again, through InfoListInjector.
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
    // Same six members again, through AreaListInjector.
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
    return new DrameTecModuleImpl(appComponent, module);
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
    return new NotificationAreasComponentImpl(appComponent, module);
  }

  @Override
  public SettingsActivityComponent settingsSubcomponent(SettingsActivityComponent.SettingsActivityModule module) {
    return new SettingsActivityComponentImpl(appComponent, module);
  }

  @Override
  public OutingComponent outingSubcomponent(OutingComponent.OutingModule module) {
    return new OutingComponentImpl(appComponent, module);
  }

  @Override
  public OutingBookComponent bookOutingSubcomponent(OutingBookComponent.OutingBookModule module) {
    return new OutingBookComponentImpl(appComponent, module);
  }

  @Override
  public OutingDetailComponent outingDetailSubcomponent(OutingDetailComponent.OutingDetailModule module) {
    return new OutingDetailComponentImpl(appComponent, module);
  }

  @Override
  public NotificationLocalReceiverInjector notificationLocalReceiverSubcomponent(NotificationLocalReceiverInjector.NotificationLocalReceiverModule module) {
    return new NotificationLocalReceiverInjectorImpl(appComponent, module);
  }

  @Override
  public NotificationOutingBookReceiverInjector notificationOutingBookReceiverSubcomponent(NotificationOutingBookReceiverInjector.NotificationOutingBookReceiverModule module) {
    return new NotificationOutingBookReceiverInjectorImpl(appComponent, module);
  }

  @Override
  public SmsReceiverInjector smsReceiverSubcomponent(SmsReceiverInjector.SmsReceiverModule module) {
    return new SmsReceiverInjectorImpl(appComponent, module);
  }

  @Override
  public TourComponent tourSubcomponent(TourComponent.TourModule module) {
    return new TourComponentImpl(appComponent, module);
  }

  @Override
  public NextOfKinContactPickerComponent nextOfKinContactPickerSubcomponent(NextOfKinContactPickerComponent.NextOfKinContactPickerModule module) {
    return new NextOfKinContactPickerComponentImpl(appComponent, module);
  }

  @Override
  public QrCodeActivityComponent qrCodeSubcomponent(QrCodeActivityComponent.QrCodeActivityModule module) {
    return new QrCodeActivityComponentImpl(appComponent, module);
  }

  @Override
  public NextOfKinContactsComponent nextOfKinContactsSubcomponent(NextOfKinContactsComponent.NextOfKinContactsModule module) {
    return new NextOfKinContactsComponentImpl(appComponent, module);
  }

  @Override
  public NotificationDetailComponent notificationDetailSubcomponent(NotificationDetailComponent.NotificationDetailModule module) {
    return new NotificationDetailComponentImpl(appComponent, module);
  }

  @Override
  public ExplanationComponent explanationSubcomponent(ExplanationComponent.ExplanationModule module) {
    return new ExplanationComponentImpl(appComponent, module);
  }

  @Override
  public MedicalInfoActivitySubcomponent medicalInfoSubcomponent(MedicalInfoActivitySubcomponent.MedicalInfoActivityModule module) {
    return new MedicalInfoActivitySubcomponentImpl(appComponent, module);
  }

  @Override
  public PoiMapComponent poiMapSubcomponent(PoiMapComponent.PoiMapArguments module) {
    return new PoiMapComponentImpl(appComponent, module);
  }

  @Override
  public PoiDetailComponent poiDetailSubcomponent(PoiDetailComponent.PoiDetailModule module) {
    return new PoiDetailComponentImpl(appComponent, module);
  }

  @Override
  public NotificationsComponent notificationsSubcomponent(NotificationsComponent.NotificationsModule module) {
    return new NotificationsComponentImpl(appComponent, module);
  }

  @Override
  public ImportantInfoComponent importantInfoSubcomponent(ImportantInfoComponent.ImportantInfoModule module) {
    return new ImportantInfoComponentImpl(appComponent, module);
  }

  @Override
  public AppRegionPickerComponent appRegionPickerSubcomponent(AppRegionPickerComponent.AppRegionPickerModule module) {
    return new AppRegionPickerComponentImpl(appComponent, module);
  }

  @Override
  public LocationServiceComponent servicesSubcomponent(LocationServiceComponent.LocationServiceModule module) {
    // servicesSubcomponent builds the component that injects LocationService.
    return new LocationServiceComponentImpl(appComponent, module);
  }

  @Override
  public NgSosEmsHubServiceComponent locationServiceSubcomponent(NgSosEmsHubServiceComponent.NgSosEmsHubServiceModule module) {
    // locationServiceSubcomponent builds the component for NgSosEmsHubService.
    return new NgSosEmsHubServiceComponentImpl(appComponent, module);
  }

  @Override
  public PoiCategoryActivityComponent poiCategorySubcomponent(PoiCategoryActivityComponent.PoiCategoryActivityModule module) {
    return new PoiCategoryActivityComponentImpl(appComponent, module);
  }

  @Override
  public ZalreLioAvalancheDetailActivityModule zalreLioAvalancheDetailSubcomponent(ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs module) {
    return new ZalreLioAvalancheDetailActivityModuleImpl(appComponent, module);
  }

  @Override
  public ZalreLioAvalanchesComponent zalreLioAvalanchesSubcomponent(ZalreLioAvalanchesComponent.ActivityModule module) {
    return new ZalreLioAvalanchesComponentImpl(appComponent, module);
  }

  @Override
  public ZalreLioWarningsSubcomponent zalreLioWarningsSubcomponent(ZalreLioWarningsSubcomponent.WarningsActivityModule module) {
    return new ZalreLioWarningsSubcomponentImpl(appComponent, module);
  }

  @Override
  public AlarmActivityComponent alarmSubcomponent(AlarmActivityComponent.AlarmActivityModule module) {
    return new AlarmActivityComponentImpl(appComponent, module);
  }

  @Override
  public WarningAlertsComponent warningAlertsSubcomponent(WarningAlertsComponent.WarningAlertsModule module) {
    return new WarningAlertsComponentImpl(appComponent, module);
  }

  @Override
  public TelnoRixComponent telnoRixSubcomponent(TelnoRixComponent.TelnoRixModule module) {
    return new TelnoRixComponentImpl(appComponent, module);
  }

  @Override
  public PoiCategoryTelnoRixComponent poiCategoryTelnoRixSubcomponent(PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs module) {
    return new PoiCategoryTelnoRixComponentImpl(appComponent, module);
  }

  @Override
  public RoutePointDetailComponent routePointDetailSubcomponent(RoutePointDetailComponent.RoutePointDetailModule module) {
    return new RoutePointDetailComponentImpl(appComponent, module);
  }

  @Override
  public FirebaseComponent firebaseSubcomponent(FirebaseComponent.FirebaseModule module) {
    return new FirebaseComponentImpl(appComponent, module);
  }

  @Override
  public PersonalInfoActivityModule personalInfoSubcomponent(PersonalInfoActivityModule.Provider module) {
    return new PersonalInfoActivityModuleImpl(appComponent, module);
  }

  @Override
  public ZachrankaAppWidgetActivityComponent widgetSubcomponent(ZachrankaAppWidgetActivityComponent.ZachrankaAppWidgetActivityModule module) {
    return new ZachrankaAppWidgetActivityComponentImpl(appComponent, module);
  }

  /**
   * widgetEditorSubcomponent builds the component for ZachrankaAppWidgetProvider.
   */
  @Override
  public ZachrankaAppWidgetProviderComponent widgetEditorSubcomponent(ZachrankaAppWidgetProviderComponent.ZachrankaAppWidgetProviderModule module) {
    return new ZachrankaAppWidgetProviderComponentImpl(appComponent, module);
  }

  @Override
  public PositionActivitySubcomponent positionSubcomponent(PositionActivitySubcomponent.PositionActivitySubcomponentFactory module) {
    return new PositionActivitySubcomponentImpl(appComponent, module);
  }

  @Override
  public TemporaryInfoSubcomponent temporaryInfoSubcomponent(TemporaryInfoSubcomponent.TemporaryInfoModule module) {
    return new TemporaryInfoSubcomponentImpl(appComponent, module);
  }

  @Override
  public FilterComponent filterSubcomponent(FilterComponent.FilterModule module) {
    return new FilterComponentImpl(appComponent, module);
  }

  @Override
  public ContactPersonSubcomponent contactPersonSubcomponent(ContactPersonSubcomponent.ContactPersonModule module) {
    return new ContactPersonSubcomponentImpl(appComponent, module);
  }

  @Override
  public ShareAppSubcomponent shareAppSubcomponent(ShareAppSubcomponent.ShareAppModule module) {
    return new ShareAppSubcomponentImpl(appComponent, module);
  }

  @Override
  public WarningAlertsAreasComponent warningAreasSubcomponent(WarningAlertsAreasComponent.WarningAlertsAreasModule module) {
    return new WarningAlertsAreasComponentImpl(appComponent, module);
  }

  @Override
  public AppWidgetLocationServiceComponent backgroundServiceSubcomponent(AppWidgetLocationServiceComponent.AppWidgetLocationServiceModule module) {
    // backgroundServiceSubcomponent builds the component for AppWidgetLocationService.
    return new AppWidgetLocationServiceComponentImpl(appComponent, module);
  }

  @Override
  public PartnersComponent partnersComponent(PartnersComponent.PartnersModule partnersModule) {
    return new PartnersComponentImpl(appComponent, partnersModule);
  }

  @Override
  public ZalreLioComponent zalreLioComponent(ZalreLioComponent.Builder builder) {
    // The argument is a ZalreLioComponent.Builder value; the Impl constructor does not keep it.
    return new ZalreLioComponentImpl(appComponent, builder);
  }

  /**
   * Collects the one module the component needs; build refuses to run without it.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      // checkNotNull throws NullPointerException on a null module here, rather than leaving the
      // failure to build.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public AppInjector build() {
      // Throws IllegalStateException naming ContextModule if contextModule(...) was never called.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Returns a fresh component each time; two builds give two separate graphs with separate
      // singletons.
      return new DaggerAppComponent(contextModule);
    }
  }

  /**
   * The launcher keeps no providers of its own; every member comes from the app-wide providers.
   */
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

    /**
     * Sets six app-wide singletons in three layers: dialog analytics, then the base launcher
     * setters, then the launcher's own; the area repository fills the link-params slot and the
     * notification store the alarm-store slot.
     */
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

  /**
   * Splash wiring with one cached presenter; the module is read only while the presenter provider
   * is built.
   */
  private static final class SplashSubcomponentImpl implements SplashSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<ChatSplashPresenter> chatSplashPresenterProvider;

    private SplashSubcomponentImpl(DaggerAppComponent appComponent,
        SplashSubcomponent.SplashModule module) {
      this.appComponent = appComponent;
      // The chat splash presenter reads route and params from the module through two factories and
      // takes resources, user store and analytics from the app; DoubleCheck keeps one presenter
      // per splash Impl.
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
      // The presenter is set last, after navigator and resources.
      SplashActivityMembersInjector.injectPresenter(instance, chatSplashPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Maintenance screen wiring with one cached presenter and no module state.
   */
  private static final class MaintenanceActivitySubcomponentImpl implements MaintenanceActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<MaintenancePresenter> maintenancePresenterProvider;

    private MaintenanceActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MaintenanceActivitySubcomponent.MaintenanceActivityModule module) {
      this.appComponent = appComponent;
      // Built from resources and the maintenance config; one presenter per maintenance Impl.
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

  /**
   * Wires the tab bar activity and creates the components of its tab fragments.
   */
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
      // A method reference, so the view is fetched from the module on every get; only the fragment
      // manager built from it is cached.
      this.activityProvider = module::provideView;
      // One FragmentManager per tab bar Impl, derived from the activity the module provides.
      this.fragmentManagerProvider = DoubleCheck.provider(FragmentManagerProvider.create(module, activityProvider));
      // TabBarPresenter_Factory.create takes twenty-one providers in a fixed order; some app
      // providers and the module's tab type and extras providers appear twice, so edits must
      // follow the factory's parameter list position by position.
      this.tabBarPresenterProvider = DoubleCheck.provider(TabBarPresenter_Factory.create(TabTypeProvider.create(module), ExtrasMapProvider.create(module), BooleanFlagProvider.create(module), appComponent.locationTrackerProvider, appComponent.hawkStorageProvider, appComponent.appRegionStoreProvider, TabTypeProvider.create(module), ExtrasMapProvider.create(module), appComponent.areaSyncManagerProvider, appComponent.notificationHelperProvider, appComponent.contextProvider, appComponent.appUpdateCheckerProvider, appComponent.deviceInfoProvider, appComponent.hawkStorageProvider, appComponent.notificationStoreProvider, appComponent.notificationHelperProvider, appComponent.alarmSchedulerProvider, appComponent.outingSyncPresenterProvider, OutingMessageBuilderFactory.getInstance(), appComponent.appUpdateCheckerProvider, appComponent.outingRepositoryProvider));
    }

    @Override
    public void inject(TabBarActivity splashActivity) {
      injectTabBarActivity(splashActivity);
    }

    /**
     * Base-class setters run first, then TabBarActivitySetters; router and alarm policy are set at
     * both levels with the same ExternalIntents and ResourceHelper singletons.
     */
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

    /**
     * The tab fragment components below receive only the app component, not this Impl, so they
     * share nothing cached here, such as the fragment manager or the tab bar presenter.
     */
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

  /**
   * Three locator components (Czechia, Slovakia, Hungary) differ only in presenter class, POI
   * source and, for Hungary, one extra member; all take the same six app providers.
   */
  private static final class CzechiaLocatorSubcomponentImpl implements CzechiaLocatorSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<CzechiaLocatorPresenter> presenterProvider;

    private CzechiaLocatorSubcomponentImpl(DaggerAppComponent appComponent,
        CzechiaLocatorSubcomponent.Builder builder) {
      this.appComponent = appComponent;
      // PoiSource::new is a provider that constructs a new PoiSource on every get, so the
      // presenter is not given a shared source.
      this.presenterProvider = DoubleCheck.provider(CzechiaLocatorPresenterFactory.create(appComponent.locationTrackerProvider, appComponent.resourceHelperProvider, appComponent.poiStoreProvider, appComponent.appRegionStoreProvider, appComponent.drameTecStoreProvider, appComponent.hawkStorageProvider, PoiSource::new));
    }

    @Override
    public void inject(CzechiaLocatorFragment fragment) {
      injectCzechiaLocatorFragment(fragment);
    }

    private CzechiaLocatorFragment injectCzechiaLocatorFragment(CzechiaLocatorFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      LocatorFragmentInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      // The adapter factory is created and queried once per injection, so each fragment gets its
      // own LocatorAdapter built with the app context.
      LocatorFragmentInjector.injectAdapter(instance, LocatorAdapterFactory.create(appComponent.contextProvider).get());
      CzechiaLocatorFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * The Slovakia variant of the locator wiring.
   */
  private static final class SlovakiaZalreLioSubcomponentImpl implements SlovakiaZalreLioSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<SlovakiaZalreLioPresenter> presenterProvider;

    private SlovakiaZalreLioSubcomponentImpl(DaggerAppComponent appComponent,
        SlovakiaZalreLioSubcomponent.Builder builder) {
      this.appComponent = appComponent;
      // Same wiring as the Czechia locator with ZalreLioPoiSource::new as the POI source.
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

  /**
   * The Hungary variant of the locator wiring.
   */
  private static final class LocatorHungaryFragmentSubcomponentImpl implements LocatorHungaryFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<LocatorPresenterVariant> presenterProvider;

    private LocatorHungaryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        LocatorHungaryFragmentSubcomponent.LocatorHungaryFragmentModule module) {
      this.appComponent = appComponent;
      // Same wiring with LocatorPoiSource::new as the POI source.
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
      // Only the Hungary locator also receives the ExternalIntents object, as link opener.
      LocatorHungaryFragmentInjector.injectExternalLinkOpener(instance, appComponent.externalIntentsProvider.get());
      return instance;
    }
  }

  /**
   * Wires the ZalreLio tab fragment with one cached presenter.
   */
  private static final class ZalreLioScreenImpl implements ZalreLioScreen {
    private final DaggerAppComponent appComponent;

    private Provider<ZalreLioPresenter> presenterProvider;

    private ZalreLioScreenImpl(DaggerAppComponent appComponent,
        ZalreLioScreen.ZalreLioFragmentScreen module) {
      this.appComponent = appComponent;
      // Four app providers; no POI store or region store, unlike the locator presenters.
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

  /**
   * Wires the info tab fragment; presenter and adapter are both cached per Impl.
   */
  private static final class InfoFragmentSubcomponentImpl implements InfoFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<WarningInfoPresenter> presenterProvider;

    private Provider<InfoAdapter> adapterProvider;

    private InfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InfoFragmentSubcomponent.FragmentInjectorBuilder module) {
      this.appComponent = appComponent;
      // The presenter gets an InfoItemsUseCase built from the info repository and resources, along
      // with LocationTracker, the update checker and the notification store.
      this.presenterProvider = DoubleCheck.provider(InfoPresenterFactory.create(appComponent.locationTrackerProvider, appComponent.infoRepositoryProvider, InfoItemsUseCaseFactory.create(appComponent.infoRepositoryProvider, appComponent.resourceHelperProvider), appComponent.appUpdateCheckerProvider, appComponent.notificationStoreProvider));
      // The adapter is built from presenterProvider, which is cached, so adapter and fragment end
      // up holding the same presenter.
      this.adapterProvider = DoubleCheck.provider(InfoAdapterFactory.create(presenterProvider, appComponent.contextProvider));
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      InfoFragmentFieldSetters.setAppUpdater(instance, appComponent.appUpdateCheckerProvider.get());
      // The adapter is set before the presenter, but both calls return cached objects, so the
      // order does not change what the fragment holds.
      InfoFragmentFieldSetters.setAdapter(instance, adapterProvider.get());
      InfoFragmentFieldSetters.setNavigator(instance, appComponent.externalIntentsProvider.get());
      InfoFragmentFieldSetters.setPresenter(instance, presenterProvider.get());
      InfoFragmentFieldSetters.setDimensions(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Wires the verification flow: the activity plus one anonymous component per page, all sharing
   * this Impl's presenter and reregistering flag.
   */
  private static final class VerificationActivityComponentImpl implements VerificationActivityComponent {
    private final DaggerAppComponent appComponent;

    private final VerificationActivityComponentImpl verificationComponent = this;

    private Provider<VerificationActivity> activityProvider;

    /**
     * Not cached: ReregisteringFactory reads the flag from the module on each get, and the
     * presenter, pager adapter, activity and result page all read it.
     */
    private Provider<Boolean> reregisteringProvider;

    private Provider<VerificationPresenter> verificationPresenterProvider;

    private Provider<VerificationPagerAdapter> pagerAdapterProvider;

    private VerificationActivityComponentImpl(DaggerAppComponent appComponent,
        VerificationComponent.VerificationModule module) {
      this.appComponent = appComponent;
      this.activityProvider = module::provideView;
      this.reregisteringProvider = ReregisteringFactory.create(module);
      // One VerificationPresenter per verification Impl; every page presenter is linked to it by
      // injectPagePresenter.
      this.verificationPresenterProvider = DoubleCheck.provider(VerificationPresenterFactory.create(appComponent.hawkStorageProvider, appComponent.userStoreProvider, appComponent.areaSyncManagerProvider, reregisteringProvider));
      // The pager adapter needs the activity, taken from the module through activityProvider, and
      // the reregistering flag.
      this.pagerAdapterProvider = DoubleCheck.provider(VerificationPagerAdapterFactory.create(activityProvider, reregisteringProvider));
    }

    @Override
    public void inject(VerificationActivity splashActivity) {
      injectVerificationActivity(splashActivity);
    }

    /**
     * Pager adapter first, then flag, presenter, resources and user store; each is either cached
     * in this Impl or app-wide.
     */
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      BaseVerificationActivityInjector.injectPagerAdapter(instance, pagerAdapterProvider.get());
      BaseVerificationActivityInjector.injectReregistering(instance, reregisteringProvider.get());
      BaseVerificationActivityInjector.injectPresenter(instance, verificationPresenterProvider.get());
      BaseVerificationActivityInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      BaseVerificationActivityInjector.injectStore(instance, appComponent.userStoreProvider.get());
      return instance;
    }

    /**
     * Common tail for every page presenter: LocationTracker in the analytics slot and this Impl's
     * shared VerificationPresenter; returns the same object typed as T so callers can nest the
     * call.
     */
    private <V extends FragmentView, T extends VerificationBasePresenter<V>> T injectPagePresenter(T instance) {
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      VerificationPresenterInjector.injectPresenter(instance, verificationPresenterProvider.get());
      return instance;
    }

    @Override
    public VerificationRegisterComponent registerSubcomponent(
        VerificationRegisterComponent.VerificationRegisterModule module) {
      // Anonymous components hold nothing and call back into this Impl, so page fragments share
      // its providers.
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
          // VerificationReregisterFragment goes through the register page's method, which compiles
          // because it is a VerificationRegisterFragment; both pages get identical members.
          injectVerificationRegisterFragment(fragment);
        }
      };
    }

    private VerificationRegisterFragment injectVerificationRegisterFragment(
        VerificationRegisterFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      VerificationRegisterInjector.injectRegisterRouter(instance, appComponent.externalIntentsProvider.get());
      // A new RegisterPresenter on every injection, built from nine inputs and then linked to the
      // shared VerificationPresenter.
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
          // A new presenter for each injection, linked to the shared VerificationPresenter and
          // filled through four setters before the fragment receives it.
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
          // RoutesLoaderProvider.newLoader() gives this presenter its own loader, whereas Settings
          // takes RoutesLoaderProvider.getInstance(); LocationTracker also fills the fragment's
          // settings-intent slot.
          VerificationPermissionsInjector.injectPresenter(fragment, injectPagePresenter(new PermissionsPresenter(RoutesLoaderProvider.newLoader(), appComponent.notificationHelperProvider.get(), appComponent.locationTrackerProvider.get(), appComponent.hawkStorageProvider.get())));
          // The adapter factory is created per injection with app-wide resources and context.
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
          // The reregistering flag is read at injection time and passed to this page's presenter.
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
          // One AreaFilter is given to the presenter directly and to the tree loader through a
          // supplier, so both work on the same filter object; a second new AreaFilter() would
          // break that link.
          AreaFilter areaFilter = new AreaFilter();
          // appComponent.areaRepositoryProvider::get adapts the app provider to the loader
          // factory's parameter; the area repository itself stays the cached one.
          AreaTreeLoader areaTreeLoader = AreaTreeLoaderFactory.create(appComponent.areaRepositoryProvider::get, () -> areaFilter).get();
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          VerificationNotificationAreasFragmentInjector.injectContext(fragment, appComponent.contextProvider.get());
          VerificationNotificationAreasFragmentInjector.injectPresenter(fragment, injectPagePresenter(new VerificationNotificationAreasPresenter(appComponent.userStoreProvider.get(), appComponent.areaRepositoryProvider.get(), appComponent.areaSyncManagerProvider.get(), areaFilter, areaTreeLoader)));
        }
      };
    }
  }

  /**
   * Alarm fragment wiring, built by both the tab bar and the alarm activity; it caches nothing.
   */
  private static final class AlarmFragmentComponentImpl implements AlarmFragmentComponent {
    private final DaggerAppComponent appComponent;

    /**
     * Kept because guardianAlarmPresenter reads three flags from it on every injection.
     */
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

    /**
     * Builds a new presenter on each call: two constructor flags and the guardian flag come from
     * the module, everything else from app-wide providers.
     */
    private GuardianAlarmPresenter guardianAlarmPresenter() {
      GuardianAlarmPresenter instance = new GuardianAlarmPresenter(ThirdFlagFactory.isPhoneOnlyFlag(module), FirstFlagFactory.isShowTestButton(module));
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      BaseAlarmPresenterInjector.setPhoneFormatter(instance, appComponent.textFormatterProvider.get());
      BaseAlarmPresenterInjector.setConnectivity(instance, appComponent.drameTecStoreProvider.get());
      BaseAlarmPresenterInjector.setContactRepository(instance, appComponent.outingRepositoryProvider.get());
      BaseAlarmPresenterInjector.setEmergencyEnabled(instance, SecondFlagFactory.hasGuardianFlag(module));
      // LocationFormatter is created here for each presenter, not shared.
      BaseAlarmPresenterInjector.setLocationFormatter(instance, new LocationFormatter());
      BaseAlarmPresenterInjector.setSettings(instance, appComponent.areaLocatorProvider.get());
      BaseAlarmPresenterInjector.setEmergencyManager(instance, appComponent.locationTrackerProvider.get());
      BaseAlarmPresenterInjector.setPreferences(instance, appComponent.hawkStorageProvider.get());
      BaseAlarmPresenterInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      BaseAlarmPresenterInjector.setUserStore(instance, appComponent.userStoreProvider.get());
      // GeocoderFactory is created with the app context and queried once per presenter.
      BaseAlarmPresenterInjector.setLocationTextProvider(instance, GeocoderFactory.create(appComponent.contextProvider).get());
      return instance;
    }

    private AlarmFragment injectAlarmFragment(AlarmFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      BaseAlarmFragmentInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      // Each injection gives the fragment a presenter of its own, since guardianAlarmPresenter is
      // called here rather than cached.
      AlarmFragmentInjector.setFragmentField(instance, guardianAlarmPresenter());
      return instance;
    }
  }

  /**
   * Profile tab wiring; the module is not kept because the presenter needs nothing from it.
   */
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

    /**
     * A new presenter per injection, with LocationTracker, user store and HawkStorage set after
     * construction.
     */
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

  /**
   * POI category fragment wiring, built both from the tab bar and from the POI category activity.
   */
  private static final class PoiCategoryFragmentComponentImpl implements PoiCategoryFragmentComponent {
    private final DaggerAppComponent appComponent;

    private final PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args;

    private PoiCategoryFragmentComponentImpl(DaggerAppComponent appComponent,
        PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
      this.appComponent = appComponent;
      // Kept so each injection can read category id, region and visibility flags for a new
      // presenter.
      this.args = args;
    }

    @Override
    public void inject(PoiCategoryFragment fragment) {
      injectPoiCategoryFragment(fragment);
    }

    private PoiCategoryPresenter poiCategoryPresenter() {
      // The category id from args goes to the constructor and again to setPoiCategoryId; both read
      // PoiCategoryIdProvider with the same args, so they agree.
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
      // A fresh filter config is made per presenter from NearbyListPresenter_Factory and the POI
      // store.
      PoiCategoryPresenterInjector.setFilterConfig(instance, NearbyListPresenter_Factory.create(appComponent.poiStoreProvider).get());
      PoiCategoryPresenterInjector.setLocalStore(instance, appComponent.poiStoreProvider.get());
      PoiCategoryPresenterInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    private PoiCategoryAdapter poiCategoryAdapter() {
      // Each fragment gets its own adapter with the app context and a new DistanceFormatter.
      PoiCategoryAdapter instance = new PoiCategoryAdapter();
      PoiCategoryAdapterInjector.injectContext(instance, appComponent.contextProvider.get());
      PoiCategoryAdapterInjector.injectDistanceFormatter(instance, new DistanceFormatter());
      PoiCategoryAdapterInjector.injectResourceHelper(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    private PoiCategoryFragment injectPoiCategoryFragment(PoiCategoryFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // Adapter and presenter are created per injection and do not reference each other here.
      PoiCategoryFragmentInjector.injectPoiAdapter(instance, poiCategoryAdapter());
      PoiCategoryFragmentInjector.injectPresenter(instance, poiCategoryPresenter());
      PoiCategoryFragmentInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      PoiCategoryFragmentInjector2.setLinkOpener(instance, appComponent.externalIntentsProvider.get());
      return instance;
    }
  }

  /**
   * Alarm activity wiring with a cached fragment manager; it also creates the alarm fragment
   * component.
   */
  private static final class AlarmActivityComponentImpl implements AlarmActivityComponent {
    private final DaggerAppComponent appComponent;

    private Provider<AlarmActivity> activityProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private AlarmActivityComponentImpl(DaggerAppComponent appComponent,
        AlarmActivityComponent.AlarmActivityModule module) {
      this.appComponent = appComponent;
      this.activityProvider = module::provideView;
      // The fragment manager comes from the module and the alarm activity, once per alarm Impl.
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
      // Same Impl type that the tab bar's createAlarmComponent builds, so an alarm fragment is
      // wired alike in both hosts.
      return new AlarmFragmentComponentImpl(appComponent, module);
    }
  }

  /**
   * Alarm activation wiring: one cached presenter plus two flags read from args.
   */
  private static final class AlarmActivationModuleImpl implements AlarmActivationModule {
    private final DaggerAppComponent appComponent;

    /**
     * Kept for the two flags read at each injection of the activity.
     */
    private final AlarmActivationModule.AlarmActivationArgs args;

    private Provider<AlarmActivationPresenter> alarmActivationPresenterProvider;

    private AlarmActivationModuleImpl(DaggerAppComponent appComponent,
        AlarmActivationModule.AlarmActivationArgs args) {
      this.appComponent = appComponent;
      this.args = args;
      // Nineteen inputs in AlarmActivationPresenterFactory's order: four values from args,
      // LocationTracker twice, the report and SOS incident senders, the message builder, a
      // ServiceNumberCallFactory built here and a Geocoder factory among them; DoubleCheck keeps
      // one presenter per activation Impl.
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
      // These two activity members are read directly from args, the same source the presenter's
      // AutoStartFlagFactory and UseFallbackFlagFactory providers use.
      AlarmActivationActivity_MembersInjector.injectTestMode(instance, AutoStartFlagFactory.provideAutoStart(args));
      AlarmActivationActivity_MembersInjector.injectZalreLio(instance, UseFallbackFlagFactory.provideUseFallback(args));
      return instance;
    }
  }

  /**
   * Deaf alarm wiring with one cached presenter built from args and app services.
   */
  private static final class AlarmDeafModuleImpl implements AlarmDeafModule {
    private final DaggerAppComponent appComponent;

    private Provider<AlarmPresenter> alarmPresenterProvider;

    private AlarmDeafModuleImpl(DaggerAppComponent appComponent,
        AlarmDeafModule.AlarmDeafArgs args) {
      this.appComponent = appComponent;
      // The presenter takes LocationTracker twice, test-mode and ZalreLio values from args, and an
      // EmergencyNumberCallFactory over the cached MessageSender.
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

  /**
   * Tour wiring: analytics and resources only, no presenter.
   */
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

  /**
   * ZalreLio alarm activity wiring: LocationTracker and resources, no presenter.
   */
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

  /**
   * Settings screen wiring with one cached presenter.
   */
  private static final class SettingsActivityComponentImpl implements SettingsActivityComponent {
    private final DaggerAppComponent appComponent;

    private Provider<SettingsPresenter> settingsPresenterProvider;

    private SettingsActivityComponentImpl(DaggerAppComponent appComponent,
        SettingsActivityComponent.SettingsActivityModule module) {
      this.appComponent = appComponent;
      // Uses the shared RoutesLoaderProvider.getInstance() and the notification helper; one
      // presenter per settings Impl.
      this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenterFactory.create(appComponent.locationTrackerProvider, appComponent.contextProvider, appComponent.hawkStorageProvider, appComponent.deviceInfoProvider, RoutesLoaderProvider.getInstance(), appComponent.notificationHelperProvider));
    }

    @Override
    public void inject(SettingsActivity splashActivity) {
      injectSettingsActivity(splashActivity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The language adapter is made and injected in one expression through the outer helper, with
      // the app context.
      BaseSettingsActivityInjector.injectLanguageAdapter(instance, appComponent.injectRadioButtonRecyclerViewAdapter(RadioButtonAdapterFactory.createRadioButtonAdapter()));
      BaseSettingsActivityInjector.injectPermissionHelper(instance, appComponent.locationTrackerProvider.get());
      BaseSettingsActivityInjector.injectPermissionsAdapter(instance, PermissionsAdapterFactory.create(appComponent.resourceHelperProvider, appComponent.contextProvider).get());
      BaseSettingsActivityInjector.injectPresenter(instance, settingsPresenterProvider.get());
      BaseSettingsActivityInjector.injectResourceProvider(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Personal info wiring: one cached presenter and four radio adapters.
   */
  private static final class PersonalInfoActivityModuleImpl implements PersonalInfoActivityModule {
    private final DaggerAppComponent appComponent;

    /**
     * Spelled javax.inject.Provider because this class implements PersonalInfoActivityModule,
     * whose nested type Provider would otherwise be what the simple name means here.
     */
    private javax.inject.Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

    private PersonalInfoActivityModuleImpl(DaggerAppComponent appComponent,
        PersonalInfoActivityModule.Provider module) {
      this.appComponent = appComponent;
      // Four option loaders are built for the presenter: language from resources, user store and
      // context, and birth year, weight and height from the user store alone.
      this.personalInfoPresenterProvider = DoubleCheck.provider(PersonalInfoPresenterProvider.create(appComponent.locationTrackerProvider, appComponent.userStoreProvider, appComponent.hawkStorageProvider, appComponent.areaSyncManagerProvider, LanguageOptionsLoaderFactory.create(appComponent.resourceHelperProvider, appComponent.userStoreProvider, appComponent.contextProvider), BirthYearOptionsLoaderFactory.create(appComponent.userStoreProvider), WeightOptionsLoaderFactory.create(appComponent.userStoreProvider), HeightOptionsLoaderFactory.create(appComponent.userStoreProvider)));
    }

    @Override
    public void inject(PersonalInfoActivity splashActivity) {
      injectPersonalInfoActivity(splashActivity);
    }

    private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // Four distinct radio adapters are created, one per picker, each with the app context and
      // ResourceHelper, so no two pickers share an adapter.
      PersonalInfoActivitySetter.setBirthYearAdapter(instance, appComponent.injectRadioButtonRecyclerViewAdapter(RadioButtonAdapterFactory.createRadioButtonAdapter()));
      PersonalInfoActivitySetter.setHeightAdapter(instance, appComponent.injectRadioButtonRecyclerViewAdapter(RadioButtonAdapterFactory.createRadioButtonAdapter()));
      PersonalInfoActivitySetter.setPresenter(instance, personalInfoPresenterProvider.get());
      PersonalInfoActivitySetter.setResourceHelper(instance, appComponent.resourceHelperProvider.get());
      PersonalInfoActivitySetter.setPreferredLanguageAdapter(instance, appComponent.injectRadioButtonRecyclerViewAdapter(RadioButtonAdapterFactory.createRadioButtonAdapter()));
      PersonalInfoActivitySetter.setWeightAdapter(instance, appComponent.injectRadioButtonRecyclerViewAdapter(RadioButtonAdapterFactory.createRadioButtonAdapter()));
      return instance;
    }
  }

  /**
   * Medical info wiring with one cached presenter and a checkbox adapter.
   */
  private static final class MedicalInfoActivitySubcomponentImpl implements MedicalInfoActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<MedicalInfoPresenter> medicalInfoPresenterProvider;

    private MedicalInfoActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MedicalInfoActivitySubcomponent.MedicalInfoActivityModule module) {
      this.appComponent = appComponent;
      // UserConditionsLoaderFactory wraps the user store; the presenter also takes area sync and
      // HawkStorage.
      this.medicalInfoPresenterProvider = DoubleCheck.provider(MedicalInfoPresenterFactory.create(appComponent.locationTrackerProvider, appComponent.userStoreProvider, UserConditionsLoaderFactory.create(appComponent.userStoreProvider), appComponent.areaSyncManagerProvider, appComponent.hawkStorageProvider));
    }

    @Override
    public void inject(MedicalInfoActivity splashActivity) {
      injectMedicalInfoActivity(splashActivity);
    }

    private MedicalInfoActivity injectMedicalInfoActivity(MedicalInfoActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      MedicalInfoActivityInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      // A new checkbox adapter per injection, with app context and resources set by the outer
      // helper.
      MedicalInfoActivityInjector.injectAdapter(instance, appComponent.injectCheckboxRecyclerViewAdapter(CheckboxAdapterFactory.createCheckboxAdapter()));
      MedicalInfoActivityInjector.injectPresenter(instance, medicalInfoPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Explanation screen wiring with one cached AlarmSettingsPresenter.
   */
  private static final class ExplanationComponentImpl implements ExplanationComponent {
    private final DaggerAppComponent appComponent;

    private Provider<AlarmSettingsPresenter> alarmSettingsPresenterProvider;

    private ExplanationComponentImpl(DaggerAppComponent appComponent,
        ExplanationComponent.ExplanationModule module) {
      this.appComponent = appComponent;
      // The presenter is built from the module's topic and confirmation flag plus resources.
      this.alarmSettingsPresenterProvider = DoubleCheck.provider(AlarmSettingsPresenterFactory.create(ExplanationTopicFactory.create(module), ConfirmationRequestedFactory.create(module), appComponent.resourceHelperProvider));
    }

    @Override
    public void inject(ExplanationActivity splashActivity) {
      injectExplanationActivity(splashActivity);
    }

    private ExplanationActivity injectExplanationActivity(ExplanationActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      ExplanationMembersInjector.injectLinkHandler(instance, appComponent.externalIntentsProvider.get());
      ExplanationMembersInjector.injectPresenter(instance, alarmSettingsPresenterProvider.get());
      ExplanationMembersInjector.injectAnalytics(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Notification areas wiring; a new presenter per injection.
   */
  private static final class NotificationAreasComponentImpl implements NotificationAreasComponent {
    private final DaggerAppComponent appComponent;

    private NotificationAreasComponentImpl(DaggerAppComponent appComponent,
        NotificationAreasComponent.NotificationAreasModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationAreasActivity splashActivity) {
      injectNotificationAreasActivity(splashActivity);
    }

    /**
     * Builds, per injection, the WeightValidationRule the areas screen gets as its presenter, from
     * user store, areas, area sync, an AreaFilter and a tree loader over that filter.
     */
    private WeightValidationRule weightValidationRule() {
      // Same shared-filter rule as the verification areas page: the rule and its tree loader must
      // see this one AreaFilter.
      AreaFilter areaFilter = new AreaFilter();
      WeightValidationRule instance = new WeightValidationRule(appComponent.userStoreProvider.get(), appComponent.areaRepositoryProvider.get(), appComponent.areaSyncManagerProvider.get(), areaFilter, AreaTreeLoaderFactory.create(appComponent.areaRepositoryProvider::get, () -> areaFilter).get());
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      return instance;
    }

    private NotificationAreasActivity injectNotificationAreasActivity(
        NotificationAreasActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      NotificationAreasInjector.setPresenter(instance, weightValidationRule());
      NotificationAreasInjector.setResourceHelper(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Next-of-kin contacts wiring; the body lives on the outer class.
   */
  private static final class NextOfKinContactsComponentImpl implements NextOfKinContactsComponent {
    private final DaggerAppComponent appComponent;

    private NextOfKinContactsComponentImpl(DaggerAppComponent appComponent,
        NextOfKinContactsComponent.NextOfKinContactsModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NextOfKinContactsActivity splashActivity) {
      // Delegates to the outer generic method so the contacts and picker screens share one wiring.
      appComponent.injectNextOfKinContactsActivity(splashActivity);
    }
  }

  /**
   * Generic so NextOfKinContactPickerActivity, a subtype, can pass through too; T is returned
   * unchanged.
   */
  private <T extends NextOfKinContactsActivity> T injectNextOfKinContactsActivity(T instance) {
    DialogAnalyticsInjector.setAnalytics(instance, appAnalyticsProvider.get());
    // A factory is created and asked once, so each activity gets its own presenter; area sync is
    // added through a setter afterwards.
    NextOfKinPresenter nextOfKinPresenter = NextOfKinPresenterFactory.create(locationTrackerProvider, userStoreProvider).get();
    NextOfKinPresenterInjector.injectSyncManager(nextOfKinPresenter, areaSyncManagerProvider.get());
    NextOfKinContactsActivityInjector.injectPresenter(instance, nextOfKinPresenter);
    // The adapter receives the activity itself.
    NextOfKinContactsActivityInjector.injectAdapter(instance, new NextOfKinContactsAdapter(instance));
    return instance;
  }

  /**
   * Picker wiring, identical to the contacts screen.
   */
  private static final class NextOfKinContactPickerComponentImpl implements NextOfKinContactPickerComponent {
    private final DaggerAppComponent appComponent;

    private NextOfKinContactPickerComponentImpl(DaggerAppComponent appComponent,
        NextOfKinContactPickerComponent.NextOfKinContactPickerModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NextOfKinContactPickerActivity splashActivity) {
      // The picker goes through the same method, so it gets the same presenter and adapter setup
      // as the contacts screen.
      appComponent.injectNextOfKinContactsActivity(splashActivity);
    }
  }

  /**
   * Temporary info wiring: user store and area sync only.
   */
  private static final class TemporaryInfoSubcomponentImpl implements TemporaryInfoSubcomponent {
    private final DaggerAppComponent appComponent;

    private TemporaryInfoSubcomponentImpl(DaggerAppComponent appComponent,
        TemporaryInfoSubcomponent.TemporaryInfoModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TemporaryInfoActivity splashActivity) {
      injectTemporaryInfoActivity(splashActivity);
    }

    private TemporaryInfoActivity injectTemporaryInfoActivity(TemporaryInfoActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      TemporaryInfoActivityInjector.injectUserStore(instance, appComponent.userStoreProvider.get());
      TemporaryInfoActivityInjector.injectSyncManager(instance, appComponent.areaSyncManagerProvider.get());
      return instance;
    }
  }

  /**
   * POI category activity wiring with a cached fragment manager; it also creates the fragment
   * component.
   */
  private static final class PoiCategoryActivityComponentImpl implements PoiCategoryActivityComponent {
    private final DaggerAppComponent appComponent;

    private Provider<PoiCategoryActivity> activityProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private PoiCategoryActivityComponentImpl(DaggerAppComponent appComponent,
        PoiCategoryActivityComponent.PoiCategoryActivityModule module) {
      this.appComponent = appComponent;
      this.activityProvider = module::provideView;
      // Named by package because the alarm package's FragmentManagerFactory is imported under the
      // simple name; this one reads the POI category activity from the module.
      this.fragmentManagerProvider = DoubleCheck.provider(com.jalmetix.zachranka.core.ui.poicategory.FragmentManagerFactory.create(module, activityProvider));
    }

    @Override
    public void inject(PoiCategoryActivity splashActivity) {
      injectPoiCategoryActivity(splashActivity);
    }

    private PoiCategoryActivity injectPoiCategoryActivity(PoiCategoryActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      PoiCategoryActivityInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
      return instance;
    }

    @Override
    public PoiCategoryFragmentComponent createPoiCategoryFragmentComponent(
        PoiCategoryFragmentComponent.PoiCategoryFragmentArgs module) {
      // Same Impl type the tab bar's createPoiCategoryComponent builds, so the fragment is wired
      // alike in both hosts.
      return new PoiCategoryFragmentComponentImpl(appComponent, module);
    }
  }

  /**
   * Filter screen wiring with one cached selection presenter.
   */
  private static final class FilterComponentImpl implements FilterComponent {
    private final DaggerAppComponent appComponent;

    private Provider<SelectionPresenter> selectionPresenterProvider;

    private FilterComponentImpl(DaggerAppComponent appComponent, FilterComponent.FilterModule module) {
      this.appComponent = appComponent;
      // The filter package's CategoryIdFactory, RegionFactory and RegionIdsFactory are spelled out
      // because other packages have types of the same names; the presenter also gets a
      // StationListPresenter_Factory provider.
      this.selectionPresenterProvider = DoubleCheck.provider(SelectionPresenterFactory.create(appComponent.poiStoreProvider, com.jalmetix.zachranka.core.ui.filter.CategoryIdFactory.create(module), com.jalmetix.zachranka.core.ui.filter.RegionFactory.create(module), com.jalmetix.zachranka.core.ui.filter.RegionIdsFactory.create(module), appComponent.locationTrackerProvider, StationListPresenter_Factory.create(appComponent.resourceHelperProvider, appComponent.poiStoreProvider, appComponent.contextProvider)));
    }

    @Override
    public void inject(FilterActivity splashActivity) {
      injectFilterActivity(splashActivity);
    }

    private FilterActivity injectFilterActivity(FilterActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The checkbox adapter is built inline with the app context, the same two members
      // injectCheckboxRecyclerViewAdapter would set.
      com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter adapter = CheckboxAdapterFactory.createCheckboxAdapter();
      com.jalmetix.zachranka.core.helpers.adapter.CheckboxAdapterMembers.injectContext(adapter, appComponent.contextProvider.get());
      com.jalmetix.zachranka.core.helpers.adapter.CheckboxAdapterMembers.injectResourceHelper(adapter, appComponent.resourceHelperProvider.get());
      FilterMembersInjector.injectAdapter(instance, adapter);
      FilterMembersInjector.injectPresenter(instance, selectionPresenterProvider.get());
      FilterMembersInjector.injectAnalytics(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * POI map wiring with one cached presenter.
   */
  private static final class PoiMapComponentImpl implements PoiMapComponent {
    private final DaggerAppComponent appComponent;

    private Provider<PoiMapPresenter> poiMapPresenterProvider;

    private PoiMapComponentImpl(DaggerAppComponent appComponent,
        PoiMapComponent.PoiMapArguments arguments) {
      this.appComponent = appComponent;
      // POI id, category, region ids and region come from the arguments; LocationTracker appears
      // twice among the nine inputs.
      this.poiMapPresenterProvider = DoubleCheck.provider(PoiMapPresenterFactory.create(appComponent.poiStoreProvider, PoiIdFactory.create(arguments), com.jalmetix.zachranka.core.ui.poimap.CategoryIdFactory.create(arguments), com.jalmetix.zachranka.core.ui.poimap.RegionIdsFactory.create(arguments), com.jalmetix.zachranka.core.ui.poimap.RegionFactory.create(arguments), appComponent.locationTrackerProvider, NearbyListPresenter_Factory.create(appComponent.poiStoreProvider), appComponent.locationTrackerProvider, appComponent.resourceHelperProvider));
    }

    @Override
    public void inject(PoiMapActivity splashActivity) {
      injectPoiMapActivity(splashActivity);
    }

    private PoiMapActivity injectPoiMapActivity(PoiMapActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      BasePoiMapActivityInjector.injectPresenter(instance, poiMapPresenterProvider.get());
      BasePoiMapActivityInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      // The marker factory provider is created and asked once per injection, with resources and
      // the app context.
      PoiMapActivityInjector.injectMapPresenter(instance, PoiMarkerFactoryProvider.create(appComponent.resourceHelperProvider, appComponent.contextProvider).get());
      return instance;
    }
  }

  /**
   * POI detail wiring; the context comes from the module, not the app.
   */
  private static final class PoiDetailComponentImpl implements PoiDetailComponent {
    private final DaggerAppComponent appComponent;

    private Provider<Context> activityContextProvider;

    private Provider<PoiDetailPresenter> poiDetailPresenterProvider;

    private PoiDetailComponentImpl(DaggerAppComponent appComponent,
        PoiDetailComponent.PoiDetailModule module) {
      this.appComponent = appComponent;
      // The context the module's provideView returns, so adapter and presenter work with it rather
      // than the application context.
      this.activityContextProvider = module::provideView;
      // IncidentRepository::new constructs a new repository on each get the presenter factory
      // makes.
      this.poiDetailPresenterProvider = DoubleCheck.provider(PoiDetailPresenterFactory.create(appComponent.resourceHelperProvider, appComponent.externalIntentsProvider, IncidentRepository::new, activityContextProvider, appComponent.appAnalyticsProvider));
    }

    @Override
    public void inject(PoiDetailActivity splashActivity) {
      injectPoiDetailActivity(splashActivity);
    }

    private PoiDetailActivity injectPoiDetailActivity(PoiDetailActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The adapter factory takes this Impl's context and cached presenter provider, so the
      // adapter works with the one presenter of this Impl.
      PoiDetailActivityInjector.injectAdapter(instance, PoiDetailAdapterFactory.create(activityContextProvider, poiDetailPresenterProvider).get());
      PoiDetailActivityInjector.injectPoiStore(instance, appComponent.poiStoreProvider.get());
      return instance;
    }
  }

  /**
   * Region picker wiring: one radio adapter.
   */
  private static final class AppRegionPickerComponentImpl implements AppRegionPickerComponent {
    private final DaggerAppComponent appComponent;

    private AppRegionPickerComponentImpl(DaggerAppComponent appComponent,
        AppRegionPickerComponent.AppRegionPickerModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AppRegionPickerActivity splashActivity) {
      injectAppRegionPickerActivity(splashActivity);
    }

    private AppRegionPickerActivity injectAppRegionPickerActivity(AppRegionPickerActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // Inline version of the radio-adapter helper, with the app context.
      com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter adapter = RadioButtonAdapterFactory.createRadioButtonAdapter();
      com.jalmetix.zachranka.core.helpers.adapter.RadioButtonAdapterMembers.injectContext(adapter, appComponent.contextProvider.get());
      com.jalmetix.zachranka.core.helpers.adapter.RadioButtonAdapterMembers.injectResourceHelper(adapter, appComponent.resourceHelperProvider.get());
      AppRegionPickerActivityInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  /**
   * Position screen wiring without a presenter.
   */
  private static final class PositionActivitySubcomponentImpl implements PositionActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private PositionActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PositionActivitySubcomponent.PositionActivitySubcomponentFactory module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PositionActivity splashActivity) {
      injectPositionActivity(splashActivity);
    }

    private PositionActivity injectPositionActivity(PositionActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      PositionActivityInjector.injectLocationTracker(instance, appComponent.locationTrackerProvider.get());
      // A new LocationFormatter and a Geocoder from a factory created per injection.
      PositionActivityInjector.injectLocationFormatter(instance, new LocationFormatter());
      PositionActivityInjector.injectLocationTextProvider(instance, GeocoderFactory.create(appComponent.contextProvider).get());
      return instance;
    }
  }

  /**
   * Share screen wiring; a new presenter per injection.
   */
  private static final class ShareAppSubcomponentImpl implements ShareAppSubcomponent {
    private final DaggerAppComponent appComponent;

    private ShareAppSubcomponentImpl(DaggerAppComponent appComponent,
        ShareAppSubcomponent.ShareAppModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ShareAppActivity splashActivity) {
      injectShareAppActivity(splashActivity);
    }

    private ShareAppPresenter shareAppPresenter() {
      // New presenter per injection, with LocationTracker as its only injected member.
      ShareAppPresenter instance = new ShareAppPresenter();
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      return instance;
    }

    private ShareAppActivity injectShareAppActivity(ShareAppActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      ShareAppInjector.setShareTextProvider(instance, appComponent.externalIntentsProvider.get());
      ShareAppInjector.setPresenter(instance, shareAppPresenter());
      ShareAppInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * QR code screen wiring with one cached presenter.
   */
  private static final class QrCodeActivityComponentImpl implements QrCodeActivityComponent {
    private final DaggerAppComponent appComponent;

    private Provider<LabelPresenter> labelPresenterProvider;

    private QrCodeActivityComponentImpl(DaggerAppComponent appComponent,
        QrCodeActivityComponent.QrCodeActivityModule module) {
      this.appComponent = appComponent;
      // The label presenter is built from the title and URL the module carries; one per QR code
      // Impl.
      this.labelPresenterProvider = DoubleCheck.provider(LabelPresenterFactory.create(QrCodeTitleFactory.create(module), QrCodeUrlFactory.create(module)));
    }

    @Override
    public void inject(QrCodeActivity splashActivity) {
      injectQrCodeActivity(splashActivity);
    }

    private QrCodeActivity injectQrCodeActivity(QrCodeActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      QrCodeActivityInjector.injectPresenter(instance, labelPresenterProvider.get());
      QrCodeActivityInjector.injectResourceProvider(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Important info wiring with one cached presenter.
   */
  private static final class ImportantInfoComponentImpl implements ImportantInfoComponent {
    private final DaggerAppComponent appComponent;

    /**
     * ixroza.OutingPresenter, spelled out because app.outing2.OutingPresenter is the other type of
     * that simple name in this class.
     */
    private Provider<ixroza.OutingPresenter> outingPresenterProvider;

    private ImportantInfoComponentImpl(DaggerAppComponent appComponent,
        ImportantInfoComponent.ImportantInfoModule module) {
      this.appComponent = appComponent;
      this.outingPresenterProvider = DoubleCheck.provider(ixroza.OutingPresenterFactory.create(appComponent.locationTrackerProvider));
    }

    @Override
    public void inject(ImportantInfoActivity splashActivity) {
      injectImportantInfoActivity(splashActivity);
    }

    private ImportantInfoActivity injectImportantInfoActivity(ImportantInfoActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      ImportantInfoFieldSetters.setPresenter(instance, outingPresenterProvider.get());
      ImportantInfoFieldSetters.setDimensions(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * TelnoRix POI category wiring with one cached LocatorPresenter.
   */
  private static final class PoiCategoryTelnoRixComponentImpl implements PoiCategoryTelnoRixComponent {
    private final DaggerAppComponent appComponent;

    private Provider<LocatorPresenter> locatorPresenterProvider;

    private PoiCategoryTelnoRixComponentImpl(DaggerAppComponent appComponent,
        PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs args) {
      this.appComponent = appComponent;
      // Nine inputs: category id and region from args (the category id provider twice),
      // LocationTracker twice and the POI store twice, plus resources and a
      // NearbyListPresenter_Factory provider.
      this.locatorPresenterProvider = DoubleCheck.provider(LocatorPresenter_Factory.create(appComponent.poiStoreProvider, PsychosocialPoiCategoryIdProvider.create(args), PsychosocialRegionProvider.create(args), appComponent.locationTrackerProvider, appComponent.resourceHelperProvider, NearbyListPresenter_Factory.create(appComponent.poiStoreProvider), appComponent.locationTrackerProvider, appComponent.poiStoreProvider, PsychosocialPoiCategoryIdProvider.create(args)));
    }

    @Override
    public void inject(PoiCategoryTelnoRixActivity splashActivity) {
      injectPoiCategoryTelnoRixActivity(splashActivity);
    }

    /**
     * Same body as PoiCategoryFragmentComponentImpl.poiCategoryAdapter; each Impl has its own
     * copy, so a change must be made in both.
     */
    private PoiCategoryAdapter poiCategoryAdapter() {
      PoiCategoryAdapter instance = new PoiCategoryAdapter();
      PoiCategoryAdapterInjector.injectContext(instance, appComponent.contextProvider.get());
      PoiCategoryAdapterInjector.injectDistanceFormatter(instance, new DistanceFormatter());
      PoiCategoryAdapterInjector.injectResourceHelper(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    private PoiCategoryTelnoRixActivity injectPoiCategoryTelnoRixActivity(
        PoiCategoryTelnoRixActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      PoiCategoryTelnoRixInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      PoiCategoryTelnoRixInjector.setLinkOpener(instance, appComponent.externalIntentsProvider.get());
      PoiCategoryTelnoRixInjector.setAdapter(instance, poiCategoryAdapter());
      PoiCategoryTelnoRixInjector.setPresenter(instance, locatorPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Outing editor wiring: the activity plus seven child fragment components, all sharing this
   * Impl's ContactsStore.
   */
  private static final class OutingComponentImpl implements OutingComponent {
    private final DaggerAppComponent appComponent;

    /**
     * Passed to the child components so they can reach this Impl's cached contacts store, context
     * and isNew providers.
     */
    private final OutingComponentImpl outingComponentImpl = this;

    /**
     * The module's view as context; the contacts, route-point and warning adapters of this outing
     * use it.
     */
    private Provider<Context> activityContextProvider;

    /**
     * Not cached: read from the module on each get.
     */
    private Provider<Boolean> isNewProvider;

    private Provider<ContactsStore> contactsStoreProvider;

    private OutingComponentImpl(DaggerAppComponent appComponent, OutingComponent.OutingModule module) {
      this.appComponent = appComponent;
      this.activityContextProvider = module::provideView;
      this.isNewProvider = IsNewProvider.create(module);
      // One ContactsStore per outing Impl: the lambda reads outing id and region from the module
      // on the first get, and every child fragment of this outing receives this same store.
      this.contactsStoreProvider = DoubleCheck.provider(() -> new ContactsStore(appComponent.outingRepositoryProvider.get(), appComponent.areaRepositoryProvider.get(), appComponent.userStoreProvider.get(), appComponent.appRegionStoreProvider.get(), appComponent.resourceHelperProvider.get(), com.jalmetix.zachranka.core.ui.outing.OutingIdProvider.getOutingId(module), com.jalmetix.zachranka.core.ui.outing.RegionProvider.getRegion(module)));
    }

    @Override
    public void inject(OutingActivity splashActivity) {
      injectOutingActivity(splashActivity);
    }

    private OutingActivity injectOutingActivity(OutingActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      OutingActivityFieldInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      // The pager adapter is given the activity itself.
      OutingActivityFieldInjector.injectPagerAdapter(instance, new OutingPagerAdapter(instance));
      // The ContactsStore is what the activity holds as presenter; fragments reach the same store
      // through the child components.
      OutingActivityFieldInjector.injectPresenter(instance, contactsStoreProvider.get());
      return instance;
    }

    /**
     * A new adapter on each call with the outing's context, so the partners and contacts fragments
     * each hold their own.
     */
    private OutingContactsAdapter outingContactsAdapter() {
      OutingContactsAdapter instance = new OutingContactsAdapter();
      OutingContactsAdapterBinder.setContext(instance, activityContextProvider.get());
      return instance;
    }

    @Override
    public OutingPartnersComponent createPartnersComponent(
        OutingPartnersComponent.OutingPartnersFragmentHolder subcomponentHolder) {
      // Each create method hands this Impl to the child, which is how the child reaches the shared
      // store.
      return new OutingPartnersComponentImpl(appComponent, outingComponentImpl);
    }

    @Override
    public OutingContactsFragmentComponent createContactsComponent(
        OutingContactsFragmentComponent.OutingContactsFragmentModule subcomponentFragment) {
      return new OutingContactsFragmentComponentImpl(appComponent, outingComponentImpl);
    }

    @Override
    public OutingFragmentComponent createActivityComponent(
        OutingFragmentComponent.OutingFragmentModule subcomponentFragment) {
      return new OutingFragmentComponentImpl(appComponent, outingComponentImpl);
    }

    @Override
    public OutingRoutePointsFragmentComponent createRoutePointsComponent(
        OutingRoutePointsFragmentComponent.OutingRoutePointsFragmentModule subcomponentFragment) {
      return new OutingRoutePointsFragmentComponentImpl(appComponent, outingComponentImpl);
    }

    @Override
    public OutingAreaWarningComponent createAreaWarningComponent(
        OutingAreaWarningComponent.OutingAreaWarningModule subcomponentFragment) {
      return new OutingAreaWarningComponentImpl(appComponent, outingComponentImpl);
    }

    @Override
    public OutingDrameTecComponent createDrameTecComponent(
        OutingDrameTecComponent.OutingDrameTecFragmentHolder subcomponentHolder) {
      return new OutingDrameTecComponentImpl(appComponent, outingComponentImpl);
    }

    @Override
    public OutingResultSubcomponent createResultComponent(
        OutingResultSubcomponent.OutingResultModule subcomponentFragment) {
      return new OutingResultSubcomponentImpl(appComponent, outingComponentImpl);
    }
  }

  /**
   * Partners fragment of an outing.
   */
  private static final class OutingPartnersComponentImpl implements OutingPartnersComponent {
    private final DaggerAppComponent appComponent;

    private final OutingComponentImpl outingComponentImpl;

    private OutingPartnersComponentImpl(DaggerAppComponent appComponent,
        OutingComponentImpl outingComponentImpl) {
      this.appComponent = appComponent;
      this.outingComponentImpl = outingComponentImpl;
    }

    @Override
    public void inject(OutingPartnersFragment fragment) {
      injectOutingPartnersFragment(fragment);
    }

    private OutingPartnersFragment injectOutingPartnersFragment(OutingPartnersFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      OutingPartnersBinder.setContactsAdapter(instance, outingComponentImpl.outingContactsAdapter());
      // Two factories share the name OutingContactsPresenterFactory (ui.outing.contacts here,
      // app.outing.contacts for the contacts fragment), hence full names; both get the shared
      // store and ContactListSingle::new, which makes a new list single per get.
      OutingPartnersBinder.setPresenter(instance, ui.outing.contacts.OutingContactsPresenterFactory.create(appComponent.locationTrackerProvider, outingComponentImpl.contactsStoreProvider, ContactListSingle::new).get());
      return instance;
    }
  }

  /**
   * Contacts fragment of an outing.
   */
  private static final class OutingContactsFragmentComponentImpl implements OutingContactsFragmentComponent {
    private final DaggerAppComponent appComponent;

    private final OutingComponentImpl outingComponentImpl;

    private OutingContactsFragmentComponentImpl(DaggerAppComponent appComponent,
        OutingComponentImpl outingComponentImpl) {
      this.appComponent = appComponent;
      this.outingComponentImpl = outingComponentImpl;
    }

    @Override
    public void inject(OutingContactsFragment fragment) {
      injectOutingContactsFragment(fragment);
    }

    private OutingContactsFragment injectOutingContactsFragment(OutingContactsFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      OutingContactsFragmentBinder.setAdapter(instance, outingComponentImpl.outingContactsAdapter());
      // The app.outing.contacts factory, with the same inputs as the partners fragment's.
      OutingContactsFragmentBinder.setPresenter(instance, app.outing.contacts.OutingContactsPresenterFactory.create(appComponent.locationTrackerProvider, outingComponentImpl.contactsStoreProvider, ContactListSingle::new).get());
      return instance;
    }
  }

  /**
   * Activity-type fragment of an outing.
   */
  private static final class OutingFragmentComponentImpl implements OutingFragmentComponent {
    private final DaggerAppComponent appComponent;

    private final OutingComponentImpl outingComponentImpl;

    private OutingFragmentComponentImpl(DaggerAppComponent appComponent,
        OutingComponentImpl outingComponentImpl) {
      this.appComponent = appComponent;
      this.outingComponentImpl = outingComponentImpl;
    }

    @Override
    public void inject(OutingActivityFragment fragment) {
      injectOutingActivityFragment(fragment);
    }

    private OutingActivityFragment injectOutingActivityFragment(OutingActivityFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The area presenter shares the outing's ContactsStore and isNew provider and gets an area
      // list presenter over the area repository.
      OutingFragmentFieldInjector.injectPresenter(instance, AreaPresenterFactory.create(appComponent.locationTrackerProvider, outingComponentImpl.contactsStoreProvider, AreaListPresenterFactory.create(appComponent.areaRepositoryProvider), AreaSelectionPresenterFactory.getInstance(), outingComponentImpl.isNewProvider).get());
      RadioButtonRecyclerViewAdapter areaAdapter = RadioButtonAdapterFactory.createRadioButtonAdapter();
      // requireContext() needs the fragment to be attached when inject runs; before that it throws
      // IllegalStateException.
      RadioButtonAdapterMembers.injectContext(areaAdapter, instance.requireContext());
      RadioButtonAdapterMembers.injectResourceHelper(areaAdapter, appComponent.resourceHelperProvider.get());
      OutingFragmentFieldInjector.injectAreaAdapter(instance, areaAdapter);
      // A second, separate adapter for regions, built the same way.
      RadioButtonRecyclerViewAdapter regionAdapter = RadioButtonAdapterFactory.createRadioButtonAdapter();
      RadioButtonAdapterMembers.injectContext(regionAdapter, instance.requireContext());
      RadioButtonAdapterMembers.injectResourceHelper(regionAdapter, appComponent.resourceHelperProvider.get());
      OutingFragmentFieldInjector.injectRegionAdapter(instance, regionAdapter);
      return instance;
    }
  }

  /**
   * Route points fragment of an outing.
   */
  private static final class OutingRoutePointsFragmentComponentImpl implements OutingRoutePointsFragmentComponent {
    private final DaggerAppComponent appComponent;

    private final OutingComponentImpl outingComponentImpl;

    private Provider<OutingRoutePointsPresenter> outingRoutePointsPresenterProvider;

    private OutingRoutePointsFragmentComponentImpl(DaggerAppComponent appComponent,
        OutingComponentImpl outingComponentImpl) {
      this.appComponent = appComponent;
      this.outingComponentImpl = outingComponentImpl;
      // One presenter per route-points Impl, cached so the fragment and its adapter share it; it
      // works on the outing's ContactsStore.
      this.outingRoutePointsPresenterProvider = DoubleCheck.provider(OutingRoutePointsPresenterFactory.create(appComponent.locationTrackerProvider, outingComponentImpl.contactsStoreProvider, OutingRoutePointsLoaderFactory.create(appComponent.resourceHelperProvider), FormValidatorsFactory.create(appComponent.resourceHelperProvider)));
    }

    @Override
    public void inject(OutingRoutePointsFragment fragment) {
      injectOutingRoutePointsFragment(fragment);
    }

    private OutingRoutePointsFragment injectOutingRoutePointsFragment(OutingRoutePointsFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The presenter is set before the adapter is built, but the adapter calls the same cached
      // provider, so both hold one presenter either way.
      OutingRoutePointsFragmentInjector.setPresenter(instance, outingRoutePointsPresenterProvider.get());
      OutingRoutePointsFragmentInjector.setAdapter(instance, outingRoutePointsAdapter());
      return instance;
    }

    private OutingRoutePointsAdapter outingRoutePointsAdapter() {
      OutingRoutePointsAdapter instance = new OutingRoutePointsAdapter();
      // The outing's context, not the app context.
      OutingRoutePointsAdapterInjector.setContext(instance, outingComponentImpl.activityContextProvider.get());
      OutingRoutePointsAdapterInjector.setPresenter(instance, outingRoutePointsPresenterProvider.get());
      OutingRoutePointsAdapterInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Area warning fragment of an outing.
   */
  private static final class OutingAreaWarningComponentImpl implements OutingAreaWarningComponent {
    private final DaggerAppComponent appComponent;

    private final OutingComponentImpl outingComponentImpl;

    private OutingAreaWarningComponentImpl(DaggerAppComponent appComponent,
        OutingComponentImpl outingComponentImpl) {
      this.appComponent = appComponent;
      this.outingComponentImpl = outingComponentImpl;
    }

    @Override
    public void inject(OutingAreaWarningFragment fragment) {
      injectOutingAreaWarningFragment(fragment);
    }

    private OutingAreaWarningFragment injectOutingAreaWarningFragment(OutingAreaWarningFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // A new warnings adapter with the outing's context for each injection.
      AreaZalreLioWarningsAdapter warningsAdapter = new AreaZalreLioWarningsAdapter();
      AreaZalreLioWarningsAdapterSetter.setContext(warningsAdapter, outingComponentImpl.activityContextProvider.get());
      OutingAreaWarningFragmentInjector.injectWarningsAdapter(instance, warningsAdapter);
      // The area presenter combines the outing's ContactsStore and isNew flag with warning,
      // avalanche, outing-sync, notification and alarm-scheduler services from the app component.
      OutingAreaWarningFragmentInjector.injectPresenter(instance, ZalreLioAreaPresenterFactory.create(appComponent.locationTrackerProvider, outingComponentImpl.contactsStoreProvider, appComponent.zalreLioWarningRepositoryProvider, appComponent.avalancheStoreProvider, ZalreLioWarningLoaderFactory.create(appComponent.zalreLioWarningRepositoryProvider, appComponent.avalancheStoreProvider), appComponent.outingSyncPresenterProvider, appComponent.notificationStoreProvider, outingComponentImpl.isNewProvider, appComponent.contextProvider, appComponent.alarmSchedulerProvider, appComponent.notificationHelperProvider).get());
      OutingAreaWarningFragmentInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * DrameTec fragment of an outing.
   */
  private static final class OutingDrameTecComponentImpl implements OutingDrameTecComponent {
    private final DaggerAppComponent appComponent;

    private final OutingComponentImpl outingComponentImpl;

    private OutingDrameTecComponentImpl(DaggerAppComponent appComponent,
        OutingComponentImpl outingComponentImpl) {
      this.appComponent = appComponent;
      this.outingComponentImpl = outingComponentImpl;
    }

    @Override
    public void inject(OutingDrameTecFragment fragment) {
      FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
      // A new presenter per injection, over the outing's shared ContactsStore.
      OutingDrameTecPresenterBinder.setPresenter(fragment, new OutingGuardianAngelPresenter(appComponent.locationTrackerProvider.get(), outingComponentImpl.contactsStoreProvider.get()));
    }
  }

  /**
   * Result fragment of an outing.
   */
  private static final class OutingResultSubcomponentImpl implements OutingResultSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OutingComponentImpl outingComponentImpl;

    private OutingResultSubcomponentImpl(DaggerAppComponent appComponent,
        OutingComponentImpl outingComponentImpl) {
      this.appComponent = appComponent;
      this.outingComponentImpl = outingComponentImpl;
    }

    @Override
    public void inject(OutingResultFragment fragment) {
      FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
      // isNewProvider reads the flag from the module at this moment.
      OutingResultFragmentSetters.setCreated(fragment, outingComponentImpl.isNewProvider.get());
      OutingResultFragmentSetters.setPresenter(fragment, new OutingResultPresenter());
    }
  }

  /**
   * Outing book wiring with one cached presenter shared by activity and adapter.
   */
  private static final class OutingBookComponentImpl implements OutingBookComponent {
    private final DaggerAppComponent appComponent;

    private Provider<OutingBookPresenter> outingBookPresenterProvider;

    private OutingBookComponentImpl(DaggerAppComponent appComponent,
        OutingBookComponent.OutingBookModule module) {
      this.appComponent = appComponent;
      // The lambda runs once, on the first get, taking six app-wide services; adapter and activity
      // both use that one presenter.
      this.outingBookPresenterProvider = DoubleCheck.provider(() -> new OutingBookPresenter(appComponent.contextProvider.get(), appComponent.outingRepositoryProvider.get(), appComponent.drameTecStoreProvider.get(), appComponent.outingSyncPresenterProvider.get(), appComponent.notificationHelperProvider.get(), appComponent.alarmSchedulerProvider.get()));
    }

    @Override
    public void inject(OutingBookActivity splashActivity) {
      injectOutingBookActivity(splashActivity);
    }

    private OutingBookActivity injectOutingBookActivity(OutingBookActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The adapter is built with the activity passed in, not a context from the module.
      OutingBookActivityInjector.injectAdapter(instance, outingBookAdapter(instance));
      OutingBookActivityInjector.injectPresenter(instance, outingBookPresenterProvider.get());
      OutingBookActivityInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    private OutingBookAdapter outingBookAdapter(OutingBookActivity activity) {
      OutingBookAdapter instance = new OutingBookAdapter();
      OutingBookAdapterInjector.injectContext(instance, activity);
      OutingBookAdapterInjector.injectPresenter(instance, outingBookPresenterProvider.get());
      OutingBookAdapterInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Outing detail wiring with one cached ReportPresenter.
   */
  private static final class OutingDetailComponentImpl implements OutingDetailComponent {
    private final DaggerAppComponent appComponent;

    private Provider<ReportPresenter> reportPresenterProvider;

    private OutingDetailComponentImpl(DaggerAppComponent appComponent,
        OutingDetailComponent.OutingDetailModule module) {
      this.appComponent = appComponent;
      // ReportPresenter_Factory takes thirteen inputs, among them a headline factory, a delete
      // task built with the API and three transformer factories, the uncached DrameTec update
      // task, and outing id and region through the outing.detail package's providers, spelled out
      // because the outing package has types of the same names.
      this.reportPresenterProvider = DoubleCheck.provider(ReportPresenter_Factory.create(appComponent.locationTrackerProvider, OutingDetailHeadlinesFactory.create(appComponent.resourceHelperProvider, appComponent.drameTecStoreProvider), OutingDeleteTaskFactory.create(appComponent.apiServiceFactoryProvider, appComponent.userStoreProvider, appComponent.authManagerProvider, ResultBodyTransformerFactory.create(), NetworkResponseTransformerFactory.create(), AuthErrorTransformerFactory.create()), appComponent.drameTecUpdateTaskProvider, appComponent.outingRepositoryProvider, appComponent.drameTecStoreProvider, appComponent.notificationHelperProvider, appComponent.outingSyncPresenterProvider, appComponent.alarmSchedulerProvider, OutingMessageBuilderFactory.getInstance(), appComponent.contextProvider, com.jalmetix.zachranka.core.ui.outing.detail.OutingIdProvider.create(module), com.jalmetix.zachranka.core.ui.outing.detail.RegionProvider.create(module)));
    }

    @Override
    public void inject(OutingDetailActivity splashActivity) {
      injectOutingDetailActivity(splashActivity);
    }

    private OutingDetailActivity injectOutingDetailActivity(OutingDetailActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The adapter is built with the same cached ReportPresenter that the activity gets as
      // presenter.
      OutingDetailInjector.injectAdapter(instance, new OutingDetailAdapter(reportPresenterProvider.get()));
      OutingDetailInjector.injectResourceHelper(instance, appComponent.resourceHelperProvider.get());
      OutingDetailInjector.injectPresenter(instance, reportPresenterProvider.get());
      OutingDetailInjector.injectIntentFactory(instance, appComponent.externalIntentsProvider.get());
      return instance;
    }
  }

  /**
   * Route point detail wiring with one cached presenter.
   */
  private static final class RoutePointDetailComponentImpl implements RoutePointDetailComponent {
    private final DaggerAppComponent appComponent;

    /**
     * Kept for the isNew and editable flags read at each injection.
     */
    private final RoutePointDetailComponent.RoutePointDetailModule module;

    private Provider<RoutePointDetailPresenter> routePointDetailPresenterProvider;

    private RoutePointDetailComponentImpl(DaggerAppComponent appComponent,
        RoutePointDetailComponent.RoutePointDetailModule module) {
      this.appComponent = appComponent;
      this.module = module;
      // The lambda runs on the first get: it builds the geocode repository then and reads route
      // point data, start and end dates from the module.
      this.routePointDetailPresenterProvider = DoubleCheck.provider(() -> new RoutePointDetailPresenter(GeocodeRepositoryFactory.create(appComponent.apiServiceFactoryProvider, appComponent.userStoreProvider, appComponent.authManagerProvider, ResultBodyTransformerFactory.create(), AuthErrorTransformerFactory.create()).get(), RoutePointDataFactory.provideRoutePointData(module), StartDateFactory.provideStartDate(module), EndDateFactory.provideEndDate(module)));
    }

    @Override
    public void inject(OutingRoutePointDetailActivity splashActivity) {
      injectOutingRoutePointDetailActivity(splashActivity);
    }

    private OutingRoutePointDetailActivity injectOutingRoutePointDetailActivity(
        OutingRoutePointDetailActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      RoutePointDetailActivityInjector.setNew(instance, IsNewRoutePointFactory.provideIsNew(module));
      RoutePointDetailActivityInjector.setDeleteAllowed(instance, IsEditableFactory.provideIsEditable(module));
      RoutePointDetailActivityInjector.setPresenter(instance, routePointDetailPresenterProvider.get());
      RoutePointDetailActivityInjector.setResourceHelper(instance, appComponent.resourceHelperProvider.get());
      // Validators come from a FormValidatorsFactory created per injection.
      RoutePointDetailActivityInjector.setValidators(instance, FormValidatorsFactory.create(appComponent.resourceHelperProvider).get());
      return instance;
    }
  }

  /**
   * DrameTec activity wiring with one cached presenter and three adapters.
   */
  private static final class DrameTecModuleImpl implements DrameTecModule {
    private final DaggerAppComponent appComponent;

    /**
     * Kept for the lambda below, which reads entry id, selection and active state from it when the
     * presenter is first made.
     */
    private final DrameTecModule.DrameTecModuleState module;

    private Provider<DrameTecPresenter> drameTecPresenterProvider;

    private DrameTecModuleImpl(DaggerAppComponent appComponent,
        DrameTecModule.DrameTecModuleState module) {
      this.appComponent = appComponent;
      this.module = module;
      // One DrameTecPresenter per Impl, made on the first get from app stores, a creation task
      // built with the API and sync services, the uncached update task, and three module values.
      this.drameTecPresenterProvider = DoubleCheck.provider(() -> new DrameTecPresenter(appComponent.drameTecStoreProvider.get(), appComponent.locationTrackerProvider.get(), DrameTecCreateFactory.create(appComponent.apiServiceFactoryProvider, ResultBodyTransformerFactory.create(), NetworkResponseTransformerFactory.create(), AuthErrorTransformerFactory.create(), appComponent.authManagerProvider, appComponent.userStoreProvider, appComponent.storeRefresherProvider, appComponent.areaSyncManagerProvider).get(), appComponent.drameTecUpdateTaskProvider.get(), appComponent.outingRepositoryProvider.get(), appComponent.appRegionStoreProvider.get(), DrameTecEntryIdExtractor.extractEntryId(module), DrameTecSelectionExtractor.extractSelection(module), DrameTecActiveExtractor.extractActive(module)));
    }

    @Override
    public void inject(DrameTecActivity splashActivity) {
      injectDrameTecActivity(splashActivity);
    }

    private DrameTecActivity injectDrameTecActivity(DrameTecActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // Three adapters are built with the activity itself as context; the radio adapter also gets
      // ResourceHelper.
      DrameTecContactsAdapter contactsAdapter = new DrameTecContactsAdapter();
      DrameTecContactsAdapterBinder.setContext(contactsAdapter, instance);
      DrameTecActivityInjector.setContactsAdapter(instance, contactsAdapter);
      DrameTecContactsInfoAdapter contactsInfoAdapter = new DrameTecContactsInfoAdapter();
      DrameTecContactsInfoAdapterBinder.setContext(contactsInfoAdapter, instance);
      DrameTecActivityInjector.setContactsInfoAdapter(instance, contactsInfoAdapter);
      RadioButtonRecyclerViewAdapter durationAdapter = RadioButtonAdapterFactory.createRadioButtonAdapter();
      RadioButtonAdapterMembers.injectContext(durationAdapter, instance);
      RadioButtonAdapterMembers.injectResourceHelper(durationAdapter, appComponent.resourceHelperProvider.get());
      DrameTecActivityInjector.setRadioButtonAdapter(instance, durationAdapter);
      DrameTecActivityInjector.setSecondaryPresenter(instance, appComponent.locationTrackerProvider.get());
      DrameTecActivityInjector.setTertiaryPresenter(instance, drameTecPresenterProvider.get());
      DrameTecActivityInjector.setDialogHelper(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Contact person screen wiring; a new presenter per injection.
   */
  private static final class ContactPersonSubcomponentImpl implements ContactPersonSubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * Kept because the presenter reads the contact person and two flags from it at each injection.
     */
    private final ContactPersonSubcomponent.ContactPersonModule module;

    private ContactPersonSubcomponentImpl(DaggerAppComponent appComponent,
        ContactPersonSubcomponent.ContactPersonModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(ContactPersonActivity splashActivity) {
      injectContactPersonActivity(splashActivity);
    }

    private ContactPersonActivity injectContactPersonActivity(ContactPersonActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      ContactPersonActivityInjector.injectPresenter(instance, contactPersonPresenter());
      ContactPersonActivityInjector.injectResourceHelper(instance, appComponent.resourceHelperProvider.get());
      ContactPersonActivityInjector.injectValidators(instance, FormValidatorsFactory.create(appComponent.resourceHelperProvider).get());
      return instance;
    }

    private ContactPersonPresenter contactPersonPresenter() {
      // The factory takes the module's contact person; the picker and editable flags are set
      // afterwards.
      ContactPersonPresenter instance = ContactPersonPresenterFactory.create(module.getContactPerson());
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      ContactPersonPresenterInjector.injectAllowContacts(instance, module.isContactPersonPicker());
      ContactPersonPresenterInjector.injectEditable(instance, module.isEditable());
      ContactPersonPresenterInjector.injectContactStore(instance, appComponent.userStoreProvider.get());
      return instance;
    }
  }

  /**
   * Warning alerts history wiring; a new presenter per injection.
   */
  private static final class WarningAlertsComponentImpl implements WarningAlertsComponent {
    private final DaggerAppComponent appComponent;

    private WarningAlertsComponentImpl(DaggerAppComponent appComponent,
        WarningAlertsComponent.WarningAlertsModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WarningAlertsActivity splashActivity) {
      injectWarningAlertsActivity(splashActivity);
    }

    private WarningAlertsActivity injectWarningAlertsActivity(WarningAlertsActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The adapter gets the activity as context.
      WarningAlertsHistoryAdapter adapter = new WarningAlertsHistoryAdapter();
      WarningAlertsAdapterInjector.injectContext(adapter, instance);
      WarningAlertsActivityInjector.injectAdapter(instance, adapter);
      WarningAlertsActivityInjector.injectNavigator(instance, appComponent.externalIntentsProvider.get());
      WarningAlertsActivityInjector.injectPresenter(instance, warningAlertsPresenter());
      WarningAlertsActivityInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    private WarningAlertsPresenter warningAlertsPresenter() {
      // A new presenter per injection, with a recent-alerts loader and an area list loader each
      // created from a factory once.
      WarningAlertsPresenter instance = new WarningAlertsPresenter(RecentAlertsFactory.create(appComponent.notificationStoreProvider).get(), arealist.AreaListLoaderFactory.create(appComponent.areaRepositoryProvider, appComponent.userStoreProvider).get());
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Warning areas wiring; a new presenter per injection.
   */
  private static final class WarningAlertsAreasComponentImpl implements WarningAlertsAreasComponent {
    private final DaggerAppComponent appComponent;

    private WarningAlertsAreasComponentImpl(DaggerAppComponent appComponent,
        WarningAlertsAreasComponent.WarningAlertsAreasModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WarningAlertsAreasActivity splashActivity) {
      injectWarningAlertsAreasActivity(splashActivity);
    }

    private WarningAlertsAreasActivity injectWarningAlertsAreasActivity(WarningAlertsAreasActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The presenter is set before the adapter; the checkbox adapter uses the activity as
      // context, unlike the outer helper's app context.
      WarningAlertsAreasInjector.setPresenter(instance, warningAlertsAreasPresenter());
      CheckboxRecyclerViewAdapter adapter = CheckboxAdapterFactory.createCheckboxAdapter();
      CheckboxAdapterMembers.injectContext(adapter, instance);
      CheckboxAdapterMembers.injectResourceHelper(adapter, appComponent.resourceHelperProvider.get());
      WarningAlertsAreasInjector.setAdapter(instance, adapter);
      WarningAlertsAreasInjector.setSettings(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    private WarningAlertsAreasPresenter warningAlertsAreasPresenter() {
      // The presenter gets a loader of areas with flags, the area repository, user store and area
      // sync.
      WarningAlertsAreasPresenter instance = new WarningAlertsAreasPresenter(AreaWithFlagsLoaderFactory.create(appComponent.areaRepositoryProvider).get(), appComponent.areaRepositoryProvider.get(), appComponent.userStoreProvider.get(), appComponent.areaSyncManagerProvider.get());
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Partners screen wiring.
   */
  private static final class PartnersComponentImpl implements PartnersComponent {
    private final DaggerAppComponent appComponent;

    private PartnersComponentImpl(DaggerAppComponent appComponent,
        PartnersComponent.PartnersModule partnersModule) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PartnersActivity splashActivity) {
      injectPartnersActivity(splashActivity);
    }

    private PartnersActivity injectPartnersActivity(PartnersActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      PartnersInjector.setNavigator(instance, appComponent.externalIntentsProvider.get());
      // Spelled out because app.medical.MedicalInfoPresenterFactory is imported under the same
      // simple name; this one takes only LocationTracker.
      PartnersInjector.setPresenter(instance, app.medicalinfo.ui.MedicalInfoPresenterFactory.create(appComponent.locationTrackerProvider).get());
      PartnersInjector.setResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Notifications list wiring; a new presenter per injection.
   */
  private static final class NotificationsComponentImpl implements NotificationsComponent {
    private final DaggerAppComponent appComponent;

    private NotificationsComponentImpl(DaggerAppComponent appComponent,
        NotificationsComponent.NotificationsModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationsActivity splashActivity) {
      injectNotificationsActivity(splashActivity);
    }

    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      NotificationsAdapter adapter = new NotificationsAdapter();
      NotificationsAdapterInjector.injectContext(adapter, instance);
      NotificationsActivityInjector.injectAdapter(instance, adapter);
      NotificationsActivityInjector.injectNavigator(instance, appComponent.externalIntentsProvider.get());
      // Adapter and navigator are set first; the presenter is built new for this injection.
      NotificationsActivityInjector.injectPresenter(instance, notificationsPresenter());
      return instance;
    }

    private NotificationsPresenter notificationsPresenter() {
      // A new presenter with a recent-alerts loader, the area repository and the notification
      // store.
      NotificationsPresenter instance = new NotificationsPresenter();
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      NotificationsPresenterInjector.injectRecentAlertsLoader(instance, RecentAlertsFactory.create(appComponent.notificationStoreProvider).get());
      NotificationsPresenterInjector.injectAreaRepository(instance, appComponent.areaRepositoryProvider.get());
      NotificationsPresenterInjector.injectNotificationStore(instance, appComponent.notificationStoreProvider.get());
      return instance;
    }
  }

  /**
   * Notification detail wiring: notification store and ExternalIntents only, no presenter.
   */
  private static final class NotificationDetailComponentImpl implements NotificationDetailComponent {
    private final DaggerAppComponent appComponent;

    private NotificationDetailComponentImpl(DaggerAppComponent appComponent,
        NotificationDetailComponent.NotificationDetailModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationDetailActivity splashActivity) {
      injectNotificationDetailActivity(splashActivity);
    }

    private NotificationDetailActivity injectNotificationDetailActivity(NotificationDetailActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      NotificationDetailActivityInjector.injectStore(instance, appComponent.notificationStoreProvider.get());
      NotificationDetailActivityInjector.injectNavigator(instance, appComponent.externalIntentsProvider.get());
      return instance;
    }
  }

  /**
   * Avalanche list wiring; it also creates the area and area-detail fragment components.
   */
  private static final class ZalreLioAvalanchesComponentImpl implements ZalreLioAvalanchesComponent {
    private final DaggerAppComponent appComponent;

    private Provider<ZalreLioAvalanchesActivity> activityProvider;

    private ZalreLioAvalanchesComponentImpl(DaggerAppComponent appComponent,
        ZalreLioAvalanchesComponent.ActivityModule module) {
      this.appComponent = appComponent;
      // A method reference: the activity is read from the module on each get and is handed to the
      // detail fragment component as its context.
      this.activityProvider = module::provideView;
    }

    @Override
    public void inject(ZalreLioAvalanchesActivity splashActivity) {
      injectZalreLioAvalanchesActivity(splashActivity);
    }

    private ZalreLioAvalanchesActivity injectZalreLioAvalanchesActivity(ZalreLioAvalanchesActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The pager adapter wraps the activity itself.
      BaseZalreLioAvalanchesActivityInjector.setAreasPagerAdapter(instance, AvalancheAreaAdapterFactory.newInstance(instance));
      BaseZalreLioAvalanchesActivityInjector.setDocumentPresenter(instance, appComponent.externalIntentsProvider.get());
      BaseZalreLioAvalanchesActivityInjector.setPresenter(instance, avalanchesPresenter());
      BaseZalreLioAvalanchesActivityInjector.setResourceHelper(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    private AvalanchesPresenter avalanchesPresenter() {
      // The same AreaFilter reaches the presenter as a supplier and the tree loader, so both use
      // one filter; the presenter is new for each injection.
      AreaFilter areaFilter = new AreaFilter();
      // DalleZoLoader::new makes a loader on each get; the download cache factory uses the app
      // context.
      return AvalanchesPresenterFactory.create(appComponent.locationTrackerProvider, appComponent.avalancheStoreProvider, appComponent.areaRepositoryProvider, appComponent.appRegionStoreProvider, appComponent.locationTrackerProvider, appComponent.hawkStorageProvider, () -> areaFilter, AreaTreeLoaderFactory.create(appComponent.areaRepositoryProvider::get, () -> areaFilter), DalleZoLoader::new, appComponent.contextProvider, DownloadCacheFactory.create(appComponent.contextProvider)).get();
    }

    @Override
    public ZalreLioAvalancheFragmentModule createAreaDetailComponent(
        ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs args) {
      // activityProvider::get adapts the activity provider to Provider<Context>, so the detail
      // fragment's adapters use the activity.
      return new ZalreLioAvalancheFragmentModuleImpl(appComponent, args, activityProvider::get);
    }

    @Override
    public ZalreLioAvalanchesAreaSubcomponent createAreaComponent(
        ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule args) {
      // The area component does not get the activity; its fragment needs no context.
      return new ZalreLioAvalanchesAreaSubcomponentImpl(appComponent, args);
    }
  }

  /**
   * Avalanche area fragment wiring.
   */
  private static final class ZalreLioAvalanchesAreaSubcomponentImpl implements ZalreLioAvalanchesAreaSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module;

    private ZalreLioAvalanchesAreaSubcomponentImpl(DaggerAppComponent appComponent,
        ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(ZalreLioAvalanchesAreaFragment fragment) {
      FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
      // The swipe-hint presenter is built from the area's info, index and count in the module,
      // plus resources.
      AreaFragmentInjector.injectPresenter(fragment, SwipeHintPresenterFactory.create(AreaInfoFactory.create(module), AreaIndexFactory.create(module), AreaCountFactory.create(module), appComponent.resourceHelperProvider).get());
    }
  }

  /**
   * Avalanche fragment wiring, created by both the avalanche list and the detail activity
   * components.
   */
  private static final class ZalreLioAvalancheFragmentModuleImpl implements ZalreLioAvalancheFragmentModule {
    private final DaggerAppComponent appComponent;

    private final ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs args;

    /**
     * The parent's activity, supplied by whichever of the two parent components created this Impl.
     */
    private final Provider<Context> activityContextProvider;

    private ZalreLioAvalancheFragmentModuleImpl(DaggerAppComponent appComponent,
        ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs args,
        Provider<Context> activityContextProvider) {
      this.appComponent = appComponent;
      this.args = args;
      this.activityContextProvider = activityContextProvider;
    }

    @Override
    public void inject(ZalreLioAvalancheFragment fragment) {
      injectZalreLioAvalancheFragment(fragment);
    }

    private ZalreLioAvalancheFragment injectZalreLioAvalancheFragment(ZalreLioAvalancheFragment instance) {
      FragmentAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // Dangers and problems adapters and the language radio adapter all use the parent's activity
      // as context.
      BaseZalreLioAvalancheFragmentInjector.setDangersAdapter(instance, ZalreLioDangersAdapterFactory.create(activityContextProvider).get());
      RadioButtonRecyclerViewAdapter languageAdapter = RadioButtonAdapterFactory.createRadioButtonAdapter();
      RadioButtonAdapterMembers.injectContext(languageAdapter, activityContextProvider.get());
      RadioButtonAdapterMembers.injectResourceHelper(languageAdapter, appComponent.resourceHelperProvider.get());
      BaseZalreLioAvalancheFragmentInjector.setRadioButtonAdapter(instance, languageAdapter);
      BaseZalreLioAvalancheFragmentInjector.setDataProvider(instance, appComponent.externalIntentsProvider.get());
      // Type index, helper and flag come from args; a new presenter per injection.
      BaseZalreLioAvalancheFragmentInjector.setPresenter(instance, AvalanchePresenterFactory.create(appComponent.areaRepositoryProvider, ZalreLioAvalancheFragmentModuleTypeIndexFactory.create(args), ZalreLioAvalancheFragmentModuleHelperFactory.create(args), appComponent.locationTrackerProvider, appComponent.avalancheStoreProvider, ZalreLioAvalancheFragmentModuleFlagFactory.create(args), appComponent.hawkStorageProvider).get());
      BaseZalreLioAvalancheFragmentInjector.setContext(instance, activityContextProvider.get());
      BaseZalreLioAvalancheFragmentInjector.setProblemsAdapter(instance, ZalreLioProblemsAdapterFactory.create(appComponent.resourceHelperProvider, activityContextProvider).get());
      BaseZalreLioAvalancheFragmentInjector.setSelectionHandler(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Avalanche detail activity wiring; it also creates the fragment component.
   */
  private static final class ZalreLioAvalancheDetailActivityModuleImpl implements ZalreLioAvalancheDetailActivityModule {
    private final DaggerAppComponent appComponent;

    private final ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs module;

    private Provider<ZalreLioAvalancheDetailActivity> activityProvider;

    private ZalreLioAvalancheDetailActivityModuleImpl(DaggerAppComponent appComponent,
        ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs module) {
      this.appComponent = appComponent;
      this.module = module;
      this.activityProvider = module::provideView;
    }

    @Override
    public void inject(ZalreLioAvalancheDetailActivity splashActivity) {
      injectZalreLioAvalancheDetailActivity(splashActivity);
    }

    private ZalreLioAvalancheDetailActivity injectZalreLioAvalancheDetailActivity(
        ZalreLioAvalancheDetailActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      // The fragment manager is derived from the module and this activity on each injection.
      ZalreLioAvalancheDetailActivityInjector.setFragmentManager(instance, ZalreLioAvalancheDetailActivityModuleFragmentManagerFactory.provideFragmentManager(module, instance));
      // app.avalanche.AreaPresenterFactory is spelled out because
      // app.area.selection.AreaPresenterFactory is imported; it reads area id and helper from the
      // module.
      ZalreLioAvalancheDetailActivityInjector.setNavigator(instance, app.avalanche.AreaPresenterFactory.create(appComponent.areaRepositoryProvider, ZalreLioAvalancheDetailActivityModuleIdFactory.create(module), ZalreLioAvalancheDetailActivityModuleHelperFactory.create(module)).get());
      return instance;
    }

    @Override
    public ZalreLioAvalancheFragmentModule createFragmentComponent(
        ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs id) {
      // Passes this activity as context to each fragment component, as the avalanche list does.
      return new ZalreLioAvalancheFragmentModuleImpl(appComponent, id, activityProvider::get);
    }
  }

  /**
   * Mountain rescue warnings wiring; it also creates the area fragment component.
   */
  private static final class ZalreLioWarningsSubcomponentImpl implements ZalreLioWarningsSubcomponent {
    private final DaggerAppComponent appComponent;

    private Provider<ZalreLioWarningsActivity> activityProvider;

    private ZalreLioWarningsSubcomponentImpl(DaggerAppComponent appComponent,
        ZalreLioWarningsSubcomponent.WarningsActivityModule module) {
      this.appComponent = appComponent;
      this.activityProvider = module::provideView;
    }

    @Override
    public void inject(ZalreLioWarningsActivity splashActivity) {
      injectZalreLioWarningsActivity(splashActivity);
    }

    private ZalreLioWarningsActivity injectZalreLioWarningsActivity(ZalreLioWarningsActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      WarningsActivityInjector.injectAreasAdapter(instance, ZalreLioWarningsPagerAdapterFactory.newInstance(instance));
      WarningsActivityInjector.injectRegionManager(instance, appComponent.resourceHelperProvider.get());
      // The lambda builds a new WarningListLoader on each get, over the area repository and a
      // warning loader factory; the presenter is new per injection.
      WarningsActivityInjector.injectPresenter(instance, ZalreLioWarningsAreaPresenterFactory.create(appComponent.locationTrackerProvider, appComponent.zalreLioWarningRepositoryProvider, appComponent.areaRepositoryProvider, () -> new WarningListLoader(appComponent.areaRepositoryProvider.get(), ZalreLioWarningLoaderFactory.create(appComponent.zalreLioWarningRepositoryProvider, appComponent.avalancheStoreProvider)), appComponent.appRegionStoreProvider, appComponent.locationTrackerProvider, appComponent.hawkStorageProvider).get());
      return instance;
    }

    @Override
    public ZalreLioWarningsAreaSubcomponent createAreaSubcomponent(ZalreLioWarningsAreaSubcomponent.Module module) {
      // Hands the warnings activity to the area component as its context.
      return new ZalreLioWarningsAreaSubcomponentImpl(appComponent, module, activityProvider::get);
    }
  }

  /**
   * Warnings area fragment wiring.
   */
  private static final class ZalreLioWarningsAreaSubcomponentImpl implements ZalreLioWarningsAreaSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ZalreLioWarningsAreaSubcomponent.Module module;

    private final Provider<Context> activityContextProvider;

    private ZalreLioWarningsAreaSubcomponentImpl(DaggerAppComponent appComponent,
        ZalreLioWarningsAreaSubcomponent.Module module, Provider<Context> activityContextProvider) {
      this.appComponent = appComponent;
      this.module = module;
      this.activityContextProvider = activityContextProvider;
    }

    @Override
    public void inject(ZalreLioWarningsAreaFragment fragment) {
      FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
      // The presenter takes the area's info, index and count from the module; each fragment then
      // gets a new adapter with the activity as context.
      ZalreLioWarningsAreaFragmentInjector.setPresenter(fragment, new MountainRescueWarningsAreaPresenter(AreaInfoProvider.areaInfo(module), IndexProvider.index(module), CountProvider.count(module), appComponent.resourceHelperProvider.get()));
      AreaZalreLioWarningsAdapter adapter = new AreaZalreLioWarningsAdapter();
      AreaZalreLioWarningsAdapterSetter.setContext(adapter, activityContextProvider.get());
      ZalreLioWarningsAreaFragmentInjector.setAdapter(fragment, adapter);
    }
  }

  /**
   * TelnoRix guide wiring: the activity plus anonymous step components, all sharing this Impl's
   * guide presenter.
   */
  private static final class TelnoRixComponentImpl implements TelnoRixComponent {
    private final DaggerAppComponent appComponent;

    private final TelnoRixComponentImpl telnoRixComponentImpl = this;

    private Provider<Context> activityContextProvider;

    private Provider<TelnoRixGuidePresenter> telnoRixGuidePresenterProvider;

    private TelnoRixComponentImpl(DaggerAppComponent appComponent,
        TelnoRixComponent.TelnoRixModule module) {
      this.appComponent = appComponent;
      // The module's view as context for the step adapters.
      this.activityContextProvider = module::provideView;
      // One guide presenter per TelnoRix Impl, built from the module's category id and region
      // through the telnorix package's factories; every step presenter gets it as delegate.
      this.telnoRixGuidePresenterProvider = DoubleCheck.provider(PsychosocialPresenterFactory.create(appComponent.poiStoreProvider, com.jalmetix.zachranka.core.ui.telnorix.PoiCategoryIdFactory.create(module), com.jalmetix.zachranka.core.ui.telnorix.RegionFactory.create(module), appComponent.resourceHelperProvider));
    }

    @Override
    public void inject(TelnoRixGuideActivity splashActivity) {
      injectTelnoRixGuideActivity(splashActivity);
    }

    private TelnoRixGuideActivity injectTelnoRixGuideActivity(TelnoRixGuideActivity instance) {
      DialogAnalyticsInjector.setAnalytics(instance, appComponent.appAnalyticsProvider.get());
      TelnoRixInjector.injectPresenter(instance, telnoRixGuidePresenterProvider.get());
      TelnoRixInjector.injectPagerAdapter(instance, PsychosocialPagerAdapterFactory.newInstance(instance));
      TelnoRixInjector.injectResources(instance, appComponent.resourceHelperProvider.get());
      return instance;
    }

    /**
     * Common tail for step presenters: LocationTracker in the analytics slot and the shared guide
     * presenter as delegate; returns the same object as T.
     */
    private <V extends app.mvp.FragmentView, T extends PsychosocialBasePresenter<V>> T injectStepPresenter(
        T instance) {
      BasePresenterInjector.injectAnalytics(instance, appComponent.locationTrackerProvider.get());
      PsychosocialPresenterInjector.injectDelegate(instance, telnoRixGuidePresenterProvider.get());
      return instance;
    }

    @Override
    public PoiComponent createPoiComponent(PoiComponent.PoiPresenterFactory factory) {
      // Each create method returns an anonymous component that holds nothing itself and reuses
      // this Impl's providers.
      return new PoiComponent() {
        @Override
        public void inject(TelnoRixPoiFragment fragment) {
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          // The nearby presenter shares the guide presenter provider and gets a profile search
          // loader over the POI store and POI realm.
          PoiFragmentInjector.injectPresenter(fragment, NearbyPresenterFactory.create(appComponent.locationTrackerProvider, telnoRixGuidePresenterProvider, ProfileSearchLoaderFactory.create(appComponent.poiStoreProvider, appComponent.poiRealmProvider), appComponent.locationTrackerProvider).get());
          PoiCategoryAdapter adapter = new PoiCategoryAdapter();
          PoiCategoryAdapterInjector.injectContext(adapter, activityContextProvider.get());
          PoiCategoryAdapterInjector.injectDistanceFormatter(adapter, new DistanceFormatter());
          PoiCategoryAdapterInjector.injectResourceHelper(adapter, appComponent.resourceHelperProvider.get());
          PoiFragmentInjector.injectAdapter(fragment, adapter);
        }
      };
    }

    @Override
    public TelnoRixAgeComponent createAgeComponent(TelnoRixAgeComponent.TelnoRixAgeModule module) {
      return new TelnoRixAgeComponent() {
        @Override
        public void inject(TelnoRixAgeFragment fragment) {
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          // A DetailFragment is built with a birth-year options loader and then passed through
          // injectStepPresenter like the other steps.
          TelnoRixAgeInjector.setPresenter(fragment, injectStepPresenter(new DetailFragment(BirthYearOptionsLoaderFactory.create(appComponent.userStoreProvider).get())));
          com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter adapter = RadioButtonAdapterFactory.createRadioButtonAdapter();
          com.jalmetix.zachranka.core.helpers.adapter.RadioButtonAdapterMembers.injectContext(adapter, activityContextProvider.get());
          com.jalmetix.zachranka.core.helpers.adapter.RadioButtonAdapterMembers.injectResourceHelper(adapter, appComponent.resourceHelperProvider.get());
          TelnoRixAgeInjector.setAdapter(fragment, adapter);
          TelnoRixAgeInjector.setResources(fragment, appComponent.resourceHelperProvider.get());
        }
      };
    }

    @Override
    public SupportFormComponent createSupportFormComponent(
        SupportFormComponent.SupportFormPresenterFactory factory) {
      return new SupportFormComponent() {
        @Override
        public void inject(TelnoRixFormFragment fragment) {
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          // analytics.PresenterFactory takes LocationTracker, the guide presenter provider and
          // AppAnalytics; this presenter does not go through injectStepPresenter.
          SupportFormFragmentInjector.injectPresenter(fragment, analytics.PresenterFactory.create(appComponent.locationTrackerProvider, telnoRixGuidePresenterProvider, appComponent.appAnalyticsProvider).get());
        }
      };
    }

    @Override
    public TelnoRixLifeThreatComponent createLifeThreatComponent(
        TelnoRixLifeThreatComponent.TelnoRixLifeThreatModule module) {
      return new TelnoRixLifeThreatComponent() {
        @Override
        public void inject(TelnoRixLifeThreatFragment fragment) {
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          TelnoRixLifeThreatInjector.setPresenter(fragment, injectStepPresenter(new TelnoRixLifeThreatPresenter()));
        }
      };
    }

    @Override
    public SupportTypeComponent createSupportTypeComponent(
        SupportTypeComponent.SupportTypePresenterFactory factory) {
      return new SupportTypeComponent() {
        @Override
        public void inject(TelnoRixTypeFragment fragment) {
          FragmentAnalyticsInjector.setAnalytics(fragment, appComponent.appAnalyticsProvider.get());
          SupportTypeFragmentInjector.injectPresenter(fragment, injectStepPresenter(new SupportTypePresenter()));
          TelnoRixTypeAdapter adapter = new TelnoRixTypeAdapter();
          // The type adapter gets the guide activity's context.
          SupportTypeAdapterInjector.injectContext(adapter, activityContextProvider.get());
          SupportTypeFragmentInjector.injectAdapter(fragment, adapter);
        }
      };
    }
  }

  /**
   * Local notification receiver wiring.
   */
  private static final class NotificationLocalReceiverInjectorImpl implements NotificationLocalReceiverInjector {
    private final DaggerAppComponent appComponent;

    private NotificationLocalReceiverInjectorImpl(DaggerAppComponent appComponent,
        NotificationLocalReceiverInjector.NotificationLocalReceiverModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationLocalReceiver splashActivity) {
      // NotificationLocalReceiver, NotificationOutingBookReceiver and the Firebase service receive
      // the same four shared objects: areas, notifications, lifecycle observer and notification
      // helper.
      NotificationLocalReceiver_MembersInjector.injectStore(splashActivity, appComponent.areaRepositoryProvider.get());
      NotificationLocalReceiver_MembersInjector.injectRepository(splashActivity, appComponent.notificationStoreProvider.get());
      NotificationLocalReceiver_MembersInjector.injectLifecycleObserver(splashActivity, appComponent.appLifecycleObserverProvider.get());
      NotificationLocalReceiver_MembersInjector.injectNotifier(splashActivity, appComponent.notificationHelperProvider.get());
    }
  }

  /**
   * Outing book notification receiver wiring, same members as the local receiver.
   */
  private static final class NotificationOutingBookReceiverInjectorImpl implements NotificationOutingBookReceiverInjector {
    private final DaggerAppComponent appComponent;

    private NotificationOutingBookReceiverInjectorImpl(DaggerAppComponent appComponent,
        NotificationOutingBookReceiverInjector.NotificationOutingBookReceiverModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationOutingBookReceiver splashActivity) {
      NotificationOutingBookReceiver_MembersInjector.injectStore(splashActivity, appComponent.areaRepositoryProvider.get());
      NotificationOutingBookReceiver_MembersInjector.injectRepository(splashActivity, appComponent.notificationStoreProvider.get());
      NotificationOutingBookReceiver_MembersInjector.injectLifecycleObserver(splashActivity, appComponent.appLifecycleObserverProvider.get());
      NotificationOutingBookReceiver_MembersInjector.injectNotifier(splashActivity, appComponent.notificationHelperProvider.get());
    }
  }

  private static final class SmsReceiverInjectorImpl implements SmsReceiverInjector {
    private SmsReceiverInjectorImpl(DaggerAppComponent appComponent,
        SmsReceiverInjector.SmsReceiverModule module) {
    }

    @Override
    public void inject(SmsReceiver splashActivity) {
    }
  }

  /**
   * Location service wiring.
   */
  private static final class LocationServiceComponentImpl implements LocationServiceComponent {
    private final DaggerAppComponent appComponent;

    private LocationServiceComponentImpl(DaggerAppComponent appComponent,
        LocationServiceComponent.LocationServiceModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LocationService splashActivity) {
      // The location service gets DrameTec and incident stores, LocationTracker and resources, all
      // app-wide.
      LocationServiceInjector.setTrackingStore(splashActivity, appComponent.drameTecStoreProvider.get());
      LocationServiceInjector.setLocationStore(splashActivity, appComponent.incidentStoreProvider.get());
      LocationServiceInjector.setLocationProvider(splashActivity, appComponent.locationTrackerProvider.get());
      LocationServiceInjector.setResourceProvider(splashActivity, appComponent.resourceHelperProvider.get());
    }
  }

  private static final class NgSosEmsHubServiceComponentImpl implements NgSosEmsHubServiceComponent {
    private NgSosEmsHubServiceComponentImpl(DaggerAppComponent appComponent,
        NgSosEmsHubServiceComponent.NgSosEmsHubServiceModule module) {
    }

    @Override
    public void inject(NgSosEmsHubService splashActivity) {
    }
  }

  /**
   * Widget location service wiring.
   */
  private static final class AppWidgetLocationServiceComponentImpl implements AppWidgetLocationServiceComponent {
    private final DaggerAppComponent appComponent;

    private AppWidgetLocationServiceComponentImpl(DaggerAppComponent appComponent,
        AppWidgetLocationServiceComponent.AppWidgetLocationServiceModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AppWidgetLocationService splashActivity) {
      // The widget location service gets the text formatter, LocationTracker and HawkStorage.
      AppWidgetLocationServiceInjector.setAddressFormatter(splashActivity, appComponent.textFormatterProvider.get());
      AppWidgetLocationServiceInjector.setLocationProvider(splashActivity, appComponent.locationTrackerProvider.get());
      AppWidgetLocationServiceInjector.setPreferences(splashActivity, appComponent.hawkStorageProvider.get());
    }
  }

  /**
   * Firebase messaging service wiring.
   */
  private static final class FirebaseComponentImpl implements FirebaseComponent {
    private final DaggerAppComponent appComponent;

    private FirebaseComponentImpl(DaggerAppComponent appComponent,
        FirebaseComponent.FirebaseModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ZachrankaFirebaseMessagingService splashActivity) {
      // Beyond the four members the receivers get, the Firebase service also receives the user
      // store, area sync and maintenance config.
      ZachrankaFirebaseMessagingServiceInjector.injectStore(splashActivity, appComponent.areaRepositoryProvider.get());
      ZachrankaFirebaseMessagingServiceInjector.injectRepository(splashActivity, appComponent.notificationStoreProvider.get());
      ZachrankaFirebaseMessagingServiceInjector.injectLifecycleObserver(splashActivity, appComponent.appLifecycleObserverProvider.get());
      ZachrankaFirebaseMessagingServiceInjector.injectNotifier(splashActivity, appComponent.notificationHelperProvider.get());
      ZachrankaFirebaseMessagingServiceInjector.injectUserStore(splashActivity, appComponent.userStoreProvider.get());
      ZachrankaFirebaseMessagingServiceInjector.injectSyncManager(splashActivity, appComponent.areaSyncManagerProvider.get());
      ZachrankaFirebaseMessagingServiceInjector.injectMaintenanceConfig(splashActivity, appComponent.maintenanceConfigProvider.get());
    }
  }

  /**
   * Widget activity wiring.
   */
  private static final class ZachrankaAppWidgetActivityComponentImpl implements ZachrankaAppWidgetActivityComponent {
    private final DaggerAppComponent appComponent;

    private ZachrankaAppWidgetActivityComponentImpl(DaggerAppComponent appComponent,
        ZachrankaAppWidgetActivityComponent.ZachrankaAppWidgetActivityModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ZachrankaAppWidgetActivity target) {
      // Uses ActivityAnalyticsInjector, not the DialogAnalyticsInjector the other activities here
      // use; HawkStorage fills the component slot.
      ActivityAnalyticsInjector.setAnalytics(target, appComponent.appAnalyticsProvider.get());
      ZachrankaAppWidgetActivityInjector.setComponent(target, appComponent.hawkStorageProvider.get());
    }
  }

  private static final class ZachrankaAppWidgetProviderComponentImpl implements ZachrankaAppWidgetProviderComponent {
    private final DaggerAppComponent appComponent;

    private ZachrankaAppWidgetProviderComponentImpl(DaggerAppComponent appComponent,
        ZachrankaAppWidgetProviderComponent.ZachrankaAppWidgetProviderModule module) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ZachrankaAppWidgetProvider splashActivity) {
      // The widget provider's only member is HawkStorage.
      ZachrankaAppWidgetInjector.setWidgetComponent(splashActivity, appComponent.hawkStorageProvider.get());
    }
  }
}
