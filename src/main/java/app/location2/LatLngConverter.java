/*
 * Copies latitude and longitude from the common location LatLng into a Google Maps LatLng.
 */
package app.location2;

import com.google.android.gms.maps.model.LatLng;

public class LatLngConverter {
    public static LatLng toGoogleLatLng(com.jalmetix.common.location.LatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }
}
