/*
 * Holds four String properties (region, type, version and language) and forwards them to the
 * $AutoValue_NgSosIncidentAppInfo superclass. Each with-method rebuilds the object through this
 * constructor and reads the three untouched values back through their accessors.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

/**
 * Immutable NgSosIncidentAppInfo. Each with-method builds a new instance that differs in one
 * property and leaves this one unchanged.
 */
final class AutoValue_NgSosIncidentAppInfo extends $AutoValue_NgSosIncidentAppInfo {

  /**
   * All four parameters are String, so swapped arguments still compile; the order region, type,
   * version, language must match the super call and every with-method.
   */
  AutoValue_NgSosIncidentAppInfo(
      String region,
      String type,
      String version,
      String language) {
    super(region, type, version, language);
  }

  @Override public final NgSosIncidentAppInfo withLanguage(String language) {
    return new AutoValue_NgSosIncidentAppInfo(region(), type(), version(), language);
  }

  @Override public final NgSosIncidentAppInfo withRegion(String region) {
    return new AutoValue_NgSosIncidentAppInfo(region, type(), version(), language());
  }

  @Override public final NgSosIncidentAppInfo withType(String type) {
    return new AutoValue_NgSosIncidentAppInfo(region(), type, version(), language());
  }

  @Override public final NgSosIncidentAppInfo withVersion(String version) {
    return new AutoValue_NgSosIncidentAppInfo(region(), type(), version, language());
  }
}
