/*
 * Holds one immutable user record of nineteen values and implements each of User's with-methods by
 * building a fresh instance. Every with-method reads the eighteen values it keeps through the
 * accessors inherited from $AutoValue_User. It puts its own argument in one slot and hands all
 * nineteen to the constructor, which forwards them unchanged to the superclass. The receiver is
 * never altered, so callers must keep and use the returned User. Because the argument list is
 * purely positional, the order in every call must match the constructor's parameter order exactly.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import java.util.List;
import java.util.Set;

import app.deeplink.Language;

import org.threeten.bp.LocalDateTime;

final class AutoValue_User extends $AutoValue_User {

  /**
   * Takes the values in the same order as User.create and passes them straight to the superclass
   * constructor. This class declares no fields of its own, and the accessors used by the copy
   * methods come from the superclass. Several neighbouring slots share a type: name, phone and
   * email are Strings, and birthYear, weight and height are Integers. A reordering here or in any
   * copy call therefore still compiles but silently moves values between fields.
   */
  AutoValue_User(
      long schemaVersion,
      Boolean isRegistered,
      String name,
      String phone,
      String email,
      Integer birthYear,
      Integer weight,
      Integer height,
      String identificationNumber,
      String permanentResidence,
      Language preferredLanguage,
      Boolean isEmailPublic,
      String fcmToken,
      LocalDateTime lastSync,
      Set<Integer> notificationAreas,
      List<ContactPerson> contacts,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      OAuthResponse intraOAuth) {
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
   * Returns a copy whose sixth slot, birthYear, is the argument, while the other eighteen values
   * come from this instance's accessors. For example, u.withBirthYear(null) gives a User with no
   * birth year that matches u in every other value, and u keeps its old year. Only argument
   * position separates birthYear from the weight and height Integers that follow it.
   */
  @Override
  public final User withBirthYear(Integer birthYear) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Replaces only contacts, the sixteenth slot, which comes right after notificationAreas and
   * before medicalInfo. To change a single contact, build a new list and pass it here. Every other
   * copy method passes the result of this.contacts() into that slot instead.
   */
  @Override
  public final User withContacts(List<ContactPerson> contacts) {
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
        this.lastSync(),
        this.notificationAreas(),
        contacts,
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Puts the argument in the fifth slot, right after phone. Name, phone and email are three String
   * slots in a row, so the email value must stay between this.phone() and this.birthYear() for the
   * copy to be correct.
   */
  @Override
  public final User withEmail(String email) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Swaps only the thirteenth slot, which sits between isEmailPublic and lastSync. intraOAuth is
   * carried over from this instance, so a new token leaves the stored OAuth response as it was.
   */
  @Override
  public final User withFcmToken(String fcmToken) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Places the argument in the eighth slot, after weight. With weight 80 and height 180,
   * withHeight(175) yields weight 80 and height 175. Swapping the two Integer arguments would
   * instead give weight 175 and height 80, with no compile error.
   */
  @Override
  public final User withHeight(Integer height) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Fills the ninth slot, a String between height and permanentResidence, which is also a String.
   * Keeping these two in order is what separates them.
   */
  @Override
  public final User withIdentificationNumber(String identificationNumber) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Sets the nineteenth and last slot. Passing null yields a copy without an OAuth response and
   * with every other value unchanged.
   */
  @Override
  public final User withIntraOAuth(OAuthResponse intraOAuth) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        intraOAuth);
  }

  /**
   * Writes the twelfth slot. isRegistered, the second slot, is the only other Boolean, so a mix-up
   * between the two would not be caught by the compiler.
   */
  @Override
  public final User withIsEmailPublic(Boolean isEmailPublic) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Changes only the second slot, directly after schemaVersion. The remaining seventeen values are
   * read from this instance.
   */
  @Override
  public final User withIsRegistered(Boolean isRegistered) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * lastSync is the fourteenth argument and the only LocalDateTime slot.
   */
  @Override
  public final User withLastSync(LocalDateTime lastSync) {
    // Because a new object is built, anything still holding the previous User keeps its old
    // lastSync. The returned value must replace that reference for the new time to be seen.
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
        lastSync,
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Sets the seventeenth slot. To flip one flag, combine this with MedicalInfo's own copy methods.
   * For example, u.withMedicalInfo(u.medicalInfo().withBlind(true)) creates two new objects and
   * leaves u untouched.
   */
  @Override
  public final User withMedicalInfo(MedicalInfo medicalInfo) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        medicalInfo,
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Writes the third slot, the first of three String slots in a row, so name must stay ahead of
   * this.phone() and this.email().
   */
  @Override
  public final User withName(String name) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Replaces the fifteenth slot, the only Set among the nineteen values. It sits between lastSync
   * and contacts.
   */
  @Override
  public final User withNotificationAreas(Set<Integer> notificationAreas) {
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
        this.lastSync(),
        notificationAreas,
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Fills the tenth slot, a String that follows identificationNumber and precedes
   * preferredLanguage.
   */
  @Override
  public final User withPermanentResidence(String permanentResidence) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Writes the fourth slot, between name and email. All three are Strings, so only their position
   * keeps the phone number apart from the other two.
   */
  @Override
  public final User withPhone(String phone) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Sets the eleventh slot, which is the only Language-typed value in the record.
   */
  @Override
  public final User withPreferredLanguage(Language preferredLanguage) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Sets the first slot. The parameter is a primitive long, so unlike most other slots it cannot
   * be null.
   */
  @Override
  public final User withSchemaVersion(long schemaVersion) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

  /**
   * Fills the eighteenth slot, between medicalInfo and intraOAuth. All other values are carried
   * over unchanged.
   */
  @Override
  public final User withTemporaryInfo(TemporaryInfo temporaryInfo) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        temporaryInfo,
        this.intraOAuth());
  }

  /**
   * Writes the seventh slot, between birthYear and height. All three are Integers, so position
   * alone keeps them apart.
   */
  @Override
  public final User withWeight(Integer weight) {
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
        this.lastSync(),
        this.notificationAreas(),
        this.contacts(),
        this.medicalInfo(),
        this.temporaryInfo(),
        this.intraOAuth());
  }

}
