/*
 * Holds one Incident as an immutable value: an identifier, its locations, an area, the DeafOptions
 * flags, two Boolean switches, and created and updated timestamps. The constructor rejects a null
 * in any of the eight fields. That lets equals, hashCode and toString call methods on every field
 * without null checks.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import com.jalmetix.zachranka.core.data.model.common.Location;

import app.schedule.Schedulable;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Abstract and package-private, so it is reached only through subclasses in this package.
 */
abstract class $$AutoValue_Incident extends Incident {

  /**
   * Every reference field is final, but the objects behind them are not necessarily immutable.
   */
  private final String identifier;
  private final List<Location> locations;
  private final Schedulable area;
  private final DeafOptions deafOptions;
  /**
   * These are Boolean wrappers rather than primitives, yet the constructor still refuses null, so
   * the accessors always return true or false.
   */
  private final Boolean isUpdateAllowed;
  private final Boolean isZalreLio;
  private final LocalDateTime created;
  private final LocalDateTime updated;

  $$AutoValue_Incident(
      String identifier,
      List<Location> locations,
      Schedulable area,
      DeafOptions deafOptions,
      Boolean isUpdateAllowed,
      Boolean isZalreLio,
      LocalDateTime created,
      LocalDateTime updated) {
    // Each argument is checked in parameter order, and the first null one stops construction with
    // a NullPointerException naming it. For example, a null area yields "Null area" even if later
    // arguments are null too.
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    if (locations == null) {
      throw new NullPointerException("Null locations");
    }
    // The caller's list is stored without a copy, so changing that list later also changes this
    // incident, its equality and its hash.
    this.locations = locations;
    if (area == null) {
      throw new NullPointerException("Null area");
    }
    this.area = area;
    if (deafOptions == null) {
      throw new NullPointerException("Null deafOptions");
    }
    this.deafOptions = deafOptions;
    if (isUpdateAllowed == null) {
      throw new NullPointerException("Null isUpdateAllowed");
    }
    this.isUpdateAllowed = isUpdateAllowed;
    if (isZalreLio == null) {
      throw new NullPointerException("Null isZalreLio");
    }
    this.isZalreLio = isZalreLio;
    if (created == null) {
      throw new NullPointerException("Null created");
    }
    this.created = created;
    if (updated == null) {
      throw new NullPointerException("Null updated");
    }
    this.updated = updated;
  }

  @Override
  public Schedulable area() {
    return area;
  }

  @Override
  public LocalDateTime created() {
    return created;
  }

  @Override
  public DeafOptions deafOptions() {
    return deafOptions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Incident through its accessors. Locations are equal only with the same
    // elements in the same order, as List.equals requires, and both timestamps must match exactly.
    if (o instanceof Incident) {
      Incident that = (Incident) o;
      return this.identifier.equals(that.identifier())
          && this.locations.equals(that.locations())
          && this.area.equals(that.area())
          && this.deafOptions.equals(that.deafOptions())
          && this.isUpdateAllowed.equals(that.isUpdateAllowed())
          && this.isZalreLio.equals(that.isZalreLio())
          && this.created.equals(that.created())
          && this.updated.equals(that.updated());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 and XOR scheme as DeafOptions, but with each field's own
    // hashCode, so the whole DeafOptions hash is folded in as one value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= identifier.hashCode();
    h$ *= 1000003;
    h$ ^= locations.hashCode();
    h$ *= 1000003;
    h$ ^= area.hashCode();
    h$ *= 1000003;
    h$ ^= deafOptions.hashCode();
    h$ *= 1000003;
    h$ ^= isUpdateAllowed.hashCode();
    h$ *= 1000003;
    h$ ^= isZalreLio.hashCode();
    h$ *= 1000003;
    h$ ^= created.hashCode();
    h$ *= 1000003;
    h$ ^= updated.hashCode();
    return h$;
  }

  @Override
  public String identifier() {
    return identifier;
  }

  @Override
  public Boolean isZalreLio() {
    return isZalreLio;
  }

  @Override
  public Boolean isUpdateAllowed() {
    return isUpdateAllowed;
  }

  @Override
  public List<Location> locations() {
    return locations;
  }

  @Override
  public String toString() {
    return "Incident{"
        + "identifier=" + identifier
        + ", locations=" + locations
        + ", area=" + area
        + ", deafOptions=" + deafOptions
        + ", isUpdateAllowed=" + isUpdateAllowed
        + ", isZalreLio=" + isZalreLio
        + ", created=" + created
        + ", updated=" + updated
        + "}";
  }

  @Override
  public LocalDateTime updated() {
    return updated;
  }

}
