/*
 * Declares an id and selection pair under the Gson keys id and is_selected. create builds the
 * concrete AreaInfoValue, and typeAdapter returns the adapter nested in AreaInfoHolder for reading
 * and writing it as JSON.
 */
package app.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AreaInfo {

    public static AreaInfo create(java.lang.Integer id, java.lang.Boolean isSelected) {
        return new AreaInfoValue(id, isSelected);
    }

    public static TypeAdapter<AreaInfo> typeAdapter(Gson gson) {
        return new AreaInfoHolder.AreaInfoTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract java.lang.Integer getId();

    @SerializedName("is_selected")
    abstract public java.lang.Boolean isSelected();
}
