/*
 * Implements the User value type's copy-with-one-change operations on top of its superclass, which
 * receives all eighteen properties through one constructor. Each with method builds a new
 * AutoValue_User from the current accessor values. It swaps in only the argument for its own
 * property and returns the result as User, so the receiver stays as it was and callers must keep
 * the returned object. The constructor fixes the property order: schemaVersion, isRegistered,
 * name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence,
 * preferredLanguage, isEmailPublic, fcmToken, notificationAreas, contacts, medicalInfo,
 * temporaryInfo, intraOAuth. Every call here must keep to that order.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Set;

import app.deeplink.Language;

/**
 * Final and package-private: code outside this package reaches it only through User.create and the
 * with methods, which all hand it out typed as User.
 */
final class AutoValue_User extends $AutoValue_User {
  AutoValue_User(
      final long schemaVersion,
      final Boolean isRegistered,
      final String name,
      final String phone,
      final String email,
      @Nullable final Integer birthYear,
      @Nullable final Integer weight,
      @Nullable final Integer height,
      @Nullable final String identificationNumber,
      @Nullable final String permanentResidence,
      final Language preferredLanguage,
      final Boolean isEmailPublic,
      @Nullable final String fcmToken,
      final Set<Integer> notificationAreas,
      final List<ContactPerson> contacts,
      final MedicalInfo medicalInfo,
      @Nullable final TemporaryInfo temporaryInfo,
      @Nullable final OAuthResponse intraOAuth) {
    // No value is checked or copied in this class before it is handed on.
    super(
        schemaVersion,
        isRegistered,
        name,
        phone,
        email,
        birthYear,
        weight,
        height,
        identificationNumber,
        permanentResidence,
        preferredLanguage,
        isEmailPublic,
        fcmToken,
        notificationAreas,
        contacts,
        medicalInfo,
        temporaryInfo,
        intraOAuth);
  }

  @Override
  public final User withBirthYear(final Integer birthYear) {
      // All other seventeen values are read back through their accessors, so the copy holds
      // exactly what this object reports.
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          birthYear,
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the fifteenth slot. This method hands the given list on without copying it, and the
   * other properties, such as medicalInfo and notificationAreas, go on as the same references this
   * object returns.
   */
  @Override
  public final User withContacts(final List<ContactPerson> contacts) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          contacts,
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the fifth slot, between phone and birthYear. The twelfth slot, isEmailPublic, is
   * carried over, so a new address keeps the old visibility flag.
   */
  @Override
  public final User withEmail(final String email) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          email,
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  @Override
  public final User withFcmToken(final String fcmToken) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          fcmToken,
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the eighth slot, right after weight. Both are nullable Integers, so this position
   * must not be confused with weight's seventh slot.
   */
  @Override
  public final User withHeight(final Integer height) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          height,
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the ninth slot, which is nullable. It sits next to permanentResidence in the tenth
   * slot, which has the same String type.
   */
  @Override
  public final User withIdentificationNumber(
      final String identificationNumber) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          identificationNumber,
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the eighteenth and last slot, which may be null. The response is passed on without
   * copying, and its fields are public and mutable, so a caller holding the same reference can
   * still change its tokens.
   */
  @Override
  public final User withIntraOAuth(final OAuthResponse intraOAuth) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          intraOAuth);
  }

  /**
   * Replaces the twelfth slot, a boxed Boolean, which sits after preferredLanguage rather than
   * beside email.
   */
  @Override
  public final User withIsEmailPublic(final Boolean isEmailPublic) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          isEmailPublic,
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the second slot, right after schemaVersion. The remaining sixteen values are
   * unchanged, so changing registration keeps the entered profile data.
   */
  @Override
  public final User withIsRegistered(final Boolean isRegistered) {
      return new AutoValue_User(
          this.schemaVersion(),
          isRegistered,
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the sixteenth slot. MedicalInfo also changes by returning new objects, so a typical
   * call is user.withMedicalInfo(user.medicalInfo().update(code, value)).
   */
  @Override
  public final User withMedicalInfo(final MedicalInfo medicalInfo) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          medicalInfo,
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the third slot. Name and phone are adjacent Strings, so their order here is what
   * keeps them from trading places.
   */
  @Override
  public final User withName(final String name) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          name,
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the fourteenth slot, a Set of Integer codes. The set is handed on as given, so an
   * empty set stays empty rather than being replaced.
   */
  @Override
  public final User withNotificationAreas(
      final Set<Integer> notificationAreas) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          notificationAreas,
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the tenth slot, which is nullable and sits directly before preferredLanguage.
   */
  @Override
  public final User withPermanentResidence(final String permanentResidence) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          permanentResidence,
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the fourth slot, after name and before email.
   */
  @Override
  public final User withPhone(final String phone) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          phone,
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the eleventh slot. User.DEFAULT stores null here.
   */
  @Override
  public final User withPreferredLanguage(final Language preferredLanguage) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          preferredLanguage,
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the first slot, the only primitive property, so unlike the others it can never be
   * null.
   */
  @Override
  public final User withSchemaVersion(final long schemaVersion) {
      return new AutoValue_User(
          schemaVersion,
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }

  /**
   * Replaces the seventeenth slot, which is nullable. User.DEFAULT puts TemporaryInfo.DEFAULT
   * here, whose isValid() is false because it has no validUntil.
   */
  @Override
  public final User withTemporaryInfo(final TemporaryInfo temporaryInfo) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          this.weight(),
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          temporaryInfo,
          this.intraOAuth());
  }

  /**
   * Replaces the seventh slot, directly before height, and like height it is a nullable Integer.
   */
  @Override
  public final User withWeight(final Integer weight) {
      return new AutoValue_User(
          this.schemaVersion(),
          this.isRegistered(),
          this.name(),
          this.phone(),
          this.email(),
          this.birthYear(),
          weight,
          this.height(),
          this.identificationNumber(),
          this.permanentResidence(),
          this.preferredLanguage(),
          this.isEmailPublic(),
          this.fcmToken(),
          this.notificationAreas(),
          this.contacts(),
          this.medicalInfo(),
          this.temporaryInfo(),
          this.intraOAuth());
  }
}
