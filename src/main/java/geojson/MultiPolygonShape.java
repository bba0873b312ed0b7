/*
 * Holds a GeoJSON MultiPolygon as one PolygonShape for each ring list in its coordinates array, in
 * file order.
 */
package geojson;

import geodata.GeometryShape;

import java.util.List;

public class MultiPolygonShape implements GeometryShape {

    private final List<PolygonShape> polygons;

    public MultiPolygonShape(List<PolygonShape> polygons) {
        this.polygons = polygons;
    }

    public List<PolygonShape> polygons() {
        return polygons;
    }

    @Override
    public String geometryType() {
        return "MultiPolygon";
    }
}
