/*
 * Concrete value class for Device. The constructor hands all nine properties to the superclass,
 * and each with-method returns a new instance built from this one's accessors with one property
 * replaced. Because every copy goes through the full nine-argument constructor, the argument order
 * there must match the superclass order exactly: battery, language, app version, system version,
 * platform, uuid, model, network type, mobile services. Device.init chains six of these calls on
 * DEFAULT, so each step allocates one new object.
 */
package com.jalmetix.zachranka.core.data.model.common;

import androidx.annotation.Nullable;

import app.deeplink.Language;
import app.deeplink.NetworkType;
import app.deeplink.Platform;

final class AutoValue_Device extends $AutoValue_Device {

  /**
   * Only battery and mobileServices are marked nullable; the other seven are passed on as given.
   */
  AutoValue_Device(
      @Nullable Double battery,
      Language language,
      String appVersion,
      String systemVersion,
      Platform platform,
      String uuid,
      String model,
      NetworkType networkType,
      @Nullable String mobileServices) {
    super(battery, language, appVersion, systemVersion, platform, uuid, model, networkType, mobileServices);
  }

  @Override
  public final Device withAppVersion(String appVersion) {
    return new AutoValue_Device(this.battery(), this.language(), appVersion, this.systemVersion(), this.platform(), this.uuid(), this.model(), this.networkType(), this.mobileServices());
  }

  @Override
  public final Device withBattery(@Nullable Double battery) {
    // The annotation allows null here, which yields a device with no battery value, unlike the -1
    // that DEFAULT carries.
    return new AutoValue_Device(battery, this.language(), this.appVersion(), this.systemVersion(), this.platform(), this.uuid(), this.model(), this.networkType(), this.mobileServices());
  }

  @Override
  public final Device withLanguage(Language language) {
    return new AutoValue_Device(this.battery(), language, this.appVersion(), this.systemVersion(), this.platform(), this.uuid(), this.model(), this.networkType(), this.mobileServices());
  }

  @Override
  public final Device withMobileServices(@Nullable String mobileServices) {
    // Null is accepted, matching the nullable mobileServices accessor.
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), this.systemVersion(), this.platform(), this.uuid(), this.model(), this.networkType(), mobileServices);
  }

  @Override
  public final Device withModel(String model) {
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), this.systemVersion(), this.platform(), this.uuid(), model, this.networkType(), this.mobileServices());
  }

  @Override
  public final Device withNetworkType(NetworkType networkType) {
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), this.systemVersion(), this.platform(), this.uuid(), this.model(), networkType, this.mobileServices());
  }

  @Override
  public final Device withPlatform(Platform platform) {
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), this.systemVersion(), platform, this.uuid(), this.model(), this.networkType(), this.mobileServices());
  }

  @Override
  public final Device withSystemVersion(String systemVersion) {
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), systemVersion, this.platform(), this.uuid(), this.model(), this.networkType(), this.mobileServices());
  }

  @Override
  public final Device withUuid(String uuid) {
    // Only the copy gets the new uuid; DEFAULT keeps its own random one.
    return new AutoValue_Device(this.battery(), this.language(), this.appVersion(), this.systemVersion(), this.platform(), uuid, this.model(), this.networkType(), this.mobileServices());
  }

}
