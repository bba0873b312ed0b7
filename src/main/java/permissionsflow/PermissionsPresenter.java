package permissionsflow;

import app.deeplink.Permission;
import app.loader.RoutesLoader;
import app.location2.LocationTracker;
import app.notifications.NotificationHelper;
import app.permission.PermissionItem;
import app.permissions.PermissionRequester;
import app.storage.HawkStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import observers.ListObserver;

import permissions.ActivityDisposable;

import ui.verification.VerificationBasePresenter;

/**
 * Permission step of the verification: lists the permissions the app needs with their state and
 * requests the one the user picks.
 */
public class PermissionsPresenter extends VerificationBasePresenter<PermissionsView> {

    private final RoutesLoader permissionsLoader;
    private final NotificationHelper notificationHelper;
    private final LocationTracker locationTracker;
    private final HawkStorage preferences;

    /**
     * Exists only while a view is attached, because requests need its activity.
     */
    private PermissionRequester permissionRequester;

    private List<PermissionItem> permissions = new ArrayList<>();

    @Inject
    public PermissionsPresenter(RoutesLoader permissionsLoader, NotificationHelper notificationHelper, LocationTracker locationTracker,
                                HawkStorage preferences) {
        this.permissionsLoader = permissionsLoader;
        this.notificationHelper = notificationHelper;
        this.locationTracker = locationTracker;
        this.preferences = preferences;
    }

    private void loadPermissions(boolean refresh) {
        permissionsLoader.cancel();
        permissionsLoader.configure(permissionRequester, refresh).execute(new ListObserver<List<PermissionItem>>() {
            @Override
            public void onNext(List<PermissionItem> items) {
                super.onNext(items);
                permissions = items;
                if (isViewAttached()) {
                    getView().showPermissions(items);
                }
            }
        });
    }

    @Override
    public void attachView(PermissionsView view) {
        super.attachView(view);
        permissionRequester = new PermissionRequester(view.getBaseActivity(), new ActivityDisposable(view.getBaseActivity()),
                                                      notificationHelper, locationTracker, preferences);
        loadPermissions(false);
    }

    @Override
    public void detachView() {
        permissionsLoader.cancel();
        permissionRequester = null;
        super.detachView();
    }

    /**
     * Reloads the states, which may have changed in the system settings.
     */
    public void refreshPermissions() {
        if (permissionRequester != null) {
            loadPermissions(true);
        }
    }

    /**
     * The permissions granted when the list was last loaded.
     */
    public Collection<Permission> getPermissionsState() {
        List<Permission> granted = new ArrayList<>();
        for (PermissionItem item : permissions) {
            if (item.isResolved()) {
                granted.add(item.permission());
            }
        }
        return granted;
    }

    /**
     * A granted permission can only be revoked in the system settings. One that needs background
     * access is explained first; any other one is requested at once.
     */
    public void onPermissionSelected(Permission permission) {
        if (!isViewAttached() || permissionRequester == null) {
            return;
        }
        if (permissionRequester.isGranted(permission)) {
            getView().showRevokedAlert(permission);
        } else if (permission.isBackgroundRequired()) {
            getView().showConsentAlert(permission);
        } else {
            requestPermission(permission);
        }
    }

    /**
     * Asks the system for the permission. When it is refused, the view points to the system
     * settings.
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
                    getView().showNotResolvableAlert(permission);
                }
                refreshPermissions();
            }
        });
    }
}
