// Stand-in for Google Play services location
// (com.google.android.gms.location.FusedLocationProviderClient), which needs Play services' fused
// location provider. This one answers from Android's LocationManager, so Robolectric's location
// shadow (or a real device's providers) set the position: the last location is the newest last
// known fix of any provider, and a request listens to every provider for as long as the request's
// duration and number of updates allow.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    /** Requests running in this process, by callback, as the real client keeps them. */
    private static final Map<LocationCallback, Listener> RUNNING = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Answers the newest last known location of all providers, or null when none has a fix. Fails
     * with a SecurityException when location permission is missing.
     */
    public Task<Location> getLastLocation() {
        Location newest = null;
        try {
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(newest);
    }

    /**
     * Listens to every provider of the LocationManager and hands each fix to the callback on the
     * given looper (the main looper when null), until removeLocationUpdates, the request's maximum
     * number of updates or its duration ends it. A request for a callback replaces the running one.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Looper target = looper != null ? looper : Looper.getMainLooper();
        Listener listener = new Listener(request, callback, target);
        synchronized (RUNNING) {
            RUNNING.put(callback, listener);
        }
        try {
            for (String provider : locationManager.getAllProviders()) {
                locationManager.requestLocationUpdates(provider, request.minUpdateIntervalMillis, 0f, listener, target);
            }
        } catch (SecurityException e) {
            removeLocationUpdates(callback);
            return Tasks.forException(e);
        }
        if (request.durationMillis != Long.MAX_VALUE) {
            listener.handler.postDelayed(() -> removeLocationUpdates(callback), request.durationMillis);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Listener listener;
        synchronized (RUNNING) {
            listener = RUNNING.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private final class Listener implements LocationListener {
        final Handler handler;
        private final LocationRequest request;
        private final LocationCallback callback;
        private int delivered;

        Listener(LocationRequest request, LocationCallback callback, Looper looper) {
            this.request = request;
            this.callback = callback;
            this.handler = new Handler(looper);
        }

        @Override
        public void onLocationChanged(Location location) {
            synchronized (RUNNING) {
                if (RUNNING.get(callback) != this) {
                    return;
                }
            }
            delivered++;
            if (delivered >= request.maxUpdates) {
                removeLocationUpdates(callback);
            }
            List<Location> locations = Collections.singletonList(location);
            callback.onLocationResult(LocationResult.create(locations));
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
