/*
 * Immutable metadata value holding a version, an installed version and an update time. Each
 * with-method builds a fresh instance that copies the two untouched properties through their
 * accessors and swaps in the one argument, leaving the receiver as it was.
 */
package com.jalmetix.zachranka.core.data.model.common;

import org.threeten.bp.LocalDateTime;

final class AutoValue_AppMetadata extends $AutoValue_AppMetadata {

  AutoValue_AppMetadata(
      int version,
      int installedVersion,
      LocalDateTime updated) {
    super(version, installedVersion, updated);
  }

  @Override
  public final AppMetadata withInstalledVersion(int installedVersion) {
    return new AutoValue_AppMetadata(this.version(), installedVersion, this.updated());
  }

  @Override
  public final AppMetadata withUpdated(LocalDateTime updated) {
    return new AutoValue_AppMetadata(this.version(), this.installedVersion(), updated);
  }

  @Override
  public final AppMetadata withVersion(int version) {
    return new AutoValue_AppMetadata(version, this.installedVersion(), this.updated());
  }

}
