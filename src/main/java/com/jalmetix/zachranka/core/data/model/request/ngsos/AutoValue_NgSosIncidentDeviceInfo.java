/*
 * Describes the reporting device with six properties: identifier, name, battery level, operating
 * system, system version and network type. The constructor forwards all six values to
 * $AutoValue_NgSosIncidentDeviceInfo. Each with-method rebuilds the object from five accessor
 * values plus its argument.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.math.BigDecimal;

/**
 * Immutable NgSosIncidentDeviceInfo. Each with-method builds a new instance that differs in one
 * property and leaves this one unchanged.
 */
final class AutoValue_NgSosIncidentDeviceInfo extends $AutoValue_NgSosIncidentDeviceInfo {

  /**
   * batteryLevel is the only non-String parameter. The five Strings around it must stay in the
   * order identifier, name, system, systemVersion, networkType, because a swap still compiles.
   */
  AutoValue_NgSosIncidentDeviceInfo(
      String identifier,
      String name,
      BigDecimal batteryLevel,
      String system,
      String systemVersion,
      String networkType) {
    super(identifier, name, batteryLevel, system, systemVersion, networkType);
  }

  /**
   * The BigDecimal is passed on as given, with no rounding or range check here. For example,
   * withBatteryLevel(new BigDecimal("0.85")) yields an instance whose batteryLevel() is that
   * value.
   */
  @Override public final NgSosIncidentDeviceInfo withBatteryLevel(BigDecimal batteryLevel) {
    return new AutoValue_NgSosIncidentDeviceInfo(identifier(), name(), batteryLevel, system(),
        systemVersion(), networkType());
  }

  @Override public final NgSosIncidentDeviceInfo withIdentifier(String identifier) {
    return new AutoValue_NgSosIncidentDeviceInfo(identifier, name(), batteryLevel(), system(),
        systemVersion(), networkType());
  }

  @Override public final NgSosIncidentDeviceInfo withName(String name) {
    return new AutoValue_NgSosIncidentDeviceInfo(identifier(), name, batteryLevel(), system(),
        systemVersion(), networkType());
  }

  @Override public final NgSosIncidentDeviceInfo withNetworkType(String networkType) {
    return new AutoValue_NgSosIncidentDeviceInfo(identifier(), name(), batteryLevel(), system(),
        systemVersion(), networkType);
  }

  @Override public final NgSosIncidentDeviceInfo withSystem(String system) {
    return new AutoValue_NgSosIncidentDeviceInfo(identifier(), name(), batteryLevel(), system,
        systemVersion(), networkType());
  }

  @Override public final NgSosIncidentDeviceInfo withSystemVersion(String systemVersion) {
    return new AutoValue_NgSosIncidentDeviceInfo(identifier(), name(), batteryLevel(), system(),
        systemVersion, networkType());
  }
}
