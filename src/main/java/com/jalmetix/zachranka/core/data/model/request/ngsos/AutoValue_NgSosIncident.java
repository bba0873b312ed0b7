/*
 * Concrete immutable implementation of NgSosIncident. Its with methods each return a fresh
 * incident that differs from the receiver in exactly one of the eight properties. Each copy reads
 * the other seven values through the accessors of the $AutoValue_NgSosIncident superclass and
 * passes all eight to the constructor. Callers can therefore chain edits such as
 * incident.withCaller(c).withPosition(p) while the receiver stays unchanged.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.util.List;

import emergency.EmergencyService;

final class AutoValue_NgSosIncident extends $AutoValue_NgSosIncident {

  /**
   * Package-private, so outside code gets instances through NgSosIncident.create. The argument
   * order here must match the superclass constructor, because every with method below relies on
   * it.
   */
  AutoValue_NgSosIncident(String identifier, NgSosIncidentAppInfo appInfo,
      NgSosIncidentDeviceInfo deviceInfo, NgSosIncidentCaller caller,
      NgSosIncidentClassification classification, NgSosIncidentPosition position,
      List<String> phoneNumberVerificationTokens, EmergencyService emergencyService) {
    super(identifier, appInfo, deviceInfo, caller, classification, position,
        phoneNumberVerificationTokens, emergencyService);
  }

  /**
   * Returns a new object even when the given value equals the current one; the receiver is never
   * modified.
   */
  @Override public final NgSosIncident withAppInfo(NgSosIncidentAppInfo appInfo) {
    return new AutoValue_NgSosIncident(identifier(), appInfo, deviceInfo(), caller(),
        classification(), position(), phoneNumberVerificationTokens(), emergencyService());
  }

  @Override public final NgSosIncident withCaller(NgSosIncidentCaller caller) {
    return new AutoValue_NgSosIncident(identifier(), appInfo(), deviceInfo(), caller,
        classification(), position(), phoneNumberVerificationTokens(), emergencyService());
  }

  @Override public final NgSosIncident withClassification(
      NgSosIncidentClassification classification) {
    return new AutoValue_NgSosIncident(identifier(), appInfo(), deviceInfo(), caller(),
        classification, position(), phoneNumberVerificationTokens(), emergencyService());
  }

  @Override public final NgSosIncident withDeviceInfo(NgSosIncidentDeviceInfo deviceInfo) {
    return new AutoValue_NgSosIncident(identifier(), appInfo(), deviceInfo, caller(),
        classification(), position(), phoneNumberVerificationTokens(), emergencyService());
  }

  /**
   * Replaces the value that NgSosIncident.init sets to EMERGENCY_MEDICAL, and keeps the other
   * seven properties as the receiver returns them.
   */
  @Override public final NgSosIncident withEmergencyService(EmergencyService emergencyService) {
    return new AutoValue_NgSosIncident(identifier(), appInfo(), deviceInfo(), caller(),
        classification(), position(), phoneNumberVerificationTokens(), emergencyService);
  }

  @Override public final NgSosIncident withIdentifier(String identifier) {
    return new AutoValue_NgSosIncident(identifier, appInfo(), deviceInfo(), caller(),
        classification(), position(), phoneNumberVerificationTokens(), emergencyService());
  }

  /**
   * The list argument goes to the constructor exactly as given, so whatever list the caller
   * supplies, including an immutable one, becomes the token list of the new incident.
   */
  @Override
  public final NgSosIncident withPhoneNumberVerificationTokens(List<String> phoneNumberVerificationTokens) {
    return new AutoValue_NgSosIncident(identifier(), appInfo(), deviceInfo(), caller(),
        classification(), position(), phoneNumberVerificationTokens, emergencyService());
  }

  @Override public final NgSosIncident withPosition(NgSosIncidentPosition position) {
    return new AutoValue_NgSosIncident(identifier(), appInfo(), deviceInfo(), caller(),
        classification(), position, phoneNumberVerificationTokens(), emergencyService());
  }
}
