package com.jalmetix.zachranka.core.data.model.request.ngsos;

/**
 * Immutable NgSosIncidentCallerContact. Each with-method builds a new instance that differs in one
 * property and leaves this one unchanged.
 */
final class AutoValue_NgSosIncidentCallerContact extends $AutoValue_NgSosIncidentCallerContact {

  AutoValue_NgSosIncidentCallerContact(
      String name,
      String phoneNumber,
      String email) {
    super(name, phoneNumber, email);
  }

  @Override public final NgSosIncidentCallerContact withEmail(String email) {
    return new AutoValue_NgSosIncidentCallerContact(name(), phoneNumber(), email);
  }

  @Override public final NgSosIncidentCallerContact withName(String name) {
    return new AutoValue_NgSosIncidentCallerContact(name, phoneNumber(), email());
  }

  @Override public final NgSosIncidentCallerContact withPhoneNumber(String phoneNumber) {
    return new AutoValue_NgSosIncidentCallerContact(name(), phoneNumber, email());
  }
}
