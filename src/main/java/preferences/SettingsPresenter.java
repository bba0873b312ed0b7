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
import app.permissions.PermissionRequester;
import app.storage.HawkStorage;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;

import items.AreaListItem;

import java.util.ArrayList;
import java.util.List;

import locale.LocaleProvider;

import observers.ListObserver;

import permissions.ActivityDisposable;

/**
 * Settings: the app language, the permissions with their state, the app version and the user id.
 * The chosen language is stored where {@link LocaleProvider} reads it, and the app restarts to
 * apply it.
 */
public class SettingsPresenter extends TrackedPresenter<AreaStore> {

    /**
     * The key LocaleProvider reads the app language from.
     */
    private static final String LANGUAGE_KEY = "com.jalmetix.zachranka.at.general.language";

    Context context;
    HawkStorage preferences;
    DeviceInfo deviceInfo;
    RoutesLoader permissionsLoader;
    NotificationHelper notificationHelper;
    LocationTracker locationTracker;

    /**
     * Exists only while a view is attached, because requests need its activity.
     */
    private PermissionRequester permissionRequester;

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

    private void loadPermissions(boolean refresh) {
        permissionsLoader.cancel();
        permissionsLoader.configure(permissionRequester, refresh).execute(new ListObserver<List<PermissionItem>>() {
            @Override
            public void onNext(List<PermissionItem> items) {
                super.onNext(items);
                if (isViewAttached()) {
                    getView().setPermissions(items);
                }
            }
        });
    }

    @Override
    public void attachView(AreaStore view) {
        super.attachView(view);
        permissionRequester = new PermissionRequester(view.getActivity(), new ActivityDisposable(view.getActivity()), notificationHelper, locationTracker, preferences);

        view.setLanguages(buildLanguages());
        view.showAppInfo(deviceInfo.getAppVersionName(), deviceInfo.getDeviceId());
        loadPermissions(false);
    }

    @Override
    public void detachView() {
        permissionsLoader.cancel();
        permissionRequester = null;
        super.detachView();
    }

    /**
     * Reloads the permission states, which may have changed in the system settings.
     */
    public void refresh() {
        if (isViewAttached()) {
            loadPermissions(true);
        }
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

    /**
     * A granted permission can only be revoked in the system settings. A permission that needs
     * background access is explained first; any other one is requested at once.
     */
    public void selectPermission(Permission permission) {
        if (!isViewAttached()) {
            return;
        }
        if (permissionRequester.isGranted(permission)) {
            getView().showPermissionDeniedAlert(permission);
        } else if (permission.isBackgroundRequired()) {
            getView().showPermissionAllowAlert(permission);
        } else {
            requestPermission(permission);
        }
    }

    /**
     * Asks the system for the permission. When it is refused, the view offers the system settings.
     */
    public void requestPermission(Permission permission) {
        if (permissionRequester == null) {
            return;
        }
        permissionRequester.requestPermissionForced(permission).subscribe(new ListObserver<Boolean>() {
            @Override
            public void onNext(Boolean granted) {
                super.onNext(granted);
                if (!granted && isViewAttached()) {
                    getView().showPermissionDisableAlert(permission);
                }
                refresh();
            }
        });
    }
}
