/*
 * Describes each runtime permission group the app asks for: a key, string resources for title,
 * description and alerts, the manifest permissions to request, and a settings screen to open. The
 * manifest list depends on Build.VERSION.SDK_INT, so the same constant can request different
 * permissions, or none, on different Android versions.
 */
package app.deeplink;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.location2.LocationTracker;
import eu.jalmetix.notruf.R;

public enum Permission {
    LOCATION_WHEN_IN_USE,
    LOCATION_ALWAYS,
    NOTIFICATIONS,
    CALL_PHONE,
    SEND_SMS;

    /**
     * Every constant has a case, so the empty string is not reached.
     */
    public String getKey() {
        switch (this) {
            case LOCATION_WHEN_IN_USE:
                return "location_when_in_use";
            case LOCATION_ALWAYS:
                return "location_always";
            case NOTIFICATIONS:
                return "notifications";
            case CALL_PHONE:
                return "call_phone";
            case SEND_SMS:
                return "send_sms";
            default:
                return "";
        }
    }

    /**
     * Returns 0 only for a constant without a case; Android never uses 0 as a resource id, so 0
     * means no resource.
     */
    public int getTitleRes() {
        switch (this) {
            case LOCATION_WHEN_IN_USE:
                return R.string.permissions_titlelocationwheninuse;
            case LOCATION_ALWAYS:
                return R.string.permissions_titlelocationalways;
            case NOTIFICATIONS:
                return R.string.permissions_titlenotifications;
            case CALL_PHONE:
                return R.string.permissions_titlecallphone;
            case SEND_SMS:
                return R.string.permissions_titlesendsms;
            default:
                return 0;
        }
    }

    /**
     * Only LOCATION_ALWAYS has a consent message. Every other constant returns 0, which means no
     * resource.
     */
    public Integer getConsentMessageRes() {
        switch (this) {
            case LOCATION_ALWAYS:
                return R.string.permissions_alertuserconsentlocationalwaysmessage;
            default:
                return 0;
        }
    }

    /**
     * Paired with getConsentMessageRes and follows the same rule: a real id only for
     * LOCATION_ALWAYS.
     */
    public Integer getConsentTitleRes() {
        switch (this) {
            case LOCATION_ALWAYS:
                return R.string.permissions_alertuserconsentlocationalwaystitle;
            default:
                return 0;
        }
    }

    public int getDescriptionRes() {
        switch (this) {
            case LOCATION_WHEN_IN_USE:
                return R.string.permissions_descriptionlocationwheninuse;
            case LOCATION_ALWAYS:
                return R.string.permissions_descriptionlocationalways;
            case NOTIFICATIONS:
                return R.string.permissions_descriptionnotifications;
            case CALL_PHONE:
                return R.string.permissions_descriptioncallphone;
            case SEND_SMS:
                return R.string.permissions_descriptionsendsms;
            default:
                return 0;
        }
    }

    public Integer getNotResolvableMessageRes() {
        switch (this) {
            case LOCATION_WHEN_IN_USE:
                return R.string.permissions_alertpermissionnotresolvablelocationwheninuse;
            case LOCATION_ALWAYS:
                return R.string.permissions_alertpermissionnotresolvablelocationalways;
            case NOTIFICATIONS:
                return R.string.permissions_alertpermissionnotresolvablenotifications;
            case CALL_PHONE:
                return R.string.permissions_alertpermissionnotresolvablecallphone;
            case SEND_SMS:
                return R.string.permissions_alertpermissionnotresolvablesendsms;
            default:
                return 0;
        }
    }

    public Integer getRevokedMessageRes() {
        switch (this) {
            case LOCATION_WHEN_IN_USE:
                return R.string.permissions_alertrevokepermissionlocationwheninuse;
            case LOCATION_ALWAYS:
                return R.string.permissions_alertrevokepermissionlocationalways;
            case NOTIFICATIONS:
                return R.string.permissions_alertrevokepermissionnotifications;
            case CALL_PHONE:
                return R.string.permissions_alertrevokepermissioncallphone;
            case SEND_SMS:
                return R.string.permissions_alertrevokepermissionsendsms;
            default:
                return 0;
        }
    }

    /**
     * An empty array means there is nothing to request on the running Android version.
     */
    public String[] getManifestPermissions() {
        switch (this) {
            case LOCATION_WHEN_IN_USE:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case LOCATION_ALWAYS:
                // Background location is a separate permission only from Android 10 (Q); before
                // that, nothing extra is requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                }
                return new String[0];
            case NOTIFICATIONS:
                // The notification runtime permission exists only from Android 13 (TIRAMISU);
                // below that, nothing is requested.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return new String[0];
                }
                return new String[]{Manifest.permission.POST_NOTIFICATIONS};
            case CALL_PHONE:
                // Up to Android 12L (S_V2), READ_PHONE_STATE is requested with CALL_PHONE; from
                // Android 13 on, only CALL_PHONE is requested.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    return new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
                }
                return new String[]{Manifest.permission.CALL_PHONE};
            case SEND_SMS:
                // From Android 8 (O), READ_PHONE_STATE is requested together with SEND_SMS.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS};
                }
                return new String[]{Manifest.permission.SEND_SMS};
            default:
                return new String[0];
        }
    }

    /**
     * True only for LOCATION_ALWAYS on Android 10 or newer, the same case in which
     * getManifestPermissions returns ACCESS_BACKGROUND_LOCATION. Never null.
     */
    public Boolean isBackgroundRequired() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this == LOCATION_ALWAYS);
    }

    /**
     * Returns null when no settings screen applies, so callers must check the result before
     * starting it.
     */
    public Intent getSettingsIntent(LocationTracker locationTracker) {
        switch (this) {
            case LOCATION_WHEN_IN_USE:
            case LOCATION_ALWAYS:
                // The location permissions open the system location settings only while location
                // services are off; with location on, the result is null.
                if (!locationTracker.isLocationEnabled()) {
                    return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                }
                return null;
            case NOTIFICATIONS:
                // The per-app notification settings screen exists from Android 8; the extra names
                // the app package so the screen opens for this app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, "eu.jalmetix.notruf");
                    return intent;
                }
                return null;
            default:
                return null;
        }
    }
}
