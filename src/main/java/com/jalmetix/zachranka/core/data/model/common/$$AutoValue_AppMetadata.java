/*
 * Immutable value holding two int version numbers and an update timestamp, with field-wise
 * equality, hashing and a readable string form. The constructor rejects a null timestamp, so
 * equals and hashCode can dereference it without a check.
 */
package com.jalmetix.zachranka.core.data.model.common;

import org.threeten.bp.LocalDateTime;

abstract class $$AutoValue_AppMetadata extends AppMetadata {

  private final int version;

  private final int installedVersion;

  private final LocalDateTime updated;

  /**
   * Throws NullPointerException with the message "Null updated" when the timestamp is null; the
   * two ints need no check.
   */
  $$AutoValue_AppMetadata(
      int version,
      int installedVersion,
      LocalDateTime updated) {
    this.version = version;
    this.installedVersion = installedVersion;
    if (updated == null) {
      throw new NullPointerException("Null updated");
    }
    this.updated = updated;
  }

  @Override
  public int version() {
    return version;
  }

  @Override
  public int installedVersion() {
    return installedVersion;
  }

  @Override
  public LocalDateTime updated() {
    return updated;
  }

  @Override
  public String toString() {
    return "AppMetadata{"
        + "version=" + version + ", "
        + "installedVersion=" + installedVersion + ", "
        + "updated=" + updated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AppMetadata, not just this class, and reads the other side through its
    // accessors.
    if (o instanceof AppMetadata) {
      AppMetadata that = (AppMetadata) o;
      return (this.version == that.version())
           && (this.installedVersion == that.installedVersion())
           && (this.updated.equals(that.updated()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in declaration order; with version 1 the
    // running value goes from 1000003 to 1000002 before installedVersion is mixed in, and int
    // overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= version;
    h *= 1000003;
    h ^= installedVersion;
    h *= 1000003;
    h ^= updated.hashCode();
    return h;
  }

}
