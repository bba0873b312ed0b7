/*
 * Abstract geocoding query with an address, language and limit. create builds a MapsGeocodeImpl,
 * and typeAdapter returns the matching Gson adapter.
 */
package app.model2;

import app.configuration.Configurative;
import app.configuration.RegionRules;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Geocoding query: address, language and result limit.
 */
@AutoValue
public abstract class MapsGeocode2 {

    public static MapsGeocode2 create(String address, String language, int limit) {
        return new MapsGeocodeImpl(address, language, limit);
    }

    public static TypeAdapter<MapsGeocode2> typeAdapter(Gson gson) {
        return new MapsGeocodeJson.GeocodeAdapter(gson);
    }

    public abstract String getAddress();

    public abstract String getLanguage();

    public abstract int getLimit();

    /**
     * Ignores all three fields and always returns RegionRules.defaultConfig.
     */
    public Configurative toRequest() {
        return RegionRules.defaultConfig;
    }
}
