/*
 * Concrete final subclass of $AutoValue_IntraEmergencyMessage that implements the copy-on-change
 * methods declared by IntraEmergencyMessage, one for each of its thirteen fields. The constructor
 * only forwards the values to the superclass in the same order. Each with method reads every
 * current value through its accessor and replaces just the one it is named after. It passes the
 * full set to a fresh instance, so the receiver stays as it was and callers must use the returned
 * object. Calls can be chained, and each link creates one new object.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import java.math.BigDecimal;

import org.threeten.bp.LocalDateTime;

final class AutoValue_IntraEmergencyMessage extends $AutoValue_IntraEmergencyMessage {

  /**
   * Package-private, so new instances come only from within this package. The parameter order is
   * the whole contract with the superclass. latitude, longitude, altitude, accuracy and
   * batteryLevel are all BigDecimal, and deviceId through platform, plus language, are all String.
   * A reordering therefore still compiles but files values under the wrong accessor.
   */
  AutoValue_IntraEmergencyMessage(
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
    super(deviceId, deviceName, appVersion, systemVersion, platform, latitude, longitude, altitude, accuracy, locationUpdated, batteryLevel, language, type);
  }

  /**
   * accuracy is the ninth argument, and everything else, including the location timestamp, is
   * copied from this instance. A null argument is forwarded to the constructor as given.
   */
  @Override public final IntraEmergencyMessage withAccuracy(BigDecimal accuracy) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), latitude(), longitude(), altitude(), accuracy, locationUpdated(), batteryLevel(), language(), type());
  }

  @Override public final IntraEmergencyMessage withAltitude(BigDecimal altitude) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), latitude(), longitude(), altitude, accuracy(), locationUpdated(), batteryLevel(), language(), type());
  }

  @Override public final IntraEmergencyMessage withAppVersion(String appVersion) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion, systemVersion(), platform(), latitude(), longitude(), altitude(), accuracy(), locationUpdated(), batteryLevel(), language(), type());
  }

  @Override public final IntraEmergencyMessage withBatteryLevel(BigDecimal batteryLevel) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), latitude(), longitude(), altitude(), accuracy(), locationUpdated(), batteryLevel, language(), type());
  }

  @Override public final IntraEmergencyMessage withDeviceId(String deviceId) {
    return new AutoValue_IntraEmergencyMessage(deviceId, deviceName(), appVersion(), systemVersion(), platform(), latitude(), longitude(), altitude(), accuracy(), locationUpdated(), batteryLevel(), language(), type());
  }

  @Override public final IntraEmergencyMessage withDeviceName(String deviceName) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName, appVersion(), systemVersion(), platform(), latitude(), longitude(), altitude(), accuracy(), locationUpdated(), batteryLevel(), language(), type());
  }

  @Override public final IntraEmergencyMessage withLanguage(String language) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), latitude(), longitude(), altitude(), accuracy(), locationUpdated(), batteryLevel(), language, type());
  }

  /**
   * Only latitude changes and longitude stays as it was. Moving to new coordinates needs two
   * chained calls, such as withLatitude(a).withLongitude(b), which builds one intermediate
   * instance and then the final one.
   */
  @Override public final IntraEmergencyMessage withLatitude(BigDecimal latitude) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), latitude, longitude(), altitude(), accuracy(), locationUpdated(), batteryLevel(), language(), type());
  }

  /**
   * Only the timestamp is replaced, while latitude, longitude, altitude and accuracy are copied as
   * they are. If a position change should carry a new time, the caller has to set it separately.
   */
  @Override public final IntraEmergencyMessage withLocationUpdated(LocalDateTime locationUpdated) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), latitude(), longitude(), altitude(), accuracy(), locationUpdated, batteryLevel(), language(), type());
  }

  @Override public final IntraEmergencyMessage withLongitude(BigDecimal longitude) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), latitude(), longitude, altitude(), accuracy(), locationUpdated(), batteryLevel(), language(), type());
  }

  @Override public final IntraEmergencyMessage withPlatform(String platform) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion(), systemVersion(), platform, latitude(), longitude(), altitude(), accuracy(), locationUpdated(), batteryLevel(), language(), type());
  }

  @Override public final IntraEmergencyMessage withSystemVersion(String systemVersion) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion(), systemVersion, platform(), latitude(), longitude(), altitude(), accuracy(), locationUpdated(), batteryLevel(), language(), type());
  }

  /**
   * type is a primitive int, so it can never be null, and it is always the last constructor
   * argument.
   */
  @Override public final IntraEmergencyMessage withType(int type) {
    return new AutoValue_IntraEmergencyMessage(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), latitude(), longitude(), altitude(), accuracy(), locationUpdated(), batteryLevel(), language(), type);
  }

}
