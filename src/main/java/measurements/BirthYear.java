/*
 * Immutable birth year wrapping a non-null Integer, created through of and serialized by
 * BirthYearAutoValue's Gson adapter.
 */
package measurements;

import android.content.Context;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;

import items.AreaListItem;

@AutoValue
public abstract class BirthYear implements AreaListItem.DisplayValue {

    public abstract Integer birthYear();

    public static BirthYear of(Integer birthYear) {
        return new BirthYearImpl(birthYear);
    }

    public static TypeAdapter<BirthYear> typeAdapter(com.google.gson.Gson gson) {
        return new BirthYearAutoValue.GsonTypeAdapter(gson);
    }

    @Override
    public String getDisplayText(Context context) {
        // Shown as the bare number with no unit, e.g. 1990 gives "1990".
        return String.valueOf(birthYear());
    }
}
