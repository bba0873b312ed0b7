/*
 * Pairs a text with an optional expiry time as an immutable Gson-serialisable value, and isValid
 * tells whether that time has not yet passed.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.location.NullSafeEquals;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TemporaryInfo {
    /**
     * Has no expiry, so DEFAULT.isValid() is false.
     */
    public static final TemporaryInfo DEFAULT = TemporaryInfo.create("", null);

    public static TemporaryInfo create(final String text, @Nullable final LocalDateTime validUntil) {
        return new AutoValue_TemporaryInfo(text, validUntil);
    }

    public static TypeAdapter<TemporaryInfo> typeAdapter(final Gson gson) {
        return new $AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
    }

    /**
     * Two values are equal when they have the same runtime class and matching validUntil and text,
     * compared through NullSafeEquals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final TemporaryInfo other = (TemporaryInfo) obj;
        return !(!NullSafeEquals.areEqual(validUntil(), other.validUntil())
                || !NullSafeEquals.areEqual(text(), other.text())
        );
    }

    @NonNull
    public abstract String text();

    @Nullable
    @SerializedName("valid_until")
    public abstract LocalDateTime validUntil();

    public abstract TemporaryInfo withText(String text);

    public abstract TemporaryInfo withValidUntil(LocalDateTime validUntil);

    /**
     * Includes the current instant: an expiry equal to now is valid, one a second earlier is not,
     * and a null expiry is never valid.
     */
    public boolean isValid() {
        return validUntil() != null && (validUntil().isAfter(DateTimeConversions.now()) || validUntil().isEqual(DateTimeConversions.now()));
    }
}
