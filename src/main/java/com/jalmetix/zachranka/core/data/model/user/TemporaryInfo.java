/*
 * Immutable short-lived note made of a text plus an optional expiry time. It is serialized through
 * Gson, with valid_until as the key for the expiry.
 */
package com.jalmetix.zachranka.core.data.model.user;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import app.location.NullSafeEquals;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

@AutoValue
public abstract class TemporaryInfo {
  /**
   * Empty text and no expiry. Because isValid requires a non-null validUntil, DEFAULT is never
   * valid.
   */
  public static final TemporaryInfo DEFAULT = TemporaryInfo.create("", null);

  public static TemporaryInfo create(String text, @Nullable LocalDateTime validUntil) {
    return new AutoValue_TemporaryInfo(text, validUntil);
  }

  public static TypeAdapter<TemporaryInfo> typeAdapter(Gson gson) {
    return new $AutoValue_TemporaryInfo.GsonTypeAdapter(gson);
  }

  @NotNull public abstract String text();

  @Nullable @SerializedName("valid_until") public abstract LocalDateTime validUntil();

  public abstract TemporaryInfo withText(String text);

  public abstract TemporaryInfo withValidUntil(LocalDateTime validUntil);

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TemporaryInfo that = (TemporaryInfo)o;
    // Both the expiry and the text must match.
    return NullSafeEquals.areEqual(validUntil(), that.validUntil()) && NullSafeEquals.areEqual(text(), that.text());
  }

  public boolean isValid() {
    // Valid when validUntil is now or later. A null expiry means invalid, not unlimited, which is
    // the opposite of the refresh-token rule in OAuthResponse.
    return validUntil() != null && (validUntil().isAfter(DateTimeConversions.now()) || validUntil().isEqual(DateTimeConversions.now()));
  }
}
