/*
 * Immutable weight in kilograms, per its display text, created through of and serialized by
 * WeightAutoValue's Gson adapter.
 */
package measurements;

import android.content.Context;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;

import items.AreaListItem;

@AutoValue
public abstract class Weight implements AreaListItem.DisplayValue {

    public abstract Integer weight();

    public static Weight of(Integer weight) {
        return new WeightImpl(weight);
    }

    public static TypeAdapter<Weight> typeAdapter(com.google.gson.Gson gson) {
        return new WeightAutoValue.GsonTypeAdapter(gson);
    }


    @Override
    public String getDisplayText(Context context) {
        // For 70 this displays "70 kg".
        return weight() + " kg";
    }
}
