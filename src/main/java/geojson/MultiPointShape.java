/*
 * Holds a GeoJSON MultiPoint as one PointShape for each position in its coordinates array, in file
 * order.
 */
package geojson;

import geodata.GeometryShape;

import java.util.List;

public class MultiPointShape implements GeometryShape {

    private final List<PointShape> points;

    public MultiPointShape(List<PointShape> points) {
        this.points = points;
    }

    public List<PointShape> points() {
        return points;
    }

    @Override
    public String geometryType() {
        return "MultiPoint";
    }
}
