package appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.jalmetix.zachranka.core.data.model.common.AppMetadata;

import app.events.MetadataCommand;

import datetime.util.DateTimeConversions;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Class that checks if there's an update available for the installed app.
 */

public class AppUpdateChecker extends BaseUpdateChecker {

    private final AppUpdateManager updateManager;

    /**
     * Only the update manager is set here. Storage, metadataStore and context are assigned later
     * through AppUpdateCheckerInjector, so nothing in the constructor may read them.
     */
    public AppUpdateChecker(Context context) {
        updateManager = AppUpdateManagerFactory.create(context);
    }

    private void handleUpdateInfo(SingleEmitter emitter, AppUpdateInfo appUpdateInfo) {
        // Any availability value other than 2 yields false and leaves stored metadata untouched.
        if (appUpdateInfo.updateAvailability() == 2) {
            AppMetadata appMetadata = AppMetadata.create(
                    appUpdateInfo.availableVersionCode(),
                    getVersionCode(),
                    DateTimeConversions.now()
            );

            // This comparison must run before saving, since once the new metadata is stored,
            // isMetadataChanged would always see the same version.
            if (isMetadataChanged(appMetadata)) {
                EventBus.getDefault().post(new MetadataCommand(appMetadata));
            }

            saveAppMetadata(appMetadata);

            // This runs after saving, so the answer comes from the metadata just stored.
            emitter.onSuccess(isUpdateAvailable());
        } else {
            emitter.onSuccess(false);
        }
    }

    private static void onUpdateError(SingleEmitter emitter, Exception e) {
        emitter.onSuccess(false);
    }

    static private void onUpdateCancelled(SingleEmitter emitter) {
        emitter.onSuccess(false);
    }

    private void checkForUpdate(SingleEmitter emitter) throws Throwable {
        if (isMetadataStale()) {
            emitter.onSuccess(isUpdateAvailable());
        } else {
            // Each of the three callbacks ends in one emitter.onSuccess call, so a failure or
            // cancellation gives false rather than no answer.
            updateManager.getAppUpdateInfo()
                    .addOnSuccessListener(value -> handleUpdateInfo(emitter, value))
                    .addOnFailureListener(e -> onUpdateError(emitter, e))
                    .addOnCanceledListener(() -> onUpdateCancelled(emitter));
        }
    }

    /**
     * Checks if there's an update available, reusing stored metadata when allowed
     * @return Emits true if there is an update available, or false if there isn't
     */
    public Single<Boolean> checkUpdate() {
        return Single.create(
                this::checkForUpdate
        );
    }
}
