/*
 * Holds a GeoJSON GeometryCollection as its member shapes, which may themselves be collections
 * because parsing recurses.
 */
package geojson;

import geodata.GeometryShape;

import java.util.List;

public class ShapeCollection implements GeometryShape {

    private final List<GeometryShape> shapes;

    public ShapeCollection(List<GeometryShape> shapes) {
        this.shapes = shapes;
    }

    public List<GeometryShape> shapes() {
        return shapes;
    }

    @Override
    public String geometryType() {
        return "GeometryCollection";
    }
}
