package geojson;

import geodata.FeatureBase;
import geodata.GeometryShape;

import java.util.Map;

/**
 * A feature of an area GeoJSON file.
 */
public class AreaFeature extends FeatureBase {

    public AreaFeature(GeometryShape geometry, Map<String, String> properties) {
        super(geometry, properties);
    }
}
