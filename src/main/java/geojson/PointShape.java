/*
 * Holds a GeoJSON Point as a single LatLng converted from its [longitude, latitude] coordinates.
 */
package geojson;

import com.jalmetix.common.location.LatLng;

import geodata.GeometryShape;

public class PointShape implements GeometryShape {

    private final LatLng position;

    public PointShape(LatLng position) {
        this.position = position;
    }

    public LatLng position() {
        return position;
    }

    @Override
    public String geometryType() {
        return "Point";
    }
}
