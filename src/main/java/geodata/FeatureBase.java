package geodata;

import java.util.Collections;
import java.util.Map;

/**
 * A feature: a geometry with string properties.
 */
public class FeatureBase {

    private final GeometryShape geometry;
    private final Map<String, String> properties;

    public FeatureBase(GeometryShape geometry, Map<String, String> properties) {
        this.geometry = geometry;
        this.properties = properties != null ? properties : Collections.<String, String>emptyMap();
    }

    /**
     * Null for a feature without geometry.
     */
    public GeometryShape geometry() {
        return geometry;
    }

    /**
     * The property's value as text, or null when the feature does not have it.
     */
    public String property(String key) {
        return properties.get(key);
    }
}
