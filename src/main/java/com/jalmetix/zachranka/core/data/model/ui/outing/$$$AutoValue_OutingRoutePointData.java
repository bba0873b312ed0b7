/*
 * Holds the four route-point values and gives the value-based equality, hashing and text form that
 * subclasses inherit. Every field may be null, so each comparison and hash step checks for null
 * first. equals compares against any OutingRoutePointData through its getters, so an instance of
 * another subclass compares equal when all four values match.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import org.threeten.bp.LocalDateTime;

/**
 * Value implementation of {@link OutingRoutePointData}: fields, accessors, equals, hashCode and toString.
 */
abstract class $$$AutoValue_OutingRoutePointData extends OutingRoutePointData {

  private final String name;

  private final LocalDateTime dateTime;

  private final Double latitude;

  private final Double longitude;

  /**
   * Stores the arguments as given, with no null checks; the final fields never change after
   * construction.
   */
  $$$AutoValue_OutingRoutePointData(
      String name,
      LocalDateTime dateTime,
      Double latitude,
      Double longitude) {
    this.name = name;
    this.dateTime = dateTime;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public LocalDateTime getDateTime() {
    return dateTime;
  }

  @Override
  public Double getLatitude() {
    return latitude;
  }

  @Override
  public Double getLongitude() {
    return longitude;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutingRoutePointData) {
      OutingRoutePointData that = (OutingRoutePointData) o;
      // Two nulls count as equal and a null against a non-null counts as different; the
      // coordinates use Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
      return ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.dateTime == null) ? (that.getDateTime() == null) : this.dateTime.equals(that.getDateTime()))
           && ((this.latitude == null) ? (that.getLatitude() == null) : this.latitude.equals(that.getLatitude()))
           && ((this.longitude == null) ? (that.getLongitude() == null) : this.longitude.equals(that.getLongitude()));
    }
    return false;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, with 0 for null, so field
    // order matters and equal objects hash alike; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (dateTime == null) ? 0 : dateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "OutingRoutePointData{"
        + "name=" + name
        + ", " + "dateTime=" + dateTime
        + ", " + "latitude=" + latitude
        + ", " + "longitude=" + longitude
        + "}";
  }
}
