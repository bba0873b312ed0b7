/*
 * Gives OutingRoutePointData its with-methods: each returns a new AutoValue_OutingRoutePointData
 * carrying the receiver's other three values plus the one given, leaving the receiver unchanged.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import org.threeten.bp.LocalDateTime;

/**
 * Implements the with-methods of {@link OutingRoutePointData} by creating modified copies.
 */
abstract class $AutoValue_OutingRoutePointData extends $$AutoValue_OutingRoutePointData {

  $AutoValue_OutingRoutePointData(
      String name,
      LocalDateTime dateTime,
      Double latitude,
      Double longitude) {
    super(
        name,
        dateTime,
        latitude,
        longitude);
  }

  @Override
  public final OutingRoutePointData withDateTime(LocalDateTime dateTime) {
    // A null argument is accepted and clears only that value; for example withDateTime(null) keeps
    // the name and coordinates but drops the time. The methods are final, so subclasses cannot
    // change this copy rule.
    return new AutoValue_OutingRoutePointData(getName(), dateTime, getLatitude(), getLongitude());
  }

  @Override
  public final OutingRoutePointData withLatitude(Double latitude) {
    return new AutoValue_OutingRoutePointData(getName(), getDateTime(), latitude, getLongitude());
  }

  @Override
  public final OutingRoutePointData withLongitude(Double longitude) {
    return new AutoValue_OutingRoutePointData(getName(), getDateTime(), getLatitude(), longitude);
  }

  @Override
  public final OutingRoutePointData withName(String name) {
    return new AutoValue_OutingRoutePointData(name, getDateTime(), getLatitude(), getLongitude());
  }

}
