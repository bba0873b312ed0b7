package locationproviders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationServices;

import io.reactivex.rxjava3.core.Observable;

/**
 * The last location the fused location provider knows, as an Observable.
 */
public final class LastLocationProvider {

    private LastLocationProvider() {
    }

    /**
     * Asks on subscription. Emits the location and completes; completes without an item when no
     * location is known, and fails when the provider fails (for example without permission).
     */
    @SuppressLint("MissingPermission")
    public static Observable<Location> getLastLocation(Context context) {
        return Observable.create(emitter -> LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        emitter.onNext(location);
                    }
                    emitter.onComplete();
                })
                .addOnFailureListener(emitter::tryOnError));
    }
}
