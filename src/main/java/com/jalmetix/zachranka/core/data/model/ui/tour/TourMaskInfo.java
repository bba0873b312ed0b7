/*
 * Declares a Parcelable value type with eight Integer properties exposed through abstract getters,
 * a create factory that builds the concrete AutoValue_TourMaskInfo, and typeAdapter for Gson
 * conversion.
 */
package com.jalmetix.zachranka.core.data.model.ui.tour;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TourMaskInfo implements Parcelable{
    /**
     * Arguments are passed straight through in the same order, with no checks in this method.
     */
    public static TourMaskInfo create(Integer rectX, Integer rectY, Integer rectWidth, Integer rectHeight, Integer maskInset, Integer borderInset, Integer maskCornerRadius, Integer borderCornerRadius) {
        return new AutoValue_TourMaskInfo(rectX, rectY, rectWidth, rectHeight, maskInset, borderInset, maskCornerRadius, borderCornerRadius);
    }

    public abstract Integer getRectX();
    public abstract Integer getRectY();
    public abstract Integer getRectWidth();
    public abstract Integer getRectHeight();
    public abstract Integer getMaskInset();
    public abstract Integer getBorderInset();
    public abstract Integer getMaskCornerRadius();
    public abstract Integer getBorderCornerRadius();

    /**
     * Each call returns a new adapter with its own empty Integer-adapter cache, so registering one
     * instance avoids repeated lookups.
     */
    public static TypeAdapter<TourMaskInfo> typeAdapter(Gson gson) {
        return new $$AutoValue_TourMaskInfo.TourMaskInfoGsonTypeAdapter(gson);
    }
}
