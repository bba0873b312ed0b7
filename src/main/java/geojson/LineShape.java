/*
 * Holds a GeoJSON LineString as the ordered LatLng positions that FeatureCollectionParser read
 * from its coordinates array.
 */
package geojson;

import com.jalmetix.common.location.LatLng;

import geodata.GeometryShape;

import java.util.List;

public class LineShape implements GeometryShape {

    private final List<LatLng> points;

    public LineShape(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> points() {
        return points;
    }

    @Override
    public String geometryType() {
        return "LineString";
    }
}
