/*
 * Computes great-circle distances in metres on a spherical earth; PolygonUtils uses it for its
 * on-path tolerance.
 */
package geomath;

import com.jalmetix.common.location.LatLng;

/**
 * Distances on the earth's surface.
 */
public class DistanceUtils {

    /**
     * Radius in metres. PolygonUtils also multiplies radians by it to turn degree offsets into
     * metres.
     */
    static final double EARTH_RADIUS = 6371009;

    /**
     * The great-circle distance in metres (haversine formula).
     */
    public static double distance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Clamping to 1 stops rounding from pushing the argument of asin above its domain, which
        // would give NaN for nearly antipodal points.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
