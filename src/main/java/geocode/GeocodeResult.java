/*
 * Immutable AutoValue model of one geocode hit, whose getters carry the JSON keys Gson uses.
 * typeAdapter gives Gson the adapter in GeocodeResultValue, which reads and writes those keys and
 * builds GeocodeResultValue objects.
 */
package geocode;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GeocodeResult {
    
    @SerializedName("label")
    public abstract String getLabel();
    
    @SerializedName("latitude")
    public abstract double getLatitude();
    
    @SerializedName("location")
    public abstract String getLocation();
    
    @SerializedName("longitude")
    public abstract double getLongitude();
    
    @SerializedName("name")
    public abstract String getName();
    
    @SerializedName("type")
    public abstract String getType();

    public static TypeAdapter<GeocodeResult> typeAdapter(Gson gson) {
        return new GeocodeResultValue.GeocodeResultTypeAdapter(gson);
    }
}
