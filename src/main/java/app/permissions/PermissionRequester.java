package app.permissions;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.FragmentActivity;
import app.deeplink.Permission;
import app.location2.LocationTracker;
import app.notifications.NotificationHelper;
import app.storage.HawkStorage;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permissions.ActivityDisposable;

/**
 * The app's permissions ({@link Permission}) for one activity: which ones the app needs, whether
 * each is granted, and the system prompt for them. A plain request prompts only once per
 * permission (remembered in Hawk); a forced request prompts every time.
 */
public class PermissionRequester {

    private static final String REQUESTED_KEY_PREFIX = "com.jalmetix.zachranka.at.permissions.requested.";

    private final FragmentActivity activity;
    private final ActivityDisposable permissionHelper;
    private final NotificationHelper notificationHelper;
    private final LocationTracker locationTracker;
    private final HawkStorage preferences;

    private List<Permission> requiredPermissions;

    public PermissionRequester(FragmentActivity activity, ActivityDisposable permissionHelper, NotificationHelper notificationHelper,
                               LocationTracker locationTracker, HawkStorage preferences) {
        this.activity = activity;
        this.permissionHelper = permissionHelper;
        this.notificationHelper = notificationHelper;
        this.locationTracker = locationTracker;
        this.preferences = preferences;
    }

    /**
     * Location while in use, location in the background (only from API 29, where it is a separate
     * permission), notifications, phone calls and SMS. The list is built once; refresh builds it
     * again.
     */
    public List<Permission> getRequiredPermissions(boolean refresh) {
        if (requiredPermissions == null || refresh) {
            List<Permission> permissions = new ArrayList<>(Arrays.asList(Permission.values()));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permissions.remove(Permission.LOCATION_ALWAYS);
            }
            requiredPermissions = permissions;
        }
        return requiredPermissions;
    }

    /**
     * Location is answered by the location tracker; notifications count as granted only while the
     * user has not turned them off. Any other permission is granted when all its manifest
     * permissions are.
     */
    public boolean isGranted(Permission permission) {
        switch (permission) {
            case LOCATION_WHEN_IN_USE:
                return locationTracker.hasLocationPermission();
            case LOCATION_ALWAYS:
                return locationTracker.hasBackgroundLocationPermission();
            case NOTIFICATIONS:
                return hasManifestPermissions(permission) && notificationHelper.areNotificationsEnabled();
            default:
                return hasManifestPermissions(permission);
        }
    }

    private boolean hasManifestPermissions(Permission permission) {
        for (String manifestPermission : permission.getManifestPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, manifestPermission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Emits whether the permission is granted afterwards, then completes. A granted permission, or
     * one the user was already asked for, is not asked again.
     */
    public Observable<Boolean> requestPermission(Permission permission) {
        if (isGranted(permission) || preferences.getOrDefault(REQUESTED_KEY_PREFIX + permission.getKey(), false)) {
            return Observable.just(isGranted(permission));
        }
        return requestPermissionForced(permission);
    }

    /**
     * Shows the system prompt even when the user was asked before. A permission without a runtime
     * prompt at this API level emits its current state.
     */
    public Observable<Boolean> requestPermissionForced(Permission permission) {
        String[] manifestPermissions = permission.getManifestPermissions();
        if (manifestPermissions.length == 0) {
            return Observable.just(isGranted(permission));
        }
        preferences.put(REQUESTED_KEY_PREFIX + permission.getKey(), true);
        return permissionHelper.request(manifestPermissions).map(granted -> granted && isGranted(permission));
    }
}
