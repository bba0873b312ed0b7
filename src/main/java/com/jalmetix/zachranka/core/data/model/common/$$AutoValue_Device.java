/*
 * Immutable device description made of a battery level, a language, a platform, a network type and
 * several strings such as versions, an identifier and a model. The constructor checks each of the
 * nine arguments for null in parameter order and throws NullPointerException naming the first null
 * one, so no field of a built instance is null. equals, hashCode and toString then use all nine
 * fields directly without null guards.
 */
package com.jalmetix.zachranka.core.data.model.common;

import app.deeplink.Language;
import app.deeplink.NetworkType;
import app.deeplink.Platform;

abstract class $$AutoValue_Device extends Device {

  /**
   * Boxed Double, so equality goes through Double.equals: two NaN values compare equal, while 0.0
   * and -0.0 do not.
   */
  private final Double battery;

  private final Language language;

  private final String appVersion;

  private final String systemVersion;

  private final Platform platform;

  private final String uuid;

  private final String model;

  private final NetworkType networkType;

  private final String mobileServices;

  $$AutoValue_Device(
      Double battery,
      Language language,
      String appVersion,
      String systemVersion,
      Platform platform,
      String uuid,
      String model,
      NetworkType networkType,
      String mobileServices) {
    // Each check runs before its assignment, so a null argument stops construction before any
    // later one is examined; with both language and model null, the message reports language.
    if (battery == null) {
      throw new NullPointerException("Null battery");
    }
    this.battery = battery;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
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
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (model == null) {
      throw new NullPointerException("Null model");
    }
    this.model = model;
    if (networkType == null) {
      throw new NullPointerException("Null networkType");
    }
    this.networkType = networkType;
    if (mobileServices == null) {
      throw new NullPointerException("Null mobileServices");
    }
    this.mobileServices = mobileServices;
  }

  @Override
  public Double battery() {
    return battery;
  }

  @Override
  public Language language() {
    return language;
  }

  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public String systemVersion() {
    return systemVersion;
  }

  @Override
  public Platform platform() {
    return platform;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String model() {
    return model;
  }

  @Override
  public NetworkType networkType() {
    return networkType;
  }

  @Override
  public String mobileServices() {
    return mobileServices;
  }

  @Override
  public String toString() {
    // Prints every field by name in declaration order, uuid included.
    return "Device{"
        + "battery=" + battery + ", "
        + "language=" + language + ", "
        + "appVersion=" + appVersion + ", "
        + "systemVersion=" + systemVersion + ", "
        + "platform=" + platform + ", "
        + "uuid=" + uuid + ", "
        + "model=" + model + ", "
        + "networkType=" + networkType + ", "
        + "mobileServices=" + mobileServices
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Device implementation through its accessors; the && chain stops at the first
    // differing field, starting with battery.
    if (o instanceof Device) {
      Device that = (Device) o;
      return (this.battery.equals(that.battery()))
           && (this.language.equals(that.language()))
           && (this.appVersion.equals(that.appVersion()))
           && (this.systemVersion.equals(that.systemVersion()))
           && (this.platform.equals(that.platform()))
           && (this.uuid.equals(that.uuid()))
           && (this.model.equals(that.model()))
           && (this.networkType.equals(that.networkType()))
           && (this.mobileServices.equals(that.mobileServices()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the nine fields in declaration order, multiplies by 1000003 and
    // XORs in that field's hash; because order matters, two devices with appVersion and
    // systemVersion swapped normally hash differently.
    int h = 1;
    h *= 1000003;
    h ^= battery.hashCode();
    h *= 1000003;
    h ^= language.hashCode();
    h *= 1000003;
    h ^= appVersion.hashCode();
    h *= 1000003;
    h ^= systemVersion.hashCode();
    h *= 1000003;
    h ^= platform.hashCode();
    h *= 1000003;
    h ^= uuid.hashCode();
    h *= 1000003;
    h ^= model.hashCode();
    h *= 1000003;
    h ^= networkType.hashCode();
    h *= 1000003;
    h ^= mobileServices.hashCode();
    return h;
  }

}
