package geomath;

import com.jalmetix.common.location.LatLng;

import java.util.List;

/**
 * Point-in-polygon and point-on-path tests on latitude and longitude. Edges are taken as straight
 * lines in degrees; the geodesic flag is accepted for the callers but makes no difference at the
 * sizes of the app's areas.
 */
public class PolygonUtils {

    /**
     * Distance in metres within which a location counts as on a path.
     */
    static final double TOLERANCE = 0.1;

    /**
     * Whether the point lies inside the closed ring (even-odd rule). A ring with fewer than three
     * points contains nothing.
     */
    public static boolean containsLocation(LatLng point, List<LatLng> polygon, boolean geodesic) {
        int size = polygon.size();
        if (size < 3) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = size - 1; i < size; j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Whether the point lies on the path, within TOLERANCE metres of one of its segments.
     */
    public static boolean isOnPath(LatLng point, List<LatLng> path, boolean geodesic) {
        if (path.size() == 1) {
            return DistanceUtils.distance(point, path.get(0)) <= TOLERANCE;
        }
        double cosLat = Math.cos(Math.toRadians(point.latitude));
        for (int i = 1; i < path.size(); i++) {
            // Local flat projection around the point, in degrees of latitude.
            LatLng a = path.get(i - 1);
            LatLng b = path.get(i);
            double ax = (a.longitude - point.longitude) * cosLat;
            double ay = a.latitude - point.latitude;
            double bx = (b.longitude - point.longitude) * cosLat;
            double by = b.latitude - point.latitude;
            double dx = bx - ax;
            double dy = by - ay;
            double lengthSquared = dx * dx + dy * dy;
            double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / lengthSquared));
            double cx = ax + t * dx;
            double cy = ay + t * dy;
            double degrees = Math.sqrt(cx * cx + cy * cy);
            if (Math.toRadians(degrees) * DistanceUtils.EARTH_RADIUS <= TOLERANCE) {
                return true;
            }
        }
        return false;
    }
}
