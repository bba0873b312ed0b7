// Stand-in for the Google Maps SDK (com.google.android.gms.maps.CameraUpdateFactory): camera moves
// for the map stand-in. Zoom levels work as in the SDK: at zoom z the world is 256 * 2^z dp wide in
// Web Mercator, and levels are kept between 2 and 21.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(latLng, GoogleMap.clampZoom(zoom), current.tilt, current.bearing));
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit into the map view less the
     * padding (in pixels) on every side.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height, density) -> {
            double west = GoogleMap.worldX(bounds.southwest.longitude);
            double east = GoogleMap.worldX(bounds.northeast.longitude);
            double north = GoogleMap.worldY(bounds.northeast.latitude);
            double south = GoogleMap.worldY(bounds.southwest.latitude);
            LatLng center = new LatLng(GoogleMap.latitudeOf((north + south) / 2), (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            double paddingDp = padding / density;
            double availableWidth = Math.max(1, width - 2 * paddingDp);
            double availableHeight = Math.max(1, height - 2 * paddingDp);
            double scale = Double.MAX_VALUE;
            if (east - west > 0) {
                scale = Math.min(scale, availableWidth / (256 * (east - west)));
            }
            if (south - north > 0) {
                scale = Math.min(scale, availableHeight / (256 * (south - north)));
            }
            float zoom = scale == Double.MAX_VALUE ? GoogleMap.MAX_ZOOM : (float) (Math.log(scale) / Math.log(2));
            return new CameraPosition(center, GoogleMap.clampZoom(zoom), current.tilt, current.bearing);
        });
    }
}
