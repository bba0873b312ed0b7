/*
 * Provides the concrete Incident. Its constructor forwards the eight fields to
 * $AutoValue_Incident, and each with-method builds a new AutoValue_Incident from the receiver's
 * accessor values with one of them replaced. Incident.update and Incident.init build changed
 * incidents through these methods instead of modifying one.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import com.jalmetix.zachranka.core.data.model.common.Location;

import app.schedule.Schedulable;

import java.util.List;

import org.threeten.bp.LocalDateTime;

final class AutoValue_Incident extends $AutoValue_Incident {

  /**
   * GsonTypeAdapter.read, Incident.create and every with-method here instantiate this class, so
   * all Incident objects made in these files are of this type.
   */
  AutoValue_Incident(
      String identifier,
      List<Location> locations,
      Schedulable Schedulable,
      DeafOptions deafOptions,
      Boolean isUpdateAllowed,
      Boolean isZalreLio,
      LocalDateTime created,
      LocalDateTime updated) {
    super(identifier, locations, Schedulable, deafOptions, isUpdateAllowed, isZalreLio, created, updated);
  }

  @Override
  public final Incident withIdentifier(String newIdentifier) {
    return new AutoValue_Incident(
        newIdentifier, locations(), area(), deafOptions(), isUpdateAllowed(), isZalreLio(), created(), updated());
  }

  /**
   * The given list goes in as it is, with no copy made here. Incident.update relies on this by
   * passing the list it has just added to.
   */
  @Override
  public final Incident withLocations(List<Location> newLocations) {
    return new AutoValue_Incident(
        identifier(), newLocations, area(), deafOptions(), isUpdateAllowed(), isZalreLio(), created(), updated());
  }

  /**
   * area() supplies the third slot, the one the constructor calls Schedulable.
   */
  @Override
  public final Incident withArea(Schedulable newArea) {
    return new AutoValue_Incident(
        identifier(), locations(), newArea, deafOptions(), isUpdateAllowed(), isZalreLio(), created(), updated());
  }

  @Override
  public final Incident withDeafOptions(DeafOptions newDeafOptions) {
    return new AutoValue_Incident(
        identifier(), locations(), area(), newDeafOptions, isUpdateAllowed(), isZalreLio(), created(), updated());
  }

  @Override
  public final Incident withIsUpdateAllowed(Boolean newIsUpdateAllowed) {
    return new AutoValue_Incident(
        identifier(), locations(), area(), deafOptions(), newIsUpdateAllowed, isZalreLio(), created(), updated());
  }

  @Override
  public final Incident withIsZalreLio(Boolean newIsZalreLio) {
    return new AutoValue_Incident(
        identifier(), locations(), area(), deafOptions(), isUpdateAllowed(), newIsZalreLio, created(), updated());
  }

  @Override
  public final Incident withCreated(LocalDateTime newCreated) {
    return new AutoValue_Incident(
        identifier(), locations(), area(), deafOptions(), isUpdateAllowed(), isZalreLio(), newCreated, updated());
  }

  @Override
  public final Incident withUpdated(LocalDateTime newUpdated) {
    return new AutoValue_Incident(
        identifier(), locations(), area(), deafOptions(), isUpdateAllowed(), isZalreLio(), created(), newUpdated);
  }

}
