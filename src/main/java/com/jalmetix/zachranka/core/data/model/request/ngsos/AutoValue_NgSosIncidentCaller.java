/*
 * Models the caller in an incident request with eleven properties: phone numbers, full name,
 * gender, email, identification number, languages, age, permanent residence, contacts, medical
 * info and temporary info. The constructor passes the values once into the
 * $AutoValue_NgSosIncidentCaller superclass. Each with-method calls that constructor again with
 * ten values read back from accessors and one taken from its argument. Lists and nested objects
 * are passed on exactly as the accessors return them, and no with-method rebuilds them.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.util.List;

/**
 * Immutable NgSosIncidentCaller. Each with-method builds a new instance that differs in one
 * property and leaves this one unchanged.
 */
final class AutoValue_NgSosIncidentCaller extends $AutoValue_NgSosIncidentCaller {

  /**
   * The super call fixes the argument order. Four Strings and two List<String> sit among the
   * parameters, so a misplaced argument of the same type still compiles and lands silently in the
   * wrong property.
   */
  AutoValue_NgSosIncidentCaller(
      List<String> phoneNumbers,
      String fullName,
      String gender,
      String email,
      String identificationNumber,
      List<String> languages,
      Integer age,
      NgSosIncidentCallerPermanentResidence permanentResidence,
      List<NgSosIncidentCallerContact> contacts,
      NgSosIncidentCallerMedicalInfo medicalInfo,
      NgSosIncidentCallerTemporaryInfo temporaryInfo) {
    super(phoneNumbers, fullName, gender, email, identificationNumber, languages, age,
        permanentResidence, contacts, medicalInfo, temporaryInfo);
  }

  /**
   * Example: withAge(42) on a caller whose age is null gives a new caller whose age() is 42 and
   * whose other ten accessors return what this one's do.
   */
  @Override public final NgSosIncidentCaller withAge(Integer age) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers(), fullName(), gender(), email(),
        identificationNumber(), languages(), age, permanentResidence(), contacts(), medicalInfo(),
        temporaryInfo());
  }

  /**
   * The given list replaces the whole contact list. To add one contact, pass a list built from
   * contacts() plus the new entry.
   */
  @Override
  public final NgSosIncidentCaller withContacts(List<NgSosIncidentCallerContact> contacts) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers(), fullName(), gender(), email(),
        identificationNumber(), languages(), age(), permanentResidence(), contacts, medicalInfo(),
        temporaryInfo());
  }

  @Override public final NgSosIncidentCaller withEmail(String email) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers(), fullName(), gender(), email,
        identificationNumber(), languages(), age(), permanentResidence(), contacts(), medicalInfo(),
        temporaryInfo());
  }

  @Override public final NgSosIncidentCaller withFullName(String fullName) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers(), fullName, gender(), email(),
        identificationNumber(), languages(), age(), permanentResidence(), contacts(), medicalInfo(),
        temporaryInfo());
  }

  @Override public final NgSosIncidentCaller withGender(String gender) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers(), fullName(), gender, email(),
        identificationNumber(), languages(), age(), permanentResidence(), contacts(), medicalInfo(),
        temporaryInfo());
  }

  @Override public final NgSosIncidentCaller withIdentificationNumber(String identificationNumber) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers(), fullName(), gender(), email(),
        identificationNumber, languages(), age(), permanentResidence(), contacts(), medicalInfo(),
        temporaryInfo());
  }

  @Override public final NgSosIncidentCaller withLanguages(List<String> languages) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers(), fullName(), gender(), email(),
        identificationNumber(), languages, age(), permanentResidence(), contacts(), medicalInfo(),
        temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withMedicalInfo(NgSosIncidentCallerMedicalInfo medicalInfo) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers(), fullName(), gender(), email(),
        identificationNumber(), languages(), age(), permanentResidence(), contacts(), medicalInfo,
        temporaryInfo());
  }

  /**
   * Phone numbers are the first constructor argument, and the list given here replaces the current
   * one entirely.
   */
  @Override public final NgSosIncidentCaller withPhoneNumbers(List<String> phoneNumbers) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers, fullName(), gender(), email(),
        identificationNumber(), languages(), age(), permanentResidence(), contacts(), medicalInfo(),
        temporaryInfo());
  }

  @Override
  public final NgSosIncidentCaller withTemporaryInfo(
      NgSosIncidentCallerTemporaryInfo temporaryInfo) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers(), fullName(), gender(), email(),
        identificationNumber(), languages(), age(), permanentResidence(), contacts(), medicalInfo(),
        temporaryInfo);
  }

  /**
   * The name withpPermanentResidence is used exactly as it stands. Callers must spell it that way,
   * because it overrides a method of the same name in a supertype.
   */
  @Override
  public final NgSosIncidentCaller withpPermanentResidence(
      NgSosIncidentCallerPermanentResidence permanentResidence) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers(), fullName(), gender(), email(),
        identificationNumber(), languages(), age(), permanentResidence, contacts(), medicalInfo(),
        temporaryInfo());
  }
}
