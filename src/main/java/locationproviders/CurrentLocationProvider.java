package locationproviders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import io.reactivex.rxjava3.core.Observable;

/**
 * Fresh locations from the fused location provider, as an Observable.
 */
public final class CurrentLocationProvider {

    private CurrentLocationProvider() {
    }

    /**
     * Starts the request on subscription and emits every location it delivers, on the main
     * looper, and completes once the request's maximum number of updates is delivered (a single
     * update request completes after its fix, as LocationTracker's singleOrError expects). The
     * request is removed when the subscription is disposed. A refused request (for example
     * without permission) fails.
     */
    @SuppressLint("MissingPermission")
    public static Observable<Location> requestUpdates(Context context, LocationRequest request) {
        return Observable.create(emitter -> {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
            LocationCallback callback = new LocationCallback() {
                private int delivered;

                @Override
                public void onLocationResult(LocationResult result) {
                    for (Location location : result.getLocations()) {
                        emitter.onNext(location);
                        if (++delivered >= request.getMaxUpdates()) {
                            emitter.onComplete();
                        }
                    }
                }
            };
            emitter.setCancellable(() -> client.removeLocationUpdates(callback));
            client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                    .addOnFailureListener(emitter::tryOnError);
        });
    }
}
