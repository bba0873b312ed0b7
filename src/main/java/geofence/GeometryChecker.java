/*
 * Decides whether a location lies on or inside a GeoJSON feature's geometry. It dispatches on the
 * geometry type string and casts to the matching shape class. GeometryCollection is handled
 * recursively, and each multi type returns true as soon as any member matches. Polygons test the
 * outer ring and then exclude holes. Lines use a path check from PolygonUtils. Points need an
 * exact match, with a distance of exactly zero. Any type string not listed, such as an
 * unrecognized or feature-level type, gives false. The casts depend on each shape reporting a type
 * string that agrees with its class.
 */
package geofence;

import com.jalmetix.common.location.LatLng;
import com.jalmetix.zachranka.core.data.model.common.Location;

import geodata.GeometryShape;

import geojson.AreaFeature;
import geojson.LineShape;
import geojson.MultiLineShape;
import geojson.MultiPointShape;
import geojson.MultiPolygonShape;
import geojson.PointShape;
import geojson.PolygonShape;
import geojson.ShapeCollection;

import geomath.DistanceUtils;
import geomath.PolygonUtils;

import java.util.List;

public class GeometryChecker {

    public static boolean featureContains(AreaFeature feature, Location location) {
        return geometryContains(feature.geometry(), location);
    } // end method

    /**
     * Multi and collection cases break out to the final false when no member matches. An empty
     * collection therefore returns false.
     */
    public static boolean geometryContains(GeometryShape g, Location location) {
        switch (g.geometryType()) {
            case "GeometryCollection":
                for (GeometryShape geometry : ((ShapeCollection) g).shapes()) {
                    if (geometryContains(geometry, location))
                        return true;
                } // end for
                break;
            case "MultiPoint":
                for (PointShape point : (((MultiPointShape) g).points())) {
                    if (pointContains(point, location))
                        return true;
                } // end for
                break;
            case "MultiPolygon":
                for (PolygonShape polygon : ((MultiPolygonShape) g).polygons()) {
                    if (polygonContains(polygon, location))
                        return true;
                } // end for
                break;
            case "MultiLineString":
                for (LineShape line : ((MultiLineShape) g).lines()) {
                    if (lineContains(line, location)) {
                        return true;
                    } // end if
                } // end for
                break;
            case "Polygon":
                return polygonContains((PolygonShape) g, location);
            case "Point":
                return pointContains((PointShape) g, location);
            case "LineString":
                return lineContains((LineShape) g, location);
        } // end switch
        return false;
    } // end method

    public static boolean lineContains(LineShape line, Location location) {
        return PolygonUtils.isOnPath(location.latLng(), line.points(), true);
    } // end method

    public static boolean pointContains(PointShape point, Location location) {
        // Requires a distance of exactly 0.0, so a location even a few centimetres away from the
        // point does not match.
        return DistanceUtils.distance(point.position(), location.latLng()) == 0.0;
    } // end method

    /**
     * The first ring is the outer shell and any later rings are holes. A location inside the shell
     * and also inside hole 1 returns false. A polygon with no rings returns false.
     */
    public static boolean polygonContains(PolygonShape polygon, Location location) {
        if (!polygon.rings().isEmpty()) {
            List<? extends List<LatLng>> rings = polygon.rings();
            List<LatLng> shell = rings.get(0);
            if (PolygonUtils.containsLocation(location.latLng(), shell, true)) {
                for (int i = 1; i < rings.size(); i++) {
                    if (PolygonUtils.containsLocation(location.latLng(), rings.get(i), true))
                        return false;
                } // end for
                return true;
            } // end if
        } // end if
        return false;
    } // end method
}
