package geodata;

/**
 * A GeoJSON geometry.
 */
public interface GeometryShape {

    /**
     * The GeoJSON type name, e.g. "Polygon" or "MultiPolygon".
     */
    String geometryType();
}
