/*
 * Drives data refresh and location tracking from lifecycle callbacks. onCreate sets paused and
 * turns off flagStore updates. onStart marks the observer started, requests notifications for each
 * due region and, once those finish, fetches an FCM token or area data; it also runs the update
 * check and clears paused. onResume and onPause both stop tracking and post StartCommand; onResume
 * then restarts tracking, while onPause may start the location service. Collaborators are
 * package-private fields that LifecycleObserverSetters must fill before the first callback.
 */
package com.jalmetix.zachranka.core.helpers.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import observers.ResultObserver;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.services.LocationService;

import app.events.StartCommand;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.IntraUser;

import app.config.MaintenanceConfig;

import app.sync.AreaSyncManager;

import appupdate.AppUpdateChecker;

import app.location2.LocationTracker;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;

// Observing the Application Process
public class AppLifecycleObserver implements DefaultLifecycleObserver {
    Context context;
    DeviceInfo batteryStore;
    IncidentStore flagStore;
    DrameTecStore syncStore;
    StoreRefresher sourceFilter;
    AreaSyncManager sourceLoader;
    NotificationStore sourceRepository;
    MaintenanceConfig sessionTracker;
    AppUpdateChecker remoteConfig;
    UserStore userStore;
    LocationTracker settings;
    /**
     * True from onStart until onStop; read through isStarted.
     */
    private boolean started = false;
    /**
     * Set by onCreate and cleared at the end of onStart, so it suppresses exactly one loadAndActivate
     * call.
     */
    private boolean paused = false;

    private void loadFlags() {
        // The anonymous ResultObserver overrides nothing, so the update result is handled only by
        // that base class.
        remoteConfig.checkUpdate().subscribe(new ResultObserver<Boolean>() {
        });
    }

    private void syncIfNeeded() {
        // Called on the main thread once region requests finish. Without an FCM token it fetches
        // one, and saving it starts loadSourceMap; with a token, area data loads only while
        // lastSync is null.
        User user = userStore.getUser();
        if (user.fcmToken() == null) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> saveFcmToken(token));
        } else if (user.lastSync() == null) {
            loadSourceMap();
        }
    }

    /**
     * True when the guardian is active, or when flagStore reports a running incident and the
     * battery is at least 25.0. For example, 24.9 fails the battery check but passes if the
     * guardian is active.
     */
    private boolean shouldStartLocation() {
        return isBatteryOk() || isTrackingEnabled();
    }

    private boolean isTrackingEnabled() {
        return syncStore.isGuardianActive();
    }

    private boolean isBatteryOk() {
        // Needs both conditions: with no running incident, even a full battery returns false.
        return flagStore.isActive() && batteryStore.getBatteryLevel() >= 25.0;
    }

    private void saveFcmToken(String token) {
        // Only reached from the Firebase success listener; a failed token request skips both
        // steps, leaving the token null for the next onStart.
        userStore.setFcmToken(token);
        loadSourceMap();
    }

    private void startLocationService() {
        Intent intent = new Intent(context, LocationService.class);
        // From API 26 a background app must use startForegroundService, and the service then has
        // to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    private void restartTrackingIfEnabled() {
        // Tracking stays stopped when location is off or permission is missing.
        if (settings.isLocationEnabled() && settings.hasLocationPermission()) {
            settings.startTracking();
        }
    }

    private void postStartedEvent() {
        EventBus.getDefault().post(new StartCommand());
    }

    private void pauseTracking() {
        if (settings.isLocationEnabled()) {
            settings.stopTracking();
        }
    }

    /**
     * Stops tracking before posting StartCommand. Callers that want tracking back must restart it
     * afterwards, as onResume does.
     */
    private void refreshTracking() {
        pauseTracking();
        postStartedEvent();
    }


    private void syncSources() {
        if (!paused) {
            sessionTracker.loadAndActivate();
        }
        // An incomplete profile skips all region requests, so syncIfNeeded does not run either.
        if (!userStore.isProfileComplete()) {
            return;
        }
        List<AppRegion> regionsToSync = new ArrayList<>();
        for (AppRegion region : AppRegionStore.defaultRegions) {
            // A region from defaultRegions is requested when it equals AppRegion.getDefault() or
            // when sourceFilter reports it stale.
            if (region == AppRegion.getDefault() || sourceFilter.needsRefresh(region)) {
                regionsToSync.add(region);
            }
        }
        List maybes = new ArrayList<>();
        for (AppRegion region : regionsToSync) {
            maybes.add(sourceRepository.getNotifications(region, false));
        }        // if user never loaded sources for user's region, load them (add fcm token etc.)
        // Results are discarded and errors become completion, so syncIfNeeded still runs after a
        // failed request; an empty list completes at once.
        Single.merge(maybes)
                .ignoreElements()
                .onErrorComplete()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete(this::syncIfNeeded)
                .subscribe();
    }

    private void loadSourceMap() {
        sourceLoader.fetchAll().subscribe(new ResultObserver<Map<AppRegion, IntraUser>>() {
        });
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        refreshTracking();
        restartTrackingIfEnabled();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        paused = true;
        // Nothing in this class turns flagStore updates back on.
        flagStore.setUpdateAllowed(false);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        refreshTracking();
        if (settings.isLocationEnabled() && settings.hasBackgroundLocationPermission()) {
            // Example: with location on, background permission granted, an active incident and
            // battery 30.0, the service starts; battery 20.0 with the guardian off does not start
            // it.
            if (shouldStartLocation()) {
                startLocationService();
            }
        }
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // syncSources must run before paused is cleared, or the loadAndActivate skip after onCreate
        // would never take effect.
        this.started = true;
        syncSources();
        loadFlags();
        paused = false;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        this.started = false;
    }
}
