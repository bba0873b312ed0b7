/*
 * Holds a GeoJSON MultiLineString as the list of LineShape values parsed from each inner
 * coordinates array.
 */
package geojson;

import geodata.GeometryShape;

import java.util.List;

public class MultiLineShape implements GeometryShape {

    private final List<LineShape> lines;

    public MultiLineShape(List<LineShape> lines) {
        this.lines = lines;
    }

    public List<LineShape> lines() {
        return lines;
    }

    @Override
    public String geometryType() {
        return "MultiLineString";
    }
}
