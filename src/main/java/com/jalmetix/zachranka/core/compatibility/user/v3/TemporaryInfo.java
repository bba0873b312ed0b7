/*
 * Stores a free-text note as an immutable value with an optional end time, which Gson serializes
 * under the valid_until key. isValid tells whether the note is still current, and equals compares
 * the text and the end time.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import app.location.NullSafeEquals;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

@AutoValue
public abstract class TemporaryInfo {

    /**
     * Has empty text and no end time, so DEFAULT.isValid() is false.
     */
    public static final TemporaryInfo DEFAULT = create("", null);

    public static TypeAdapter<TemporaryInfo> typeAdapter(Gson gson) {
        return new $AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
    }

    public static TemporaryInfo create(String text, LocalDateTime validUntil) {
        return new AutoValue_TemporaryInfo(text, validUntil);
    }

    public abstract String text();

    @SerializedName("valid_until")
    @Nullable
    public abstract LocalDateTime validUntil();

    public abstract TemporaryInfo withText(String value);

    public abstract TemporaryInfo withValidUntil(LocalDateTime value);

    public boolean isValid() {
        // A null end time counts as invalid. Otherwise the note stays valid up to and including
        // the current instant. now() is read separately for each of the two comparisons.
        return validUntil() != null
                && (validUntil().isAfter(DateTimeConversions.now()) || validUntil().isEqual(DateTimeConversions.now()));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TemporaryInfo that = (TemporaryInfo) obj;
        return !(!NullSafeEquals.areEqual(validUntil(), that.validUntil())
                || !NullSafeEquals.areEqual(text(), that.text()));
    }
}
