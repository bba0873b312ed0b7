package preferences;

import android.content.Context;

import app.configuration.RegionRules;
import app.deeplink.Language;
import app.deeplink.Permission;
import app.loader.RoutesLoader;
import app.location2.LocationTracker;
import app.mvp.TrackedPresenter;
import app.notifications.NotificationHelper;
import app.permission.PermissionItem;
import app.permissions.PermissionList;
import app.storage.HawkStorage;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;

import items.AreaListItem;

import java.util.ArrayList;
import java.util.List;

import locale.LocaleProvider;

/**
 * Settings: the app language, the permissions with their state, the app version and the user id.
 * The chosen language is stored where {@link LocaleProvider} reads it, and the app restarts to
 * apply it.
 */
public class SettingsPresenter extends TrackedPresenter<AreaStore> implements PermissionList.Listener {

    /**
     * The key LocaleProvider reads the app language from.
     */
    private static final String LANGUAGE_KEY = "com.jalmetix.zachranka.at.general.language";

    private final Context context;
    private final HawkStorage preferences;
    private final DeviceInfo deviceInfo;
    private final PermissionList permissionList;

    public SettingsPresenter(Context context, HawkStorage preferences, DeviceInfo deviceInfo, RoutesLoader permissionsLoader,
                             NotificationHelper notificationHelper, LocationTracker locationTracker) {
        this.context = context;
        this.preferences = preferences;
        this.deviceInfo = deviceInfo;
        permissionList = new PermissionList(permissionsLoader, notificationHelper, locationTracker, preferences, this);
    }

    /**
     * The app's languages, each as an option listed under its native name. The current language
     * is checked.
     */
    private List<AreaListItem> buildLanguages() {
        Language current = LocaleProvider.getLanguage();
        List<AreaListItem> items = new ArrayList<>();
        for (Language language : RegionRules.defaultConfig.languages().getAll()) {
            items.add(AreaListItem.of(language.asOption(), language == current));
        }
        return items;
    }

    @Override
    public void attachView(AreaStore view) {
        super.attachView(view);
        view.setLanguages(buildLanguages());
        view.showAppInfo(deviceInfo.getAppVersionName(), deviceInfo.getDeviceId());
        permissionList.start(view.getActivity());
    }

    @Override
    public void detachView() {
        permissionList.stop();
        super.detachView();
    }

    /**
     * Reloads the permission states, which may have changed in the system settings.
     */
    public void refresh() {
        permissionList.refresh();
    }

    public void copyUserId() {
        if (isViewAttached()) {
            getView().copyUserId(deviceInfo.getDeviceId());
        }
    }

    /**
     * Choosing the current language does nothing. Another language keeps the current one checked
     * until the change is confirmed.
     */
    public void selectLanguage(Language language) {
        if (!isViewAttached() || language == LocaleProvider.getLanguage()) {
            return;
        }
        getView().setLanguages(buildLanguages());
        getView().showLanguageChangeAlert(language);
    }

    /**
     * Stores the language, applies it to the application's resources and restarts the app.
     */
    public void changeLanguage(Language language) {
        preferences.put(LANGUAGE_KEY, language);
        LocaleProvider.applyLocale(context);
        if (isViewAttached()) {
            getView().restartApp();
        }
    }

    public void selectPermission(Permission permission) {
        if (isViewAttached()) {
            permissionList.pick(permission);
        }
    }

    /**
     * When the system refuses the permission, the view offers the system settings.
     */
    public void requestPermission(Permission permission) {
        permissionList.request(permission);
    }

    @Override
    public void onPermissions(List<PermissionItem> items) {
        if (isViewAttached()) {
            getView().setPermissions(items);
        }
    }

    @Override
    public void onGrantedPicked(Permission permission) {
        getView().showPermissionDeniedAlert(permission);
    }

    @Override
    public void onBackgroundPicked(Permission permission) {
        getView().showPermissionAllowAlert(permission);
    }

    @Override
    public void onRefused(Permission permission) {
        if (isViewAttached()) {
            getView().showPermissionDisableAlert(permission);
        }
    }
}
