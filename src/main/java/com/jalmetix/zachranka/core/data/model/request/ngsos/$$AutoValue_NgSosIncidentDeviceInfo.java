/*
 * Describes the reporting device as one immutable value: an identifier, a name, the battery level,
 * the operating system with its version, and the network type. Each accessor carries its JSON key,
 * and equality and hashing cover all six fields in declaration order.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable NgSosIncidentDeviceInfo: fields, accessors, toString, equals and hashCode. No property
 * is checked for null, since the init methods pass optional user data through unchanged.
 */
abstract class $$AutoValue_NgSosIncidentDeviceInfo extends NgSosIncidentDeviceInfo {

  private final String identifier;
  private final String name;
  /**
   * BigDecimal keeps its scale, and BigDecimal.equals compares scale as well as value. A level of
   * 0.5 therefore does not equal one of 0.50, and the two also hash differently.
   */
  private final BigDecimal batteryLevel;
  private final String system;
  private final String systemVersion;
  private final String networkType;

  $$AutoValue_NgSosIncidentDeviceInfo(
      String identifier,
      String name,
      BigDecimal batteryLevel,
      String system,
      String systemVersion,
      String networkType) {
    this.identifier = identifier;
    this.name = name;
    this.batteryLevel = batteryLevel;
    this.system = system;
    this.systemVersion = systemVersion;
    this.networkType = networkType;
  }

  /**
   * identifier is written under deviceId, name under deviceName and networkType under
   * internetConnectionType, while the other three keep their property names as keys.
   */
  @SerializedName("deviceId")
  @Override
  public String identifier() {
    return identifier;
  }

  @SerializedName("deviceName")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("batteryLevel")
  @Override
  public BigDecimal batteryLevel() {
    return batteryLevel;
  }

  @SerializedName("system")
  @Override
  public String system() {
    return system;
  }

  @SerializedName("systemVersion")
  @Override
  public String systemVersion() {
    return systemVersion;
  }

  @SerializedName("internetConnectionType")
  @Override
  public String networkType() {
    return networkType;
  }

  @Override
  public String toString() {
    return "NgSosIncidentDeviceInfo{"
        + "identifier=" + identifier + ", "
        + "name=" + name + ", "
        + "batteryLevel=" + batteryLevel + ", "
        + "system=" + system + ", "
        + "systemVersion=" + systemVersion + ", "
        + "networkType=" + networkType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentDeviceInfo) {
      NgSosIncidentDeviceInfo that = (NgSosIncidentDeviceInfo) o;
      // Because batteryLevel uses BigDecimal.equals, two devices that differ only in the scale of
      // the battery reading compare unequal.
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.batteryLevel == null) ? (that.batteryLevel() == null) : this.batteryLevel.equals(that.batteryLevel()))
           && ((this.system == null) ? (that.system() == null) : this.system.equals(that.system()))
           && ((this.systemVersion == null) ? (that.systemVersion() == null) : this.systemVersion.equals(that.systemVersion()))
           && ((this.networkType == null) ? (that.networkType() == null) : this.networkType.equals(that.networkType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in the same order equals checks them, and null fields add 0, so equal
    // instances give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (identifier == null) ? 0 : identifier.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (batteryLevel == null) ? 0 : batteryLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (system == null) ? 0 : system.hashCode();
    h$ *= 1000003;
    h$ ^= (systemVersion == null) ? 0 : systemVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (networkType == null) ? 0 : networkType.hashCode();
    return h$;
  }

}
