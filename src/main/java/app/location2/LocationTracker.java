/*
 * Keeps a cached device fix with its reverse-geocoded address and region, and hands them out as
 * RxJava Singles. The cache is refreshed by a repeating Timer while tracking is on, or by one-shot
 * fetches. Fixes are applied through updateLocation, which first forwards them to the active
 * incident and the guardian location store when those need one, then replaces the cache if the fix
 * is better and clears the address and region when the coordinates moved. A one-shot fetch pauses
 * the timer and records the caller's emitter as pending so stopTracking can fail it, then resumes
 * tracking when it ends. Reverse geocoding pairs the Geocoder address with a region from
 * AreaLocator, and refreshRegion stores the chosen region and a formatted emergency number in
 * preferences. The collaborators are package-private fields set after construction, so they must
 * be filled in before any method that uses them runs.
 */
package app.location2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import app.deeplink.UpdatePriority;
import app.format.DefaultTextFormatter;
import app.location.LocationComparator;
import app.model.Outing2;
import app.model2.DrameTecUpdate2;
import app.schedule.Schedulable;
import app.sos.EmergencyReportSender;
import app.sos.SosIncidentSender;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;

import connectivity.ConnectivityUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import geofence.AreaLocator;

import drametec.DrameTecUpdateTask;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import locale.LocaleProvider;

import mainthread.MainScheduler;

import observers.CompletableObserver;
import observers.ResultObserver;

import permissions.ActivityDisposable;

import regions.RegionFactory;

import schedulers.IoScheduler;

import app.storage.HawkStorage;

import util.Optional2;
import util.Triple;

public class LocationTracker {

    private final Context context;
    private final LocationClient locationClient;

    /**
     * Injected after construction through LocationTrackerInjector and null until then.
     */
    HawkStorage preferences;
    LocationComparator locationUtils;
    AreaLocator alarmService;
    DefaultTextFormatter phoneFormatter;
    EmergencyReportSender incidentSender;
    DrameTecUpdateTask alarmSender;
    SosIncidentSender incidentUpdater;
    IncidentStore incidentRepository;
    DrameTecStore locationStore;

    /**
     * Non-null only while tracking; startUpdates cancels the old timer before making a new one, so
     * only one repeating task exists.
     */
    private Timer updateTimer;
    /**
     * Current tracking priority: it sets the timer period and is the bar a one-shot fix must pass
     * before it is cached.
     */
    private UpdatePriority priority = UpdatePriority.HIGH;

    /**
     * Cached platform fix; lastPriority is the priority it was requested with, and updateLocation
     * always sets the two together.
     */
    private Location lastLocation;
    private UpdatePriority lastPriority;
    /**
     * Geocoded address and region for lastLocation; both are cleared when a fix with new
     * coordinates replaces the cache.
     */
    private Address lastAddress;
    private Schedulable cachedRegion;
    /**
     * Last region kept by refreshRegion; it survives cache clears and serves as the fallback in
     * chooseRegion.
     */
    private Schedulable lastRegion;
    /**
     * Emitter of the running one-shot fetch, held weakly; cancelPendingFetch fails it and
     * finishFetch clears it.
     */
    private WeakReference<SingleEmitter<com.jalmetix.zachranka.core.data.model.common.Location>> pendingObserver;
    /**
     * Request in flight, from a timer tick or a one-shot fetch; timer ticks are skipped while it
     * is live.
     */
    private Disposable locationSubscription;
    /**
     * True while a reverseGeocode Single is subscribed; geocodeIfNeeded checks it so it does not
     * start a second lookup.
     */
    private boolean subscribing = false;
    private boolean tracking = false;

    public LocationTracker(Context context) {
        this.context = context;
        this.locationClient = new LocationClient(context);
    }

    /**
     * Answers from the cache only when the fix suits the priority and both address and region are
     * cached. Otherwise it fetches a fix through fetchLocationOnce without geocoding, and
     * LocationFetchObserver geocodes that fix and emits the triple.
     */
    public Single<Triple<com.jalmetix.zachranka.core.data.model.common.Location, Address, Schedulable>> fetchLocationWithAddress(
            UpdatePriority updatePriority) {
        if (getCurrentLocation() != null && hasSufficientLocation(updatePriority) && cachedRegion != null
                && lastAddress != null) {
            return Single.just(new Triple<>(getCurrentLocation(), getLastAddress(), getRegion()));
        }
        if (!isLocationEnabled()) {
            return Single.error(new Throwable("NOT_ENABLED"));
        }
        return Single.create(emitter -> fetchLocation(updatePriority, emitter));
    }

    public boolean hasBackgroundLocationPermission() {
        // Before Android 10 (Q) there is no separate background permission, so the foreground
        // check is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return hasLocationPermission();
        }
        return hasLocationPermission()
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasLocationPermission() {
        // Both fine and coarse must be granted; either one alone gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or the network provider counts; a missing LocationManager counts as disabled.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public Address getLastAddress() {
        return lastAddress;
    }

    public Schedulable getRegion() {
        // Computed on each call rather than stored; chooseRegion sets the order of preference.
        return chooseRegion(cachedRegion, lastRegion, lastAddress);
    }

    public com.jalmetix.zachranka.core.data.model.common.Location getCurrentLocation() {
        // Builds a new model object from lastLocation on every call.
        return lastLocation != null ? com.jalmetix.zachranka.core.data.model.common.Location.init(lastLocation) : null;
    }

    public Single<com.jalmetix.zachranka.core.data.model.common.Location> getLocation() {
        return getLocationWithPriority(priority);
    }

    public Single<com.jalmetix.zachranka.core.data.model.common.Location> getLocationWithPriority(UpdatePriority updatePriority) {
        // Passes true, so a fix that gets cached also triggers geocodeIfNeeded.
        return fetchLocationOnce(updatePriority, true);
    }

    public Single<com.jalmetix.zachranka.core.data.model.common.Location> fetchLocationOnce(UpdatePriority updatePriority,
                                                                                             boolean reverseGeocode) {
        com.jalmetix.zachranka.core.data.model.common.Location location = getCurrentLocation();
        // A good-enough cached fix is returned without touching tracking or the provider.
        if (location != null && hasSufficientLocation(updatePriority)) {
            return Single.just(location);
        }
        if (!isLocationEnabled()) {
            return Single.error(new Throwable("NOT_ENABLED"));
        }

        // Tracking is stopped when this method is called, not when the Single is subscribed.
        // Stopping also fails any earlier pending fetch with TimeoutException.
        final boolean wasTracking = tracking;
        if (wasTracking) {
            stopTracking();
        }

        // doFinally runs on success, error or dispose, so the pending emitter is always cleared
        // and tracking resumes if it was on.
        return Single.<com.jalmetix.zachranka.core.data.model.common.Location>create(emitter -> subscribeLocation(updatePriority, reverseGeocode, emitter))
                .doFinally(() -> finishFetch(wasTracking));
    }

    public Single<Pair<Address, Schedulable>> reverseGeocode(final Location input) {
        if (!Geocoder.isPresent()) {
            return Single.error(new Throwable("NO_GEOCODER"));
        }
        // The same fix as the cache, with both parts cached, returns them without new lookups and
        // without setting subscribing.
        if (lastLocation != null
                && locationUtils.isSameFix(input, lastLocation)
                && lastAddress != null
                && cachedRegion != null) {
            return Single.just(new Pair<>(lastAddress, cachedRegion));
        }
        // A failure in either lookup becomes an empty Optional2, so one failing lookup does not
        // fail the zip.
        final Single<Optional2<Address>> address = geocodeAddress(input)
                .flatMap(LocationTracker::addressToSingle)
                .onErrorReturnItem(Optional2.empty());
        final Single<Optional2<Schedulable>> region = fetchRegion(input)
                .flatMap(LocationTracker::regionToSingle)
                .onErrorReturnItem(Optional2.empty());

        // subscribing stays true from subscription until the zip ends in any way.
        return Single.zip(address, region, LocationTracker::zipAddressAndRegion)
                .doOnSubscribe(this::markSubscribing)
                .doFinally(this::markNotSubscribing);
    }

    public Single<Address> geocodeAddress(Location location) {
        if (!Geocoder.isPresent()) {
            return Single.error(new Throwable("NO_GEOCODER"));
        }
        // Asks for at most one result in the app locale and waits 5 seconds. The first address of
        // the list is taken, and an empty list errors with UNKNOWN_ADDRESS. singleOrError errors
        // if the source yields no list or more than one.
        return locationClient.geocode(LocaleProvider.getInstance().getLocale(), location.getLatitude(), location.getLongitude(), 1)
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .compose(LocationTracker::addressesFlatMap)
                .singleOrError();
    }

    public Single<Schedulable> fetchRegion(final Location location) {
        // Waits up to 5 seconds for AreaLocator's loaded signal, then asks it to locate the fix;
        // the signal's Boolean value is not examined.
        return alarmService.loadedSignal()
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .compose(signal -> selectRegionIfAuthorized(location, signal));
    }

    /**
     * While incidentRepository.isActive() holds, the argument is ignored and BEST is used.
     * Setting the same priority again does nothing. A change while tracking restarts the timer,
     * because its period is read only when it is scheduled.
     */
    public void setPriority(UpdatePriority updatePriority) {
        if (incidentRepository.isActive()) {
            updatePriority = UpdatePriority.BEST;
        }

        if (priority == updatePriority) {
            return;
        }
        priority = updatePriority;

        if (tracking) {
            restartUpdates();
        }
    }

    public void startTracking() {
        // Calling it again while already tracking does nothing.
        if (!tracking) {
            tracking = true;
            startUpdates();
        }
    }

    public Single<Boolean> requestLocationPermission(ActivityDisposable activityDisposable) {
        // Both the subscription and the delivered result are moved onto the main-thread scheduler.
        return Single.<Boolean>create(emitter -> requestPermission(activityDisposable, emitter))
                .subscribeOn(MainScheduler.get())
                .observeOn(MainScheduler.get());
    }

    public void stopTracking() {
        // The timer goes first so no new tick starts a request; then the pending one-shot fetch is
        // failed and the in-flight request disposed.
        stopUpdateTimer();
        clearPendingSubscriptions();
        tracking = false;
    }

    private void setPendingObserver(SingleEmitter<com.jalmetix.zachranka.core.data.model.common.Location> observer) {
        // A weak reference keeps the tracker from holding the emitter reachable; passing null
        // clears it.
        if (observer != null) {
            pendingObserver = new WeakReference<>(observer);
        } else {
            pendingObserver = null;
        }
    }

    private boolean isUpdateSubscribed() {
        return locationSubscription != null && !locationSubscription.isDisposed();
    }

    private boolean hasSufficientLocation(UpdatePriority updatePriority) {
        return lastLocation != null
                && lastPriority != null
                && lastPriority.isUpdateAllowedAfter(updatePriority);
    }

    private boolean isNearLastLocation(final Location location) {
        // With no cached fix this is false. With one, it is true only when the coordinates match
        // and a reverse geocode is in flight.
        if (lastLocation == null) {
            return false;
        }
        return locationUtils.hasSameCoordinates(location, lastLocation) && subscribing;
    }

    private void startUpdates() {
        // Cancelling any old timer first keeps a single repeating task.
        stopUpdateTimer();
        updateTimer = new Timer();

        // The first tick runs at once, and ticks run on the Timer's own thread. The period is read
        // from priority here, so a later priority change applies only after restartUpdates.
        updateTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                startLocationUpdate();
            }
        }, 0L, priority.getMaxWaitMillis());
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdate() {
        // Skips the tick when location is off or the previous request is still live, so timer
        // requests never overlap.
        if (!isLocationEnabled() || isUpdateSubscribed()) {
            return;
        }

        // Captured so the fix is stored with the priority it was requested at, even if priority
        // changes meanwhile.
        final UpdatePriority currentPriority = priority;
        // doFinally nulls locationSubscription when the request ends, which lets the next tick
        // start a new one.
        locationSubscription = requestSingleLocation(currentPriority)
                .doFinally(this::disposeUpdates)
                .subscribeOn(IoScheduler.get())
                .subscribeWith(new ResultObserver<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        super.onSuccess(location);
                        updateLocation(location, currentPriority);
                        geocodeIfNeeded();
                    }
                });
    }

    private void fetchLocation(UpdatePriority update,
                               SingleEmitter<Triple<com.jalmetix.zachranka.core.data.model.common.Location, Address, Schedulable>> result) {
        // Passes false so subscribeLocation does not geocode; LocationFetchObserver geocodes the
        // fix itself and builds the triple.
        fetchLocationOnce(update, false)
                .subscribeOn(IoScheduler.get())
                .observeOn(IoScheduler.get())
                .subscribe(new LocationFetchObserver(this, update, result));
    }

    private void subscribeLocation(UpdatePriority updatePriority,
                                   final boolean reverseGeocode,
                                   final SingleEmitter<com.jalmetix.zachranka.core.data.model.common.Location> result) {
        // Recorded first so stopTracking or cancelPendingFetch can fail this caller with
        // TimeoutException.
        setPendingObserver(result);

        // Overwrites locationSubscription, so finishFetch and stopTracking dispose this request.
        locationSubscription = requestSingleLocation(updatePriority)
                .subscribeOn(IoScheduler.get())
                .subscribeWith(new ResultObserver<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        super.onSuccess(location);
                        // The fix is cached only if its priority passes the tracker's current
                        // priority, but the caller receives it either way.
                        if (updatePriority.isUpdateAllowedAfter(priority)) {
                            updateLocation(location, updatePriority);
                            if (reverseGeocode) {
                                geocodeIfNeeded();
                            }
                        }
                        SingleEmitter<com.jalmetix.zachranka.core.data.model.common.Location> pending = getPendingObserver();
                        if (pending != null && !pending.isDisposed()) {
                            pending.onSuccess(com.jalmetix.zachranka.core.data.model.common.Location.init(location));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SingleEmitter<com.jalmetix.zachranka.core.data.model.common.Location> pending = getPendingObserver();
                        if (pending != null && !pending.isDisposed()) {
                            pending.onError(e);
                        }
                    }
                });
    }

    /**
     * Clears the pending emitter before disposing, then resumes tracking at whatever priority is
     * current by then.
     */
    private void finishFetch(boolean restartTracking) {
        setPendingObserver(null);
        disposeUpdates();
        if (restartTracking) {
            startTracking();
        }
    }

    @SuppressLint("MissingPermission")
    private Single<Location> requestSingleLocation(UpdatePriority updatePriority) {
        // Waits the priority's fastest interval for a fresh fix. Any error, a timeout included,
        // falls back to the last known location, and an empty fallback makes singleOrError fail.
        return locationClient.requestLocationUpdates(updatePriority)
                .timeout(updatePriority.getFastestIntervalMillis(), TimeUnit.MILLISECONDS)
                .onErrorResumeWith(locationClient.getLastKnownLocation())
                .singleOrError();
    }

    private SingleEmitter<com.jalmetix.zachranka.core.data.model.common.Location> getPendingObserver() {
        // Returns null when the reference is cleared, collected or already disposed.
        if (pendingObserver != null) {
            SingleEmitter<com.jalmetix.zachranka.core.data.model.common.Location> observer = pendingObserver.get();
            if (observer != null && !observer.isDisposed()) {
                return observer;
            }
        }
        return null;
    }

    private void disposeUpdates() {
        if (locationSubscription != null) {
            if (!locationSubscription.isDisposed()) {
                locationSubscription.dispose();
            }
            // Nulling it makes isUpdateSubscribed report false at once.
            locationSubscription = null;
        }
    }

    private void clearPendingSubscriptions() {
        cancelPendingFetch();
        disposeUpdates();
    }

    private void restartUpdates() {
        // Stopping also fails a pending one-shot fetch with TimeoutException.
        stopTracking();
        startTracking();
    }

    private void cancelPendingFetch() {
        SingleEmitter<com.jalmetix.zachranka.core.data.model.common.Location> pending = getPendingObserver();
        if (pending != null) {
            if (!pending.isDisposed()) {
                // A pending fetch cut short by stopTracking ends with TimeoutException rather than
                // staying open.
                pending.onError(new TimeoutException());
            }
            setPendingObserver(null);
        }
    }

    private void refreshRegion() {
        Schedulable region = getRegion();
        // lastRegion is replaced only by a non-null region, so the last good one is kept.
        if (region != null) {
            lastRegion = region;
            saveEmergencyPhoneNumber();
        }
    }

    // Prefers the geocoded region, then the last known one, then one derived from the address country.
    private Schedulable chooseRegion(Schedulable primary, Schedulable fallback, Address address) {
        if (primary != null) {
            return primary;
        }
        // A fallback of type 0 is passed over for a region built from the address country code; if
        // there is no usable address, it is returned anyway. Example: primary null, fallback type
        // 0 and an address with a country code give RegionFactory.fromCountryCode(code).
        if (fallback != null && fallback.type() != 0) {
            return fallback;
        }
        if (address != null && address.getCountryCode() != null) {
            return RegionFactory.fromCountryCode(address.getCountryCode());
        }
        return fallback;
    }

    private void saveEmergencyPhoneNumber() {
        // Uses the region chosen at this moment, so the saved number follows the latest geocode
        // result.
        String phoneNumber = phoneFormatter.formatShort(getRegion());
        preferences.put("com.jalmetix.zachranka.at.alarm.emergencyPhoneDisplayNumber", phoneNumber);
    }

    private void stopUpdateTimer() {
        if (updateTimer != null) {
            // Timer.cancel lets a task that is already running finish, but schedules no more.
            updateTimer.cancel();
            updateTimer = null;
        }
    }

    private void updateLocation(Location location, UpdatePriority updatePriority) {
        // The incident and the guardian store see every fix here, before the cache decides whether
        // the fix is better.
        updateIncidentLocation(location);
        updateStoredLocation(location);

        if (!locationUtils.isBetterLocation(location, lastLocation)) {
            return;
        }

        boolean sameFix = false;
        boolean sameCoords = false;
        if (lastLocation != null) {
            sameFix = locationUtils.isIdentical(location, lastLocation);
            sameCoords = locationUtils.hasSameCoordinates(location, lastLocation);
        }

        // An identical fix leaves the cache and its address untouched.
        if (sameFix) {
            return;
        }

        lastLocation = location;
        if (lastPriority != updatePriority) {
            lastPriority = updatePriority;
        }

        // New coordinates invalidate the geocoded address and region. A better fix at the same
        // coordinates keeps them, so geocodeIfNeeded skips the lookup.
        if (!sameCoords) {
            lastAddress = null;
            cachedRegion = null;
        }
    }

    private void updateStoredLocation(Location location) {
        // Reporting needs an active guardian, a stored location that is not fresh, and a guardian
        // id.
        Integer guardianId = locationStore.getDrameTec().id();
        if (!locationStore.isGuardianActive() || locationStore.isLocationFresh() || guardianId == null) {
            return;
        }

        com.jalmetix.zachranka.core.data.model.common.Location previousLocation = locationStore.getLastLocation();
        Location previous = previousLocation != null ? previousLocation.coreLocation() : null;
        if (!locationUtils.isBetterLocation(location, previous)) {
            return;
        }

        // Report only after moving at least 30 m or when the accuracy got good enough.
        boolean movedEnough = previous == null || previous.distanceTo(location) >= 30.0;
        boolean accurate = locationUtils.isAccurate(location);
        boolean previousNotAccurate = previous == null || !locationUtils.isAccurate(previous);

        // Example: a previous fix 20 m away gives movedEnough false, so the fix is reported only
        // if it is accurate and the previous one was not. With no previous fix it is always
        // reported.
        if (movedEnough || (accurate && previousNotAccurate)) {
            // The location is added to the store before DrameTecUpdate2 is built from
            // getDrameTec().
            locationStore.addLocation(com.jalmetix.zachranka.core.data.model.common.Location.init(location));
            DrameTecUpdate2 update = DrameTecUpdate2.create(guardianId, false, locationStore.getDrameTec());
            alarmSender.withRequest(update).subscribe(new ResultObserver<Outing2>() {
            });
        }
    }

    private void updateIncidentLocation(Location location) {
        Incident incident = incidentRepository.getIncident();
        // Only for an existing incident that allows updates, is running and has no recent
        // location.
        if (incident == null || !incident.isUpdateAllowed()
                || !incidentRepository.isActive() || incidentRepository.isLocationRecent()) {
            return;
        }

        // Compared against the incident's latest location, not the tracker's cache.
        Location previous = incident.latestLocation() != null ? incident.latestLocation().coreLocation() : null;
        if (!locationUtils.isBetterLocation(location, previous)) {
            return;
        }

        // Report only after moving at least 30 m or when the accuracy got good enough.
        boolean movedEnough = previous == null || previous.distanceTo(location) >= 30.0;
        boolean accurate = locationUtils.isAccurate(location);
        boolean previousNotAccurate = previous == null || !locationUtils.isAccurate(previous);

        if (movedEnough || (accurate && previousNotAccurate)) {
            // update returns the incident carrying the new location, and both sends below use that
            // incident, n.
            Incident n = incident.update(com.jalmetix.zachranka.core.data.model.common.Location.init(location));
            // When incident updates are supported, n is prepared. The returned incident is saved
            // only if reports are configurable and its own network configuration disallows
            // emergency reports.
            if (ConnectivityUtils.isIncidentUpdateSupported()) {
                incidentUpdater.prepare(n, true).subscribe(new ResultObserver<Incident>() {
                    @Override
                    public void onSuccess(Incident incident) {
                        super.onSuccess(incident);
                        if (ConnectivityUtils.isReportConfigurable() && !incident.configuration().network().isEmergencyAllowed()) {
                            incidentRepository.saveIncident(incident);
                        }
                    }
                });
            }
            // The report goes out when it is always sent, or when reports are configurable and the
            // current incident's network configuration allows it; n is saved after the send
            // completes.
            if (ConnectivityUtils.isReportAlwaysSent()
                    || (ConnectivityUtils.isReportConfigurable() && incident.configuration().network().isEmergencyAllowed())) {
                incidentSender.withIncident(n).subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        incidentRepository.saveIncident(n);
                    }
                });
            }
        }
    }

    private void geocodeIfNeeded() {
        // Runs only when the address or region is missing, a fix is cached and no reverse geocode
        // is in flight.
        boolean needsGeocode = lastAddress == null || cachedRegion == null;
        if (needsGeocode && lastLocation != null && !isNearLastLocation(lastLocation)) {
            reverseGeocode(lastLocation)
                    .subscribeOn(IoScheduler.get())
                    .subscribe(new ResultObserver<Pair<Address, Schedulable>>() {
                        @Override
                        public void onSuccess(Pair<Address, Schedulable> result) {
                            super.onSuccess(result);
                            // The result is written to the cache, then refreshRegion updates
                            // lastRegion and the saved phone number.
                            lastAddress = result.first;
                            cachedRegion = result.second;
                            refreshRegion();
                        }
                    });
        }
    }

    private void requestPermission(ActivityDisposable activityDisposable, SingleEmitter<Boolean> emitter) {
        // An emitter that is already disposed gets nothing, and no prompt is shown.
        if (emitter.isDisposed()) {
            return;
        }

        // Location services that are off fail with NOT_ENABLED before any permission is checked.
        if (!isLocationEnabled()) {
            emitter.onError(new Throwable("NOT_ENABLED"));
            return;
        }
        // When permission is already granted, tracking starts and true is emitted without
        // prompting.
        if (hasLocationPermission()) {
            startTracking();
            emitter.onSuccess(Boolean.TRUE);
            return;
        }

        activityDisposable.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(
                granted -> onPermissionResult(emitter, granted),
                error -> onPermissionError(emitter, error)
        );
    }

    private void onPermissionResult(SingleEmitter<Boolean> emitter, Boolean granted) {
        // Tracking starts on a grant even if the emitter is already disposed; a denial fails with
        // NOT_AUTHORIZED.
        if (granted) {
            startTracking();
            if (!emitter.isDisposed()) {
                emitter.onSuccess(Boolean.TRUE);
            }
        } else if (!emitter.isDisposed()) {
            emitter.onError(new Throwable("NOT_AUTHORIZED"));
        }
    }

    private static void onPermissionError(SingleEmitter<Boolean> emitter, Throwable error) {
        if (!emitter.isDisposed()) {
            emitter.onError(error);
        }
    }

    private SingleSource<Schedulable> selectRegionIfAuthorized(final Location location, Single<Boolean> latestRegion) {
        return latestRegion.flatMap(result -> sendLocationToServer(location, result));
    }

    private SingleSource<Schedulable> sendLocationToServer(final Location location, Boolean result) {
        return alarmService.locate(com.jalmetix.zachranka.core.data.model.common.Location.init(location));
    }

    private static ObservableSource<Address> addressesFlatMap(Observable<List<Address>> source) {
        return source.flatMap(LocationTracker::firstAddress);
    }

    private static ObservableSource<Address> firstAddress(List<Address> addresses) {
        // A null or empty list yields UNKNOWN_ADDRESS; otherwise only the first entry is used.
        if (addresses == null || addresses.isEmpty()) {
            return Observable.error(new Throwable("UNKNOWN_ADDRESS"));
        }
        return Observable.just(addresses.get(0));
    }

    private static SingleSource<Optional2<Schedulable>> regionToSingle(Schedulable region) {
        // Wrapping lets reverseGeocode turn an error into an empty Optional2.
        return Single.just(Optional2.of(region));
    }

    private static SingleSource<Optional2<Address>> addressToSingle(Address address) {
        return Single.just(Optional2.of(address));
    }

    private static Pair<Address, Schedulable> zipAddressAndRegion(Optional2<Address> address, Optional2<Schedulable> region) {
        return new Pair<>(address.get(), region.get());
    }

    private void markNotSubscribing() {
        subscribing = false;
    }

    /**
     * The Disposable is unused; the parameter exists so the method fits doOnSubscribe.
     */
    private void markSubscribing(Disposable disposable) {
        subscribing = true;
    }

    /**
     * Completes fetchLocationWithAddress: it takes the fetched fix, reverse-geocodes it and emits
     * the location, address and region triple.
     */
    private static class LocationFetchObserver extends ResultObserver<com.jalmetix.zachranka.core.data.model.common.Location> {
        private final SingleEmitter<Triple<com.jalmetix.zachranka.core.data.model.common.Location, Address, Schedulable>> observer;
        private final UpdatePriority priority;
        private final LocationTracker tracker;

        LocationFetchObserver(LocationTracker tracker,
                              UpdatePriority priority,
                              SingleEmitter<Triple<com.jalmetix.zachranka.core.data.model.common.Location, Address, Schedulable>> observer) {
            this.tracker = tracker;
            this.priority = priority;
            this.observer = observer;
        }

        @Override
        public void onSuccess(final com.jalmetix.zachranka.core.data.model.common.Location location) {
            super.onSuccess(location);

            // GeocodeObserver handles the result and decides whether it may update the tracker
            // cache.
            tracker.reverseGeocode(location.coreLocation())
                    .subscribeOn(IoScheduler.get())
                    .subscribe(new GeocodeObserver(this, location));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Fetch errors reach the caller unchanged.
            if (!observer.isDisposed()) {
                observer.onError(e);
            }
        }

        private static class GeocodeObserver extends ResultObserver<Pair<Address, Schedulable>> {
            private final LocationFetchObserver fetchObserver;
            private final com.jalmetix.zachranka.core.data.model.common.Location location;

            GeocodeObserver(LocationFetchObserver fetchObserver,
                            com.jalmetix.zachranka.core.data.model.common.Location location) {
                this.fetchObserver = fetchObserver;
                this.location = location;
            }

            @Override
            public void onSuccess(Pair<Address, Schedulable> result) {
                super.onSuccess(result);

                // The result may enter the cache only if the tracker still holds this same fix and
                // this fetch's priority passes the tracker's current one.
                boolean updated = fetchObserver.tracker.lastLocation != null
                        && fetchObserver.tracker.locationUtils.isSameFix(location.coreLocation(), fetchObserver.tracker.lastLocation);
                if (updated && fetchObserver.priority.isUpdateAllowedAfter(fetchObserver.tracker.priority)) {
                    fetchObserver.tracker.lastAddress = result.first;
                    fetchObserver.tracker.cachedRegion = result.second;
                    fetchObserver.tracker.refreshRegion();

                    if (!fetchObserver.observer.isDisposed()) {
                        Triple<com.jalmetix.zachranka.core.data.model.common.Location, Address, Schedulable> response =
                                new Triple<>(location, fetchObserver.tracker.getLastAddress(), fetchObserver.tracker.getRegion());
                        fetchObserver.observer.onSuccess(response);
                    }
                    return;
                }

                // Otherwise the caller gets the looked-up address and a region chosen from it,
                // with the tracker's lastRegion as fallback, and the cache is left alone.
                if (!fetchObserver.observer.isDisposed()) {
                    Triple<com.jalmetix.zachranka.core.data.model.common.Location, Address, Schedulable> response =
                            new Triple<>(location, result.first, fetchObserver.tracker.chooseRegion(result.second, fetchObserver.tracker.lastRegion, result.first));
                    fetchObserver.observer.onSuccess(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed geocode still succeeds, with the fix and a null address and region.
                if (!fetchObserver.observer.isDisposed()) {
                    Triple<com.jalmetix.zachranka.core.data.model.common.Location, Address, Schedulable> response =
                            new Triple<>(location, null, null);
                    fetchObserver.observer.onSuccess(response);
                }
            }
        }
    }
}
