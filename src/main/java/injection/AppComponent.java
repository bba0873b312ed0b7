/*
 * Declares the app's component factory: one method per feature component (activities, receivers,
 * services, widgets, Firebase and others), each taking a single configuration object and returning
 * the component to use, plus inject overloads for the application class and several request and
 * use-case objects. Callers first build the configuration object, usually a nested Module or Args
 * type of the returned component, then call the matching method. Apart from the inject overloads,
 * each method has a distinct name.
 */
package injection;

import app.intra.AreaListRequest;
import app.intra.InfoListRequest;
import app.intra.ZalreLioAvalancheRequest;
import app.intra.ZalreLioWarningRequest;
import app.intra.NotificationListRequest;
import app.intra.OutingListRequest;
import app.main.BaseApplication;
import app.poi.PoiListUseCase;
import com.jalmetix.zachranka.core.helpers.firebase.FirebaseComponent;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiverInjector;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiverInjector;
import com.jalmetix.zachranka.core.receivers.SmsReceiverInjector;
import com.jalmetix.zachranka.core.services.AppWidgetLocationServiceComponent;
import com.jalmetix.zachranka.core.services.LocationServiceComponent;
import com.jalmetix.zachranka.core.services.NgSosEmsHubServiceComponent;
import com.jalmetix.zachranka.core.ui.alarm.AlarmActivityComponent;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationModule;
import com.jalmetix.zachranka.core.ui.alarm.deaf.AlarmDeafModule;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerComponent;
import com.jalmetix.zachranka.core.ui.contactperson.ContactPersonSubcomponent;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationComponent;
import com.jalmetix.zachranka.core.ui.filter.FilterComponent;
import com.jalmetix.zachranka.core.ui.drametec.DrameTecModule;
import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoComponent;
import com.jalmetix.zachranka.core.ui.launcher.LauncherActivityComponent;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivitySubcomponent;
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
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryTelnoRixComponent;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailComponent;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapComponent;
import com.jalmetix.zachranka.core.ui.position.PositionActivitySubcomponent;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixComponent;
import com.jalmetix.zachranka.core.ui.qrcode.QrCodeActivityComponent;
import com.jalmetix.zachranka.core.ui.settings.SettingsActivityComponent;
import com.jalmetix.zachranka.core.ui.shareapp.ShareAppSubcomponent;
import com.jalmetix.zachranka.core.ui.splash.SplashSubcomponent;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityComponent;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoSubcomponent;
import com.jalmetix.zachranka.core.ui.tour.TourComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.jalmetix.zachranka.core.ui.warningalerts.WarningAlertsComponent;
import com.jalmetix.zachranka.core.ui.warningalerts.areas.WarningAlertsAreasComponent;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetActivityComponent;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetProviderComponent;

/**
 * Only the inject methods share a name; every factory method has its own name, so renaming one
 * means updating its callers, and a new feature needs a new uniquely named method taking that
 * feature's configuration type.
 */
public interface AppComponent {

    /**
     * Returns DrameTecModule itself, built from its nested state type. The alarm activation
     * and deaf alarm entries below follow the same pattern.
     */
    DrameTecModule drameTecSubcomponent(DrameTecModule.DrameTecModuleState module);

    AlarmActivationModule alarmActivationSubcomponent(AlarmActivationModule.AlarmActivationArgs module);

    AlarmDeafModule deafAlarmSubcomponent(AlarmDeafModule.AlarmDeafArgs module);

    /**
     * Most factories from here on take a nested type of the component they return, so the caller
     * fills that nested object with the per-instance inputs before asking for the component.
     */
    NotificationAreasComponent notificationAreasSubcomponent(NotificationAreasComponent.NotificationAreasModule module);

    SettingsActivityComponent settingsSubcomponent(SettingsActivityComponent.SettingsActivityModule module);

    OutingComponent outingSubcomponent(OutingComponent.OutingModule module);

    OutingBookComponent bookOutingSubcomponent(OutingBookComponent.OutingBookModule module);

    OutingDetailComponent outingDetailSubcomponent(OutingDetailComponent.OutingDetailModule module);

    /**
     * The three receiver entries return Injector types rather than Component types, each
     * configured by its own nested ReceiverModule.
     */
    NotificationLocalReceiverInjector notificationLocalReceiverSubcomponent(NotificationLocalReceiverInjector.NotificationLocalReceiverModule module);

    NotificationOutingBookReceiverInjector notificationOutingBookReceiverSubcomponent(NotificationOutingBookReceiverInjector.NotificationOutingBookReceiverModule module);

    SmsReceiverInjector smsReceiverSubcomponent(SmsReceiverInjector.SmsReceiverModule module);

    LauncherActivityComponent launcherSubcomponent(LauncherActivityComponent.LauncherActivityModule module);

    SplashSubcomponent splashSubcomponent(SplashSubcomponent.SplashModule module);

    TourComponent tourSubcomponent(TourComponent.TourModule module);

    NextOfKinContactPickerComponent nextOfKinContactPickerSubcomponent(NextOfKinContactPickerComponent.NextOfKinContactPickerModule module);

    QrCodeActivityComponent qrCodeSubcomponent(QrCodeActivityComponent.QrCodeActivityModule module);

    NextOfKinContactsComponent nextOfKinContactsSubcomponent(NextOfKinContactsComponent.NextOfKinContactsModule module);

    NotificationDetailComponent notificationDetailSubcomponent(NotificationDetailComponent.NotificationDetailModule module);

    ExplanationComponent explanationSubcomponent(ExplanationComponent.ExplanationModule module);

    /**
     * The argument is nested in VerificationActivityComponent while the result is
     * VerificationComponent, so moving or renaming that nested module changes this signature even
     * though the returned type is a different class.
     */
    VerificationComponent verificationSubcomponent(VerificationActivityComponent.VerificationModule module);

    MedicalInfoActivitySubcomponent medicalInfoSubcomponent(MedicalInfoActivitySubcomponent.MedicalInfoActivityModule module);

    /**
     * PoiMapArguments plays the role the Module types play elsewhere: the one object holding that
     * component's inputs.
     */
    PoiMapComponent poiMapSubcomponent(PoiMapComponent.PoiMapArguments module);

    PoiDetailComponent poiDetailSubcomponent(PoiDetailComponent.PoiDetailModule module);

    NotificationsComponent notificationsSubcomponent(NotificationsComponent.NotificationsModule module);

    ImportantInfoComponent importantInfoSubcomponent(ImportantInfoComponent.ImportantInfoModule module);

    AppRegionPickerComponent appRegionPickerSubcomponent(AppRegionPickerComponent.AppRegionPickerModule module);

    /**
     * The name mentions services in general, but the result is LocationServiceComponent; the next
     * entry, named for location, returns NgSosEmsHubServiceComponent instead, so choose by return
     * type, not by name.
     */
    LocationServiceComponent servicesSubcomponent(LocationServiceComponent.LocationServiceModule module);

    NgSosEmsHubServiceComponent locationServiceSubcomponent(NgSosEmsHubServiceComponent.NgSosEmsHubServiceModule module);

    PoiCategoryActivityComponent poiCategorySubcomponent(PoiCategoryActivityComponent.PoiCategoryActivityModule module);

    /**
     * Returns ZalreLioAvalancheDetailActivityModule itself, built from its nested
     * ActivityModuleArgs.
     */
    ZalreLioAvalancheDetailActivityModule zalreLioAvalancheDetailSubcomponent(ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs module);

    ZalreLioAvalanchesComponent zalreLioAvalanchesSubcomponent(ZalreLioAvalanchesComponent.ActivityModule module);

    ZalreLioWarningsSubcomponent zalreLioWarningsSubcomponent(ZalreLioWarningsSubcomponent.WarningsActivityModule module);

    AlarmActivityComponent alarmSubcomponent(AlarmActivityComponent.AlarmActivityModule module);

    WarningAlertsComponent warningAlertsSubcomponent(WarningAlertsComponent.WarningAlertsModule module);

    TelnoRixComponent telnoRixSubcomponent(TelnoRixComponent.TelnoRixModule module);

    PoiCategoryTelnoRixComponent poiCategoryTelnoRixSubcomponent(PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs module);

    RoutePointDetailComponent routePointDetailSubcomponent(RoutePointDetailComponent.RoutePointDetailModule module);

    FirebaseComponent firebaseSubcomponent(FirebaseComponent.FirebaseModule module);

    TabBarActivityComponent tabBarSubcomponent(TabBarActivityComponent.TabBarModule module);

    /**
     * Like the DrameTec and avalanche-detail entries, this returns the module type itself, here
     * built from its nested Provider type.
     */
    PersonalInfoActivityModule personalInfoSubcomponent(PersonalInfoActivityModule.Provider module);

    /**
     * This entry returns the widget activity component, while widgetEditorSubcomponent below
     * returns the widget provider component despite its editor name.
     */
    ZachrankaAppWidgetActivityComponent widgetSubcomponent(ZachrankaAppWidgetActivityComponent.ZachrankaAppWidgetActivityModule module);

    ZachrankaAppWidgetProviderComponent widgetEditorSubcomponent(ZachrankaAppWidgetProviderComponent.ZachrankaAppWidgetProviderModule module);

    /**
     * The argument is a nested type named as a factory rather than a module, yet it is passed the
     * same way as the other configuration objects.
     */
    PositionActivitySubcomponent positionSubcomponent(PositionActivitySubcomponent.PositionActivitySubcomponentFactory module);

    MaintenanceActivitySubcomponent maintenanceSubcomponent(MaintenanceActivitySubcomponent.MaintenanceActivityModule module);

    TemporaryInfoSubcomponent temporaryInfoSubcomponent(TemporaryInfoSubcomponent.TemporaryInfoModule module);

    FilterComponent filterSubcomponent(FilterComponent.FilterModule module);

    ContactPersonSubcomponent contactPersonSubcomponent(ContactPersonSubcomponent.ContactPersonModule module);

    ShareAppSubcomponent shareAppSubcomponent(ShareAppSubcomponent.ShareAppModule module);

    WarningAlertsAreasComponent warningAreasSubcomponent(WarningAlertsAreasComponent.WarningAlertsAreasModule module);


    /**
     * Named for background services; the returned component is the app-widget location service
     * one.
     */
    AppWidgetLocationServiceComponent backgroundServiceSubcomponent(AppWidgetLocationServiceComponent.AppWidgetLocationServiceModule module);

    /**
     * Unlike the factories, each inject overload returns nothing and receives an already
     * constructed object; the overload is chosen at compile time from the argument's declared
     * type, so passing a subclass of BaseApplication still calls this one.
     */
    void inject(BaseApplication into);

    /**
     * Each request class has its own overload; passing a type not listed here does not compile
     * unless it extends one of the listed types.
     */
    void inject(ZalreLioWarningRequest into);

    void inject(ZalreLioAvalancheRequest into);

    void inject(OutingListRequest into);

    void inject(NotificationListRequest notificationListRequest);

    void inject(InfoListRequest infoListRequest);

    /**
     * PoiListUseCase is the only use-case type among the inject targets; the others are the
     * application and request classes.
     */
    void inject(PoiListUseCase poiListUseCase);

    /**
     * A new inject target type needs its own overload here so that implementations can serve it.
     */
    void inject(AreaListRequest areaListRequest);
}
