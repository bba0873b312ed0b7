/*
 * Turns a parsed GeoJSON object into a list of AreaFeature values, which the constructor fills
 * once and features() then hands out. The properties of each feature become a string map, and its
 * geometry becomes a tree of shape objects. parseGeometry dispatches on the type name and recurses
 * for GeometryCollection; the Multi and Polygon cases reuse parsePositions and parsePosition for
 * each nested array. A missing required key, a value of the wrong JSON kind or an unknown geometry
 * type aborts the whole parse with JSONException.
 */
package geojson;

import com.jalmetix.common.location.LatLng;

import geodata.GeometryShape;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads the features of a GeoJSON object: a FeatureCollection, or a single Feature. Positions are
 * [longitude, latitude]. Malformed input throws JSONException.
 */
public class FeatureCollectionParser {

    private final List<AreaFeature> features = new ArrayList<>();

    /**
     * A top-level type other than FeatureCollection or Feature, such as a bare Point, leaves the
     * list empty without an error; a missing type key throws.
     */
    public FeatureCollectionParser(JSONObject json) throws JSONException {
        String type = json.getString("type");
        if ("FeatureCollection".equals(type)) {
            JSONArray array = json.getJSONArray("features");
            for (int i = 0; i < array.length(); i++) {
                features.add(parseFeature(array.getJSONObject(i)));
            }
        } else if ("Feature".equals(type)) {
            features.add(parseFeature(json));
        }
    }

    /**
     * Returns the parser's own list, not a copy, so changes made by the caller are seen by later
     * calls.
     */
    public List<AreaFeature> features() {
        return features;
    }

    /**
     * A missing or non-object properties value gives an empty map. Keys whose value is JSON null
     * are dropped, so property() reports them as absent. Any other value is stored as its text:
     * the number 3 becomes "3", and a nested object becomes its JSON text.
     */
    private static AreaFeature parseFeature(JSONObject json) throws JSONException {
        Map<String, String> properties = new HashMap<>();
        JSONObject jsonProperties = json.optJSONObject("properties");
        if (jsonProperties != null) {
            Iterator<String> keys = jsonProperties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!jsonProperties.isNull(key)) {
                    properties.put(key, String.valueOf(jsonProperties.get(key)));
                }
            }
        }
        JSONObject geometry = json.optJSONObject("geometry");
        // A missing, null or non-object geometry gives a feature whose geometry() is null.
        return new AreaFeature(geometry != null ? parseGeometry(geometry) : null, properties);
    }

    private static GeometryShape parseGeometry(JSONObject json) throws JSONException {
        String type = json.getString("type");
        // GeometryCollection is handled before coordinates are read because it has geometries
        // instead. Its members are parsed recursively, so collections may nest.
        if ("GeometryCollection".equals(type)) {
            JSONArray array = json.getJSONArray("geometries");
            List<GeometryShape> shapes = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                shapes.add(parseGeometry(array.getJSONObject(i)));
            }
            return new ShapeCollection(shapes);
        }
        // Every other type needs a coordinates array, so an unknown type without one fails here
        // with a missing-key error rather than at the default case.
        JSONArray coordinates = json.getJSONArray("coordinates");
        switch (type) {
            case "Point":
                return new PointShape(parsePosition(coordinates));
            case "MultiPoint": {
                List<PointShape> points = new ArrayList<>();
                for (int i = 0; i < coordinates.length(); i++) {
                    points.add(new PointShape(parsePosition(coordinates.getJSONArray(i))));
                }
                return new MultiPointShape(points);
            }
            case "LineString":
                return new LineShape(parsePositions(coordinates));
            case "MultiLineString": {
                List<LineShape> lines = new ArrayList<>();
                for (int i = 0; i < coordinates.length(); i++) {
                    lines.add(new LineShape(parsePositions(coordinates.getJSONArray(i))));
                }
                return new MultiLineShape(lines);
            }
            case "Polygon":
                return parsePolygon(coordinates);
            case "MultiPolygon": {
                List<PolygonShape> polygons = new ArrayList<>();
                for (int i = 0; i < coordinates.length(); i++) {
                    polygons.add(parsePolygon(coordinates.getJSONArray(i)));
                }
                return new MultiPolygonShape(polygons);
            }
            default:
                throw new JSONException("Unknown geometry type " + type);
        }
    }

    /**
     * Rings keep their file order, so index 0 is the outer shell that PolygonShape takes the first
     * ring to be.
     */
    private static PolygonShape parsePolygon(JSONArray coordinates) throws JSONException {
        List<List<LatLng>> rings = new ArrayList<>();
        for (int i = 0; i < coordinates.length(); i++) {
            rings.add(parsePositions(coordinates.getJSONArray(i)));
        }
        return new PolygonShape(rings);
    }

    private static List<LatLng> parsePositions(JSONArray coordinates) throws JSONException {
        List<LatLng> positions = new ArrayList<>();
        for (int i = 0; i < coordinates.length(); i++) {
            positions.add(parsePosition(coordinates.getJSONArray(i)));
        }
        return positions;
    }

    private static LatLng parsePosition(JSONArray position) throws JSONException {
        // GeoJSON orders a position as [longitude, latitude], so [14.4, 50.1] becomes latitude
        // 50.1, longitude 14.4. A third value such as altitude is ignored, and fewer than two
        // numbers throws.
        return new LatLng(position.getDouble(1), position.getDouble(0));
    }
}
