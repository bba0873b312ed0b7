/*
 * Holds one location fix as an immutable value: the coordinates, the capture time, the accuracy
 * and the altitude. Each accessor carries its JSON key, and only date is renamed, to captureAtUtc.
 * Equality and hashing cover all five fields in declaration order.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable NgSosIncidentPosition: fields, accessors, toString, equals and hashCode. No property is
 * checked for null, since the init methods pass optional user data through unchanged.
 */
abstract class $$AutoValue_NgSosIncidentPosition extends NgSosIncidentPosition {

  /**
   * The coordinates, accuracy and altitude are BigDecimal, so a number's scale takes part in
   * equality. Latitude 50.1 and latitude 50.10 make two unequal positions.
   */
  private final BigDecimal latitude;
  private final BigDecimal longitude;
  /**
   * The capture time is a LocalDateTime without zone or offset; two positions are equal only when
   * their dates have the same date and time fields.
   */
  private final LocalDateTime date;
  private final BigDecimal accuracy;
  private final BigDecimal altitude;

  $$AutoValue_NgSosIncidentPosition(
      BigDecimal latitude,
      BigDecimal longitude,
      LocalDateTime date,
      BigDecimal accuracy,
      BigDecimal altitude) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.date = date;
    this.accuracy = accuracy;
    this.altitude = altitude;
  }

  @SerializedName("latitude")
  @Override
  public BigDecimal latitude() {
    return latitude;
  }

  @SerializedName("longitude")
  @Override
  public BigDecimal longitude() {
    return longitude;
  }

  /**
   * The property is date, but its JSON key is captureAtUtc.
   */
  @SerializedName("captureAtUtc")
  @Override
  public LocalDateTime date() {
    return date;
  }

  @SerializedName("accuracy")
  @Override
  public BigDecimal accuracy() {
    return accuracy;
  }

  @SerializedName("altitude")
  @Override
  public BigDecimal altitude() {
    return altitude;
  }

  @Override
  public String toString() {
    return "NgSosIncidentPosition{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "date=" + date + ", "
        + "accuracy=" + accuracy + ", "
        + "altitude=" + altitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentPosition) {
      NgSosIncidentPosition that = (NgSosIncidentPosition) o;
      // Null-safe, field-by-field comparison: a position with a null altitude matches only another
      // position with a null altitude and otherwise equal fields.
      return ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
           && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
           && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && ((this.accuracy == null) ? (that.accuracy() == null) : this.accuracy.equals(that.accuracy()))
           && ((this.altitude == null) ? (that.altitude() == null) : this.altitude.equals(that.altitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : date.hashCode();
    h$ *= 1000003;
    h$ ^= (accuracy == null) ? 0 : accuracy.hashCode();
    h$ *= 1000003;
    h$ ^= (altitude == null) ? 0 : altitude.hashCode();
    return h$;
  }

}
