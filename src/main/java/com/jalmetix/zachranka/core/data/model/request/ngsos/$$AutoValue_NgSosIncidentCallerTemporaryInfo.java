/*
 * Pairs a caller message with the moment it stops applying, as one immutable value published under
 * the keys message and validUntilUtc.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable NgSosIncidentCallerTemporaryInfo: fields, accessors, toString, equals and hashCode. No
 * property is checked for null, since the init methods pass optional user data through unchanged.
 */
abstract class $$AutoValue_NgSosIncidentCallerTemporaryInfo extends NgSosIncidentCallerTemporaryInfo {

  private final String text;
  /**
   * LocalDateTime has no zone or offset, so the value itself does not record which clock it was
   * taken from; only the key name suggests one.
   */
  private final LocalDateTime validUntil;

  $$AutoValue_NgSosIncidentCallerTemporaryInfo(
      String text,
      LocalDateTime validUntil) {
    this.text = text;
    this.validUntil = validUntil;
  }

  @SerializedName("message")
  @Override
  public String text() {
    return text;
  }

  @SerializedName("validUntilUtc")
  @Override
  public LocalDateTime validUntil() {
    return validUntil;
  }

  @Override
  public String toString() {
    return "NgSosIncidentCallerTemporaryInfo{"
        + "text=" + text + ", "
        + "validUntil=" + validUntil
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentCallerTemporaryInfo) {
      NgSosIncidentCallerTemporaryInfo that = (NgSosIncidentCallerTemporaryInfo) o;
      // Each side is compared field by field with null-safe equals, so a null text matches only a
      // null text, and the same holds for validUntil.
      return ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
           && ((this.validUntil == null) ? (that.validUntil() == null) : this.validUntil.equals(that.validUntil()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (validUntil == null) ? 0 : validUntil.hashCode();
    return h$;
  }

}
