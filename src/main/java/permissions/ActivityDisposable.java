/*
 * Wraps the Activity Result API's multiple-permission contract in an Observable. Each subscription
 * first checks the permissions itself and answers at once when all are held; otherwise it
 * registers a one-off launcher under a fresh key and launches the system request. The callback
 * reduces the per-permission results to one boolean, and disposal unregisters the launcher.
 */
package permissions;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;

/**
 * Checks and requests runtime permissions for one activity. A pending request is dropped when its
 * subscription is disposed.
 */
public class ActivityDisposable {

    /**
     * Static, so every registration across instances gets its own key.
     */
    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private final ComponentActivity activity;

    public ActivityDisposable(ComponentActivity activity) {
        this.activity = activity;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits true once when every permission is granted, false when any is refused, then completes.
     * When all are granted already, nothing is asked.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            // With no permissions passed, the loop leaves allGranted true, so true is emitted
            // without a request.
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= hasPermission(permission);
            }
            if (allGranted) {
                emitter.onNext(Boolean.TRUE);
                emitter.onComplete();
                return;
            }
            // This register overload takes no LifecycleOwner, so the launcher stays registered
            // until unregister is called, which setCancellable below arranges.
            ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                    "ActivityDisposable#" + REQUEST_KEYS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> results) -> {
                        // An empty result map counts as refused; otherwise every value must be
                        // true, so one refusal among three permissions gives false.
                        boolean granted = !results.isEmpty();
                        for (Boolean result : results.values()) {
                            granted &= Boolean.TRUE.equals(result);
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            emitter.setCancellable(launcher::unregister);
            launcher.launch(permissions);
        });
    }
}
