/*
 * Holds the device registration values of an EducationUser: device ID and name, app and system
 * versions, platform, language, fcmToken and an activation code. The constructor rejects null for
 * every field except fcmToken, checking in parameter order. So fcmToken is the only field that
 * equals, hashCode and toString must treat as possibly null. Accessors carry @SerializedName with
 * snake_case keys, except platform and language, which have none.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_EducationUser extends EducationUser {

  private final String deviceId;
  private final String deviceName;
  private final String appVersion;
  private final String systemVersion;
  private final String platform;
  private final String language;
  private final String fcmToken;
  private final String activationCode;

  /**
   * All eight parameters are Strings passed by position, so swapping two of them compiles and
   * stores the wrong values without any error.
   */
  $$AutoValue_EducationUser(
      String deviceId,
      String deviceName,
      String appVersion,
      String systemVersion,
      String platform,
      String language,
      String fcmToken,
      String activationCode) {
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
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    // fcmToken is stored without a check, which makes it the only field allowed to be null.
    this.fcmToken = fcmToken;
    if (activationCode == null) {
      throw new NullPointerException("Null activationCode");
    }
    this.activationCode = activationCode;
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

  @Override
  public String platform() {
    return platform;
  }

  @Override
  public String language() {
    return language;
  }

  @SerializedName("fcm_token")
  @Override
  public String fcmToken() {
    return fcmToken;
  }

  @SerializedName("activation_code")
  @Override
  public String activationCode() {
    return activationCode;
  }

  @Override
  public String toString() {
    // Prints all eight fields in declaration order, and a null fcmToken appears as "null" through
    // string concatenation.
    return "EducationUser{"
        + "deviceId=" + deviceId + ", "
        + "deviceName=" + deviceName + ", "
        + "appVersion=" + appVersion + ", "
        + "systemVersion=" + systemVersion + ", "
        + "platform=" + platform + ", "
        + "language=" + language + ", "
        + "fcmToken=" + fcmToken + ", "
        + "activationCode=" + activationCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EducationUser) {
      EducationUser that = (EducationUser) o;
      // Every required field is compared with equals directly. Only fcmToken uses the null-aware
      // form, where null equals only null.
      return (this.deviceId.equals(that.deviceId()))
           && (this.deviceName.equals(that.deviceName()))
           && (this.appVersion.equals(that.appVersion()))
           && (this.systemVersion.equals(that.systemVersion()))
           && (this.platform.equals(that.platform()))
           && (this.language.equals(that.language()))
           && ((this.fcmToken == null) ? (that.fcmToken() == null) : this.fcmToken.equals(that.fcmToken()))
           && (this.activationCode.equals(that.activationCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs eight rounds of multiply-by-1000003-then-XOR in declaration order. A null fcmToken adds
    // 0, which keeps the result consistent with equals.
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
    h ^= this.language.hashCode();
    h *= 1000003;
    h ^= (fcmToken == null) ? 0 : this.fcmToken.hashCode();
    h *= 1000003;
    h ^= this.activationCode.hashCode();
    return h;
  }

}
