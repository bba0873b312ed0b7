/*
 * Gives LocationTracker its two location sources as RxJava Observables: the last known fix and a
 * single-update request built from an UpdatePriority. Both pass the Context taken from the
 * inherited geocoder, and the geocode method that LocationTracker calls is also inherited.
 */
package app.location2;

import android.content.Context;
import android.location.Location;

import app.deeplink.UpdatePriority;

import io.reactivex.rxjava3.core.Observable;

import locationproviders.CurrentLocationProvider;
import locationproviders.LastLocationProvider;

public class LocationClient extends AddressLookup {
    public LocationClient(Context context) {
        super(context);
    }

    public Observable<Location> getLastKnownLocation() {
        return LastLocationProvider.getLastLocation(geocoder.getContext());
    }

    public Observable<Location> requestLocationUpdates(UpdatePriority updatePriority) {
        return CurrentLocationProvider.requestUpdates(geocoder.getContext(), LocationRequestFactory.createSingleUpdateRequest(updatePriority));
    }
}
