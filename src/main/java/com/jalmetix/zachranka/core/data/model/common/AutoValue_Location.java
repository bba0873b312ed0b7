/*
 * Concrete value class for Location. The constructor forwards latitude, longitude, accuracy,
 * altitude and date to the superclass, and each with-method returns a new instance that copies
 * four properties from this one and replaces the fifth. Location.init chains up to five of these
 * on EMPTY, producing one intermediate object per call.
 */
package com.jalmetix.zachranka.core.data.model.common;

import org.threeten.bp.LocalDateTime;

final class AutoValue_Location extends $AutoValue_Location {

  AutoValue_Location(
      Double latitude,
      Double longitude,
      Double accuracy,
      Double altitude,
      LocalDateTime date) {
    super(latitude, longitude, accuracy, altitude, date);
  }

  @Override
  public final Location withAccuracy(Double accuracy) {
    return new AutoValue_Location(this.latitude(), this.longitude(), accuracy, this.altitude(), this.date());
  }

  @Override
  public final Location withAltitude(Double altitude) {
    return new AutoValue_Location(this.latitude(), this.longitude(), this.accuracy(), altitude, this.date());
  }

  @Override
  public final Location withDate(LocalDateTime date) {
    return new AutoValue_Location(this.latitude(), this.longitude(), this.accuracy(), this.altitude(), date);
  }

  @Override
  public final Location withLatitude(Double latitude) {
    // Argument position matters: latitude goes first and longitude second.
    return new AutoValue_Location(latitude, this.longitude(), this.accuracy(), this.altitude(), this.date());
  }

  @Override
  public final Location withLongitude(Double longitude) {
    return new AutoValue_Location(this.latitude(), longitude, this.accuracy(), this.altitude(), this.date());
  }

}
