/*
 * Concrete immutable implementation of NgSosIncidentPosition, holding latitude, longitude, a
 * timestamp, accuracy and altitude. Each with method constructs a new position that swaps one of
 * these five values and reads the other four from the receiver. A fix can thus be adjusted, for
 * example given a new accuracy, without altering the original.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;

final class AutoValue_NgSosIncidentPosition extends $AutoValue_NgSosIncidentPosition {

  /**
   * Order is latitude, longitude, date, accuracy, altitude. The BigDecimal values are passed on as
   * given, with no rounding or scaling here.
   */
  AutoValue_NgSosIncidentPosition(BigDecimal latitude, BigDecimal longitude, LocalDateTime date,
      BigDecimal accuracy, BigDecimal altitude) {
    super(latitude, longitude, date, accuracy, altitude);
  }

  @Override public final NgSosIncidentPosition withAccuracy(BigDecimal accuracy) {
    return new AutoValue_NgSosIncidentPosition(latitude(), longitude(), date(), accuracy,
        altitude());
  }

  @Override public final NgSosIncidentPosition withAltitude(BigDecimal altitude) {
    return new AutoValue_NgSosIncidentPosition(latitude(), longitude(), date(), accuracy(),
        altitude);
  }

  @Override public final NgSosIncidentPosition withDate(LocalDateTime date) {
    return new AutoValue_NgSosIncidentPosition(latitude(), longitude(), date, accuracy(),
        altitude());
  }

  @Override public final NgSosIncidentPosition withLatitude(BigDecimal latitude) {
    return new AutoValue_NgSosIncidentPosition(latitude, longitude(), date(), accuracy(),
        altitude());
  }

  @Override public final NgSosIncidentPosition withLongitude(BigDecimal longitude) {
    return new AutoValue_NgSosIncidentPosition(latitude(), longitude, date(), accuracy(),
        altitude());
  }
}
