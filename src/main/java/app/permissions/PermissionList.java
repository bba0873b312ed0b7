package app.permissions;

import androidx.fragment.app.FragmentActivity;

import app.deeplink.Permission;
import app.loader.RoutesLoader;
import app.location2.LocationTracker;
import app.notifications.NotificationHelper;
import app.permission.PermissionItem;
import app.storage.HawkStorage;

import java.util.List;

import observers.ListObserver;

import permissions.ActivityDisposable;

/**
 * The permissions the app needs with their state, for a screen that lists them and requests the
 * one the user picks. Requests need the screen's activity, so it works only between start and
 * stop.
 */
public class PermissionList {

    /**
     * How the screen follows the list and the requests.
     */
    public interface Listener {

        void onPermissions(List<PermissionItem> items);

        /**
         * A granted permission was picked; it can only be revoked in the system settings.
         */
        void onGrantedPicked(Permission permission);

        /**
         * A permission that needs background access was picked; it is explained before it is
         * requested.
         */
        void onBackgroundPicked(Permission permission);

        /**
         * The system refused the permission; only the system settings can grant it now.
         */
        void onRefused(Permission permission);
    }

    private final RoutesLoader permissionsLoader;
    private final NotificationHelper notificationHelper;
    private final LocationTracker locationTracker;
    private final HawkStorage preferences;
    private final Listener listener;

    /**
     * Exists only between start and stop.
     */
    private PermissionRequester permissionRequester;

    public PermissionList(RoutesLoader permissionsLoader, NotificationHelper notificationHelper, LocationTracker locationTracker,
                          HawkStorage preferences, Listener listener) {
        this.permissionsLoader = permissionsLoader;
        this.notificationHelper = notificationHelper;
        this.locationTracker = locationTracker;
        this.preferences = preferences;
        this.listener = listener;
    }

    private void loadPermissions(boolean refresh) {
        permissionsLoader.cancel();
        permissionsLoader.configure(permissionRequester, refresh).execute(new ListObserver<List<PermissionItem>>() {
            @Override
            public void onNext(List<PermissionItem> items) {
                super.onNext(items);
                listener.onPermissions(items);
            }
        });
    }

    public void start(FragmentActivity activity) {
        permissionRequester = new PermissionRequester(activity, new ActivityDisposable(activity), notificationHelper, locationTracker,
                                                      preferences);
        loadPermissions(false);
    }

    public void stop() {
        permissionsLoader.cancel();
        permissionRequester = null;
    }

    /**
     * Reloads the states, which may have changed in the system settings.
     */
    public void refresh() {
        if (permissionRequester != null) {
            loadPermissions(true);
        }
    }

    /**
     * A granted permission can only be revoked in the system settings. One that needs background
     * access is explained first; any other one is requested at once.
     */
    public void pick(Permission permission) {
        if (permissionRequester == null) {
            return;
        }
        if (permissionRequester.isGranted(permission)) {
            listener.onGrantedPicked(permission);
        } else if (permission.isBackgroundRequired()) {
            listener.onBackgroundPicked(permission);
        } else {
            request(permission);
        }
    }

    /**
     * Asks the system for the permission, then reloads the states.
     */
    public void request(Permission permission) {
        if (permissionRequester == null) {
            return;
        }
        permissionRequester.requestPermissionForced(permission).subscribe(new ListObserver<Boolean>() {
            @Override
            public void onNext(Boolean granted) {
                super.onNext(granted);
                if (!granted) {
                    listener.onRefused(permission);
                }
                refresh();
            }
        });
    }
}
