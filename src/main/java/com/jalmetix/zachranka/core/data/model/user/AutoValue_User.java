/*
 * Concrete User subtype behind the immutable value type. It passes all nineteen properties to
 * $AutoValue_User, which holds them and serves the accessors, and it implements each with-method
 * that User declares. Every with-method reads the other eighteen values through the accessors and
 * calls this class's constructor with one argument replaced. So each call returns a new User and
 * leaves the receiver as it was, and callers must keep the returned object. Chaining, as in
 * user.withName(n).withPhone(p), builds one intermediate instance per step.
 */
package com.jalmetix.zachranka.core.data.model.user;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import org.threeten.bp.LocalDateTime;

import app.deeplink.Language;

final class AutoValue_User extends $AutoValue_User {
  /**
   * This parameter order is the positional contract that every with-method below relies on.
   * Adding, removing or reordering a property means editing this list, the super call and each of
   * the nineteen with-methods, one per property. Neighbouring slots share types (three Integers in
   * a row, several Strings), so a slot mix-up still compiles; every call must stay lined up by
   * position.
   */
  AutoValue_User(
      long schemaVersion,
      @Nullable Boolean isRegistered,
      String name,
      @Nullable String phone,
      @Nullable String email,
      @Nullable Integer birthYear,
      @Nullable Integer weight,
      @Nullable Integer height,
      @Nullable String identificationNumber,
      @Nullable String permanentResidence,
      Language preferredLanguage,
      Boolean isEmailPublic,
      @Nullable String fcmToken,
      LocalDateTime lastSync,
      Set<Integer> notificationAreas,
      List<ContactPerson> contacts,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      @Nullable OAuthResponse intraOAuth) {
    // Values go to the superclass in the same order, and nothing is checked or defaulted at this
    // level.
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
        lastSync,
        notificationAreas,
        contacts,
        medicalInfo,
        temporaryInfo,
        intraOAuth);
  }

  /**
   * Replaces only the sixth slot. A null argument is passed through as the new birth year, and the
   * other eighteen values come from this instance's accessors.
   */
  @NotNull @Override public final User withBirthYear(Integer birthYear) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear, weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the sixteenth slot with the given list as a whole. Every other property, including
   * schemaVersion, is read back from this instance.
   */
  @NotNull @Override public final User withContacts(List<ContactPerson> contacts) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts, medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the fifth slot. isEmailPublic in the twelfth slot keeps its value, so changing the
   * address does not change whether it is public.
   */
  @NotNull @Override public final User withEmail(String email) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email, birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the thirteenth slot. lastSync, next to it, is carried over, so a token change does
   * not by itself record a sync time.
   */
  @NotNull @Override public final User withFcmToken(String fcmToken) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken, lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the eighth slot. Weight in the seventh slot is read back through weight(), so these
   * two Integer slots must not be swapped when editing this call.
   */
  @NotNull @Override public final User withHeight(Integer height) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height, identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the ninth slot with the given identification number.
   */
  @NotNull @Override public final User withIdentificationNumber(String identificationNumber) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber, permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the last slot, so here the bare parameter sits at the end of the list. A null
   * argument is passed through as the new value.
   */
  @NotNull @Override public final User withIntraOAuth(OAuthResponse intraOAuth) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth);
  }

  /**
   * Replaces the twelfth slot. The parameter is a boxed Boolean, so null is passed through as well
   * as true or false.
   */
  @NotNull @Override public final User withIsEmailPublic(Boolean isEmailPublic) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic, fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the second slot. Like every with-method except withSchemaVersion, it leaves
   * schemaVersion unchanged.
   */
  @NotNull @Override public final User withIsRegistered(Boolean isRegistered) {
    return new AutoValue_User(schemaVersion(), isRegistered, name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the fourteenth slot with the new sync time. fcmToken and the remaining values are
   * copied from this instance.
   */
  @NotNull @Override public final User withLastSync(LocalDateTime lastSync) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync, notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the seventeenth slot with a whole MedicalInfo. To change one flag, build it first,
   * for example user.withMedicalInfo(user.medicalInfo().update(1, true)).
   */
  @NotNull @Override public final User withMedicalInfo(MedicalInfo medicalInfo) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo, temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the third slot. User.create callers and User.DEFAULT fill it with an empty string
   * rather than null.
   */
  @NotNull @Override public final User withName(String name) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name, phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the fifteenth slot with the given Integer set as a whole; it does not merge with the
   * current set.
   */
  @NotNull @Override public final User withNotificationAreas(Set<Integer> notificationAreas) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas, contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the tenth slot.
   */
  @NotNull @Override public final User withPermanentResidence(String permanentResidence) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence, preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the fourth slot. Email, the neighbouring String in the fifth slot, is read back
   * through email().
   */
  @NotNull @Override public final User withPhone(String phone) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone, email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the eleventh slot with the given Language.
   */
  @NotNull @Override public final User withPreferredLanguage(Language preferredLanguage) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage, isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * The only with-method that changes the first slot. Its parameter is a primitive long, so unlike
   * the boxed slots it cannot be null.
   */
  @NotNull @Override public final User withSchemaVersion(long schemaVersion) {
    return new AutoValue_User(schemaVersion, isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }

  /**
   * Replaces the eighteenth slot. Combine with TemporaryInfo.withText or withValidUntil to change
   * a single part of it.
   */
  @NotNull @Override public final User withTemporaryInfo(TemporaryInfo temporaryInfo) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo, intraOAuth());
  }

  /**
   * Replaces the seventh slot, and height in the eighth slot keeps its value.
   */
  @NotNull @Override public final User withWeight(Integer weight) {
    return new AutoValue_User(schemaVersion(), isRegistered(), name(), phone(), email(), birthYear(), weight, height(), identificationNumber(), permanentResidence(), preferredLanguage(), isEmailPublic(), fcmToken(), lastSync(), notificationAreas(), contacts(), medicalInfo(), temporaryInfo(), intraOAuth());
  }
}
