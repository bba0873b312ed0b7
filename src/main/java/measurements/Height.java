/*
 * Immutable height in centimetres, per its display text, created through of and serialized by
 * HeightAutoValue's Gson adapter.
 */
package measurements;

import android.content.Context;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;

import items.AreaListItem;

@AutoValue
public abstract class Height implements AreaListItem.DisplayValue {

    public abstract Integer height();

    public static Height of(Integer height) {
        return new HeightImpl(height);
    }

    public static TypeAdapter<Height> typeAdapter(com.google.gson.Gson gson) {
        return new HeightAutoValue.GsonTypeAdapter(gson);
    }

    @Override
    public String getDisplayText(Context context) {
        // For 180 this displays "180 cm".
        return height() + " cm";
    }
}
