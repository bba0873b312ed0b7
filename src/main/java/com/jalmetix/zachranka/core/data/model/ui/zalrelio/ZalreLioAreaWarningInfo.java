/*
 * Public entry points for a value that combines an Area, its ZalreLioWarning list and an avalanche
 * flag. create builds the concrete Parcelable implementation, and typeAdapter returns the Gson
 * adapter for JSON.
 */
package com.jalmetix.zachranka.core.data.model.ui.zalrelio;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import java.util.List;

@AutoValue
public abstract class ZalreLioAreaWarningInfo implements Parcelable {

    /**
     * Throws NullPointerException if area or warnings is null. The list is kept without copying.
     */
    public static ZalreLioAreaWarningInfo create(Area area, List<ZalreLioWarning> warnings, boolean hasAvalanche) {
        return new AutoValue_ZalreLioAreaWarningInfo(area, warnings, hasAvalanche);
    }

    /**
     * Each call returns a new adapter with its own empty cache of field adapters, filled from the
     * given Gson on first use.
     */
    public static TypeAdapter<ZalreLioAreaWarningInfo> typeAdapter(Gson gson) {
        return new $AutoValue_ZalreLioAreaWarningInfo.AreaWarningInfoTypeAdapter(gson);
    }

    public abstract Area getArea();
    public abstract List<ZalreLioWarning> getWarnings();
    public abstract boolean getHasAvalanche();
}
