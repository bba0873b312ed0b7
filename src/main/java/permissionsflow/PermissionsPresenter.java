package permissionsflow;

import app.deeplink.Permission;
import app.loader.RoutesLoader;
import app.location2.LocationTracker;
import app.notifications.NotificationHelper;
import app.permission.PermissionItem;
import app.permissions.PermissionList;
import app.storage.HawkStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import ui.verification.VerificationBasePresenter;

/**
 * Permission step of the verification: lists the permissions the app needs with their state and
 * requests the one the user picks.
 */
public class PermissionsPresenter extends VerificationBasePresenter<PermissionsView> implements PermissionList.Listener {

    private final PermissionList permissionList;

    private List<PermissionItem> permissions = new ArrayList<>();

    @Inject
    public PermissionsPresenter(RoutesLoader permissionsLoader, NotificationHelper notificationHelper, LocationTracker locationTracker,
                                HawkStorage preferences) {
        permissionList = new PermissionList(permissionsLoader, notificationHelper, locationTracker, preferences, this);
    }

    @Override
    public void attachView(PermissionsView view) {
        super.attachView(view);
        permissionList.start(view.getBaseActivity());
    }

    @Override
    public void detachView() {
        permissionList.stop();
        super.detachView();
    }

    /**
     * Reloads the states, which may have changed in the system settings.
     */
    public void refreshPermissions() {
        permissionList.refresh();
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

    public void onPermissionSelected(Permission permission) {
        if (isViewAttached()) {
            permissionList.pick(permission);
        }
    }

    /**
     * When the system refuses the permission, the view points to the system settings.
     */
    public void requestPermission(Permission permission) {
        permissionList.request(permission);
    }

    @Override
    public void onPermissions(List<PermissionItem> items) {
        permissions = items;
        if (isViewAttached()) {
            getView().showPermissions(items);
        }
    }

    @Override
    public void onGrantedPicked(Permission permission) {
        getView().showRevokedAlert(permission);
    }

    @Override
    public void onBackgroundPicked(Permission permission) {
        getView().showConsentAlert(permission);
    }

    @Override
    public void onRefused(Permission permission) {
        if (isViewAttached()) {
            getView().showNotResolvableAlert(permission);
        }
    }
}
