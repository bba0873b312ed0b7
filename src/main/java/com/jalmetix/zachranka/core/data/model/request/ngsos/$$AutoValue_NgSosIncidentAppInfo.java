/*
 * Holds the app's identity for an NG-SOS incident as an immutable value of four strings. It
 * carries accessors with SerializedName keys and an equals, hashCode and toString built over all
 * four fields in declaration order.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable NgSosIncidentAppInfo: fields, accessors, toString, equals and hashCode. No property is
 * checked for null, since the init methods pass optional user data through unchanged.
 */
abstract class $$AutoValue_NgSosIncidentAppInfo extends NgSosIncidentAppInfo {

  private final String region;
  private final String type;
  private final String version;
  private final String language;

  /**
   * The four parameters are all String and positional, so swapping two of them still compiles and
   * silently mixes up the values.
   */
  $$AutoValue_NgSosIncidentAppInfo(
      String region,
      String type,
      String version,
      String language) {
    this.region = region;
    this.type = type;
    this.version = version;
    this.language = language;
  }

  /**
   * The SerializedName key is code, not region.
   */
  @SerializedName("code")
  @Override
  public String region() {
    return region;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("version")
  @Override
  public String version() {
    return version;
  }

  @SerializedName("language")
  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    return "NgSosIncidentAppInfo{"
        + "region=" + region + ", "
        + "type=" + type + ", "
        + "version=" + version + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentAppInfo) {
      NgSosIncidentAppInfo that = (NgSosIncidentAppInfo) o;
      // Each field counts as equal only if both sides are null or String.equals holds, so the
      // comparison is case-sensitive.
      return ((this.region == null) ? (that.region() == null) : this.region.equals(that.region()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.version == null) ? (that.version() == null) : this.version.equals(that.version()))
           && ((this.language == null) ? (that.language() == null) : this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked first step: if region is "a" (hash 97), then h$ = 1 * 1000003 = 1000003, and XOR 97
    // gives 999970. Later multiplications overflow int and wrap around.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (region == null) ? 0 : region.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (version == null) ? 0 : version.hashCode();
    h$ *= 1000003;
    h$ ^= (language == null) ? 0 : language.hashCode();
    return h$;
  }

}
