package appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.deeplink.StoreUrl;
import app.diagnostics.CrashReporter;
import com.jalmetix.zachranka.core.data.model.common.AppMetadata;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import datetime.util.DateTimeConversions;
import playservices.PlayServicesUtils;
import app.storage.HawkStorage;
import app.intent.ExternalIntents;

import java.util.regex.Pattern;

/**
 * Fields are assigned after construction by AppUpdateCheckerInjector. Every method except
 * compareVersions, normalizeVersion and padParts needs them set.
 */
public abstract class BaseUpdateChecker {

    protected HawkStorage storage;
    protected DeviceInfo metadataStore;
    protected ExternalIntents settings;
    protected Context context;


    /**
     * Compare two app versions to see which one is newer
     * @param senderVersion Sent version string
     * @param localVersion Version that's installed and currently running
     * @return comparison of the normalized version strings
     */
    protected int compareVersions(String senderVersion, String localVersion) {
        String v1 = normalizeVersion(senderVersion);
        String v2 = normalizeVersion(localVersion);

        // This is a plain string comparison of padded parts. "1.10.2" becomes "  1 10  2" and
        // "1.9.2" becomes "  1  9  2", so 1.10 sorts above 1.9. When the leading parts are equal,
        // fewer parts compares lower: "1.2" < "1.2.0".
        return v1.compareTo(v2);
    }

    /**
     * Gets the current app version name
     * @return string with the version name of the app
     */
    protected String getVersionName() { return metadataStore.getAppVersionName(); }

    /**
     * Gets the integer code of the current app version
     * @return integer version code
     */
    protected int getVersionCode() { return metadataStore.getAppVersionCode(); }

    /**
     * Returns stored app metadata, if previously stored
     * @return App metadata retrieved from the storage
     */
    protected AppMetadata getAppMetadata() {
        try {
            return (AppMetadata) storage.get("com.jalmetix.zachranka.at.general.appMetadata");
        } catch (Throwable throwable) {
            // A failed read or cast is reported and then treated like no stored metadata.
            CrashReporter.recordException(context, throwable);
        }
        return null;
    }

    /**
     * Checks the time stored with the metadata of the installed version, shifted by 12 hours,
     * against the current time. When true, the stored metadata is used without asking the store.
     * @return result of the time check, false when no metadata of the installed version is stored
     */
    protected boolean isMetadataStale() {
        AppMetadata appMetadata = getAppMetadata();
        // A record saved under another installed version code counts as absent, so the store is
        // queried again.
        if (appMetadata == null ||
                appMetadata.installedVersion() != getVersionCode())
            return false;

        // 43200 is 12 × 3600, the 12 hours of the comment.
        return appMetadata.updated().plusSeconds(43200L).isAfter(DateTimeConversions.now()); // 12h
    }

    /**
     * Checks if the stored metadata of the installed version reports a newer version in the app store
     * @return Boolean indicating whether a newer version is available
     */
    public boolean isUpdateAvailable() {
        AppMetadata app = getAppMetadata();
        // With stored version 42 and installed code 40, running 40 gives true. After upgrading to
        // 42, the record's installed code no longer matches and the result is false.
        return !(app == null) && app.installedVersion() == getVersionCode() && app.version() > getVersionCode();
    }

    /**
     * Checks if the version passed as an argument is newer than the version currently installed
     * and running.
     * @param version Version string to compare
     * @return Boolean indicating whether the passed version is newer than the current version
     */
    public boolean isNewerThan(String version) {
        return this.compareVersions(version, getVersionName()) > 0;
    }

    /**
     * Makes an app version string normalized,
     * i.e. so that split parts of versions can be easily compared
     * @param version Version string
     * @return Normalized version string
     */
    protected String normalizeVersion(String version) {
        return padParts(version, ".", 3);
    }

    /**
     * Splits a string by a literal delimiter and left-pads each part with spaces
     * @param version String to split
     * @param delim Literal delimiter
     * @param maxLength Width each part is padded to
     * @return Padded input string
     */
    protected String padParts(String version, String delim, int maxLength) {
        // LITERAL keeps "." from matching any character.
        Pattern pattern = Pattern.compile(delim, Pattern.LITERAL);
        String[] split = pattern.split(version);
        StringBuilder sb = new StringBuilder();
        for (String item : split) {
            // Shorter parts are left-padded with spaces ("7" becomes "  7"), while longer parts
            // are kept whole and shift the parts after them. Pattern.split drops trailing empty
            // parts, so "1.2." pads like "1.2".
            sb.append(String.format("%" + maxLength + 's', item));
        }
        return sb.toString();
    }

    /**
     * Opens the app store: Google Play when Play services are available,
     * Huawei App Gallery otherwise. Falls back to the store URL when no activity handles the intent.
     *
     * @param context Context used to start the activity
     */
    public void openStore(Context context) {
        Intent intent = PlayServicesUtils.isPlayServicesAvailable(context) ?
                settings.playStoreIntent() :
                settings.appGalleryIntent();
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Uri uri = null;
            // With Play services but no Google Play URL, the App Gallery URL is tried. If neither
            // URL exists, nothing opens, and a failure of this second start is not caught.
            if (PlayServicesUtils.isPlayServicesAvailable(context) &&
                    StoreUrl.ANDROID_GOOGLE_PLAY.getUrl() != null) {
                uri = Uri.parse(StoreUrl.ANDROID_GOOGLE_PLAY.getUrl());
            } else if (StoreUrl.ANDROID_HUAWEI_APP_GALLERY.getUrl() != null) {
                uri = Uri.parse(StoreUrl.ANDROID_HUAWEI_APP_GALLERY.getUrl());
            }
            if (uri != null) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        }
    }

    protected void saveAppMetadata(AppMetadata appMetadata) {
        // This uses the same key as getAppMetadata, so change both together.
        storage.put("com.jalmetix.zachranka.at.general.appMetadata", appMetadata);
    }

    protected boolean isMetadataChanged(AppMetadata appMetadata) {
        AppMetadata stored = getAppMetadata();

        if (stored == null)
            return true;

        // Only the available version counts, so a new installed code or timestamp alone is not a
        // change.
        return stored.version() != appMetadata.version();
    }
}
