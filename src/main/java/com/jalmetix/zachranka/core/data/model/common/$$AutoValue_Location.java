/*
 * Immutable location fix made of latitude, longitude, accuracy and altitude as boxed Doubles, plus
 * a LocalDateTime. All five constructor arguments must be non-null, and each failure throws
 * NullPointerException naming the field, which lets equals and hashCode dereference the fields
 * freely.
 */
package com.jalmetix.zachranka.core.data.model.common;

import org.threeten.bp.LocalDateTime;

abstract class $$AutoValue_Location extends Location {

  /**
   * Compared with Double.equals, so a latitude of 0.0 does not equal -0.0 and NaN equals NaN,
   * unlike with the == operator.
   */
  private final Double latitude;

  private final Double longitude;

  private final Double accuracy;

  private final Double altitude;

  private final LocalDateTime date;

  $$AutoValue_Location(
      Double latitude,
      Double longitude,
      Double accuracy,
      Double altitude,
      LocalDateTime date) {
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
    if (accuracy == null) {
      throw new NullPointerException("Null accuracy");
    }
    this.accuracy = accuracy;
    if (altitude == null) {
      throw new NullPointerException("Null altitude");
    }
    this.altitude = altitude;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public Double accuracy() {
    return accuracy;
  }

  @Override
  public Double altitude() {
    return altitude;
  }

  @Override
  public LocalDateTime date() {
    return date;
  }

  @Override
  public String toString() {
    return "Location{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "accuracy=" + accuracy + ", "
        + "altitude=" + altitude + ", "
        + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Location qualifies; the comparison uses the other object's accessors and checks latitude
    // first.
    if (o instanceof Location) {
      Location that = (Location) o;
      return (this.latitude.equals(that.latitude()))
           && (this.longitude.equals(that.longitude()))
           && (this.accuracy.equals(that.accuracy()))
           && (this.altitude.equals(that.altitude()))
           && (this.date.equals(that.date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the five fields multiplies by 1000003 and XORs in that field's
    // hash; overflow wraps silently, as is usual for int hashing.
    int h = 1;
    h *= 1000003;
    h ^= latitude.hashCode();
    h *= 1000003;
    h ^= longitude.hashCode();
    h *= 1000003;
    h ^= accuracy.hashCode();
    h *= 1000003;
    h ^= altitude.hashCode();
    h *= 1000003;
    h ^= date.hashCode();
    return h;
  }

}
