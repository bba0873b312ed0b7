package geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Reverse geocoding with the platform Geocoder, as an Observable.
 */
public final class GeocodeSearch {

    private GeocodeSearch() {
    }

    /**
     * Looks up at most maxResults addresses at the position, on subscription and on the
     * subscribing thread (the lookup blocks). Emits one list, empty when nothing is found or the
     * device has no geocoder, then completes; an I/O failure of the lookup is the error.
     */
    @SuppressWarnings("deprecation")
    public static Observable<List<Address>> geocode(Context context, Locale locale, double latitude, double longitude, int maxResults) {
        return Observable.fromCallable(() -> {
            if (!Geocoder.isPresent()) {
                return Collections.<Address>emptyList();
            }
            List<Address> addresses = new Geocoder(context, locale).getFromLocation(latitude, longitude, maxResults);
            return addresses != null ? addresses : Collections.<Address>emptyList();
        });
    }
}
