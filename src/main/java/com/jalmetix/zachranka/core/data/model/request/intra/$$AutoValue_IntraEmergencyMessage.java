/*
 * Holds the payload of one emergency message: device and app details, a position given as
 * BigDecimal latitude, longitude, altitude and accuracy, the time that position was taken, the
 * battery level, the language and an int type sent as type_id. The constructor requires the device
 * strings, latitude, longitude, batteryLevel and language, while altitude, accuracy and
 * locationUpdated may be null. equals and hashCode follow that split: required fields are compared
 * directly, and the three optional ones with null-aware checks.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_IntraEmergencyMessage extends IntraEmergencyMessage {

  private final String deviceId;
  private final String deviceName;
  private final String appVersion;
  private final String systemVersion;
  private final String platform;
  /**
   * BigDecimal keeps the coordinates exactly as given, with no binary floating-point rounding.
   */
  private final BigDecimal latitude;
  private final BigDecimal longitude;
  private final BigDecimal altitude;
  private final BigDecimal accuracy;
  private final LocalDateTime locationUpdated;
  private final BigDecimal batteryLevel;
  private final String language;
  private final int type;

  /**
   * There are thirteen positional parameters, and several share a type. Swapping latitude and
   * longitude, or altitude and accuracy, compiles and is stored without any error.
   */
  $$AutoValue_IntraEmergencyMessage(
      String deviceId,
      String deviceName,
      String appVersion,
      String systemVersion,
      String platform,
      BigDecimal latitude,
      BigDecimal longitude,
      BigDecimal altitude,
      BigDecimal accuracy,
      LocalDateTime locationUpdated,
      BigDecimal batteryLevel,
      String language,
      int type) {
    // Null checks follow parameter order and cover only the required fields. The first null among
    // them is named in the exception message, for example "Null latitude".
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (deviceName == null) {
      throw new NullPointerException("Null deviceName");
    }
    this.deviceName = deviceName;
    if (appVersion == null) {
      throw new NullPointerException("Null appVersion");
    }
    this.appVersion = appVersion;
    if (systemVersion == null) {
      throw new NullPointerException("Null systemVersion");
    }
    this.systemVersion = systemVersion;
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
    // altitude, accuracy and locationUpdated are stored without checks, so a position without a
    // height, an accuracy or a timestamp still builds.
    this.altitude = altitude;
    this.accuracy = accuracy;
    this.locationUpdated = locationUpdated;
    if (batteryLevel == null) {
      throw new NullPointerException("Null batteryLevel");
    }
    this.batteryLevel = batteryLevel;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    // type is an int, so it cannot be null, and any value is accepted, including 0 or a negative
    // number.
    this.type = type;
  }

  @SerializedName("device_id")
  @Override
  public String deviceId() {
    return deviceId;
  }

  @SerializedName("device_name")
  @Override
  public String deviceName() {
    return deviceName;
  }

  @SerializedName("app_version")
  @Override
  public String appVersion() {
    return appVersion;
  }

  @SerializedName("system_version")
  @Override
  public String systemVersion() {
    return systemVersion;
  }

  @SerializedName("platform")
  @Override
  public String platform() {
    return platform;
  }

  @SerializedName("latitude")
  @Override
  public BigDecimal latitude() {
    return latitude;
  }

  @SerializedName("longitude")
  @Override
  public BigDecimal longitude() {
    return longitude;
  }

  @SerializedName("altitude")
  @Override
  public BigDecimal altitude() {
    return altitude;
  }

  @SerializedName("accuracy")
  @Override
  public BigDecimal accuracy() {
    return accuracy;
  }

  @SerializedName("location_updated")
  @Override
  public LocalDateTime locationUpdated() {
    return locationUpdated;
  }

  @SerializedName("battery_level")
  @Override
  public BigDecimal batteryLevel() {
    return batteryLevel;
  }

  @SerializedName("language")
  @Override
  public String language() {
    return language;
  }

  /**
   * The accessor named type maps to the JSON key type_id.
   */
  @SerializedName("type_id")
  @Override
  public int type() {
    return type;
  }

  @Override
  public String toString() {
    // Null optional fields print as "null" through string concatenation.
    return "IntraEmergencyMessage{"
        + "deviceId=" + deviceId + ", "
        + "deviceName=" + deviceName + ", "
        + "appVersion=" + appVersion + ", "
        + "systemVersion=" + systemVersion + ", "
        + "platform=" + platform + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "altitude=" + altitude + ", "
        + "accuracy=" + accuracy + ", "
        + "locationUpdated=" + locationUpdated + ", "
        + "batteryLevel=" + batteryLevel + ", "
        + "language=" + language + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any IntraEmergencyMessage instance is compared through its accessors, not only this class.
    if (o instanceof IntraEmergencyMessage) {
      IntraEmergencyMessage that = (IntraEmergencyMessage) o;
      // BigDecimal.equals also compares scale, so a latitude of 50.0 and one of 50.00 make two
      // messages unequal even though the numbers match.
      return (this.deviceId.equals(that.deviceId()))
           && (this.deviceName.equals(that.deviceName()))
           && (this.appVersion.equals(that.appVersion()))
           && (this.systemVersion.equals(that.systemVersion()))
           && (this.platform.equals(that.platform()))
           && (this.latitude.equals(that.latitude()))
           && (this.longitude.equals(that.longitude()))
           && ((this.altitude == null) ? (that.altitude() == null) : this.altitude.equals(that.altitude()))
           && ((this.accuracy == null) ? (that.accuracy() == null) : this.accuracy.equals(that.accuracy()))
           && ((this.locationUpdated == null) ? (that.locationUpdated() == null) : this.locationUpdated.equals(that.locationUpdated()))
           && (this.batteryLevel.equals(that.batteryLevel()))
           && (this.language.equals(that.language()))
           && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= this.deviceName.hashCode();
    h *= 1000003;
    h ^= this.appVersion.hashCode();
    h *= 1000003;
    h ^= this.systemVersion.hashCode();
    h *= 1000003;
    h ^= this.platform.hashCode();
    h *= 1000003;
    // BigDecimal.hashCode also includes the scale, consistent with equals: 50.0 gives 31 * 500 + 1
    // = 15501, while 50.00 gives 31 * 5000 + 2 = 155002.
    h ^= this.latitude.hashCode();
    h *= 1000003;
    h ^= this.longitude.hashCode();
    h *= 1000003;
    h ^= (altitude == null) ? 0 : this.altitude.hashCode();
    h *= 1000003;
    h ^= (accuracy == null) ? 0 : this.accuracy.hashCode();
    h *= 1000003;
    h ^= (locationUpdated == null) ? 0 : this.locationUpdated.hashCode();
    h *= 1000003;
    h ^= this.batteryLevel.hashCode();
    h *= 1000003;
    h ^= this.language.hashCode();
    h *= 1000003;
    // The thirteen fields are folded in declaration order. The int type is XORed in as its own
    // value, which is the same as Integer.hashCode would give.
    h ^= this.type;
    return h;
  }

}
