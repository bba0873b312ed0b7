/*
 * Final subclass of $AutoValue_OutingRoutePoint giving each of its four fields a with method that
 * returns a new point with that one value replaced.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import org.threeten.bp.LocalDateTime;

final class AutoValue_OutingRoutePoint extends $AutoValue_OutingRoutePoint {

  AutoValue_OutingRoutePoint(
      String name,
      LocalDateTime dateTime,
      Double latitude,
      Double longitude) {
    super(name, dateTime, latitude, longitude);
  }

  @Override public final OutingRoutePoint withDateTime(LocalDateTime dateTime) {
    return new AutoValue_OutingRoutePoint(name(), dateTime, latitude(), longitude());
  }

  /**
   * latitude and longitude are boxed Doubles in adjacent positions, so either may be null and a
   * swapped pair still compiles. Moving a point needs withLatitude and withLongitude chained.
   */
  @Override public final OutingRoutePoint withLatitude(Double latitude) {
    return new AutoValue_OutingRoutePoint(name(), dateTime(), latitude, longitude());
  }

  @Override public final OutingRoutePoint withLongitude(Double longitude) {
    return new AutoValue_OutingRoutePoint(name(), dateTime(), latitude(), longitude);
  }

  @Override public final OutingRoutePoint withName(String name) {
    return new AutoValue_OutingRoutePoint(name, dateTime(), latitude(), longitude());
  }

}
