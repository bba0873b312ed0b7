/*
 * Public entry points for a value wrapping one Area. create builds the concrete Parcelable
 * implementation, and typeAdapter returns the Gson adapter for JSON.
 */
package com.jalmetix.zachranka.core.data.model.ui.zalrelio;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;

@AutoValue
public abstract class ZalreLioAreaDalleZo implements Parcelable {

    public static ZalreLioAreaDalleZo create(Area area) {
        return new AutoValue_ZalreLioAreaDalleZo(area);
    }

    public static TypeAdapter<ZalreLioAreaDalleZo> typeAdapter(Gson gson) {
        return new $AutoValue_ZalreLioAreaDalleZo.DalleZoTypeAdapter(gson);
    }

    public abstract Area getArea();
}
