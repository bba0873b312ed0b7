/*
 * Final subclass of $AutoValue_User that implements the twenty-one with methods declared by User,
 * one per field. Each method reads all twenty-one current values through the accessors and passes
 * them to the package-private constructor, replacing only the one it is named after. It returns
 * that new User and leaves the receiver unmodified. The constructor itself only forwards the
 * values, in the same order, to the superclass. Changing several fields means chaining calls, and
 * each call builds a complete new instance, so five changes create five objects.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;

import java.util.List;

import app.model.AreaInfo;

final class AutoValue_User extends $AutoValue_User {

  /**
   * The parameters are matched by position only. The twelve Strings, the two Booleans isRegistered
   * and isEmailPublic, and the three Integers birthYear, weight and height would all accept a
   * reordering within their type without a compile error. Any field added to User has to be
   * inserted here, in the superclass call, and at the matching position in every one of the
   * twenty-one with methods.
   */
  AutoValue_User(
      String deviceId,
      String deviceName,
      String appVersion,
      String systemVersion,
      String platform,
      Boolean isRegistered,
      Boolean isEmailPublic,
      String language,
      String name,
      String phone,
      String email,
      Integer birthYear,
      Integer weight,
      Integer height,
      String identificationNumber,
      String permanentResidence,
      String fcmToken,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      List<ContactPerson> contacts,
      List<AreaInfo> areaInfos) {
    super(deviceId, deviceName, appVersion, systemVersion, platform, isRegistered, isEmailPublic, language, name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence, fcmToken, medicalInfo, temporaryInfo, contacts, areaInfos);
  }

  /**
   * Only the third argument differs. deviceId, deviceName, systemVersion and platform sit next to
   * it and are also Strings, and they come from this instance.
   */
  @Override public final User withAppVersion(String appVersion) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion, systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  /**
   * areaInfos is the last of the twenty-one arguments. The list goes to the constructor as given,
   * so a null list is passed on unchanged.
   */
  @Override public final User withAreaInfos(List<AreaInfo> areaInfos) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos);
  }

  /**
   * birthYear, weight and height are boxed Integers, so each can be set to null through its with
   * method. birthYear is the twelfth argument, just before weight and height.
   */
  @Override public final User withBirthYear(Integer birthYear) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear, weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  /**
   * contacts holds ContactPerson entries and areaInfos holds AreaInfo entries. Unlike the String
   * fields, these two list positions differ in type, so swapping them would not compile.
   */
  @Override public final User withContacts(List<ContactPerson> contacts) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts, areaInfos());
  }

  @Override public final User withDeviceId(String deviceId) {
    return new AutoValue_User(deviceId, deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  @Override public final User withDeviceName(String deviceName) {
    return new AutoValue_User(deviceId(), deviceName, appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  @Override public final User withEmail(String email) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email, birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  /**
   * fcmToken is the seventeenth argument, after the personal data and before medicalInfo. It is a
   * String, like identificationNumber and permanentResidence just ahead of it.
   */
  @Override public final User withFcmToken(String fcmToken) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken, medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  @Override public final User withHeight(Integer height) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height, identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  @Override public final User withIdentificationNumber(String identificationNumber) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber, permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  /**
   * isRegistered and isEmailPublic are boxed Booleans in the sixth and seventh positions. This
   * method changes only the seventh and leaves the registration flag as it was.
   */
  @Override public final User withIsEmailPublic(Boolean isEmailPublic) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic, language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  /**
   * Only the sixth argument changes, so toggling registration keeps the current email visibility.
   * Both flags are Boolean, so either can be null.
   */
  @Override public final User withIsRegistered(Boolean isRegistered) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered, isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  @Override public final User withLanguage(String language) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language, name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  /**
   * medicalInfo and temporaryInfo are single objects of distinct types, eighteenth and nineteenth
   * in order. Each with method swaps exactly one reference and copies the other from this
   * instance.
   */
  @Override public final User withMedicalInfo(MedicalInfo medicalInfo) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo, temporaryInfo(), contacts(), areaInfos());
  }

  /**
   * name is the ninth argument, followed by phone and email. All three are Strings, so a misplaced
   * value among them would still compile.
   */
  @Override public final User withName(String name) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name, phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  @Override public final User withPermanentResidence(String permanentResidence) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence, fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  @Override public final User withPhone(String phone) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone, email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  @Override public final User withPlatform(String platform) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform, isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  @Override public final User withSystemVersion(String systemVersion) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion, platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

  @Override public final User withTemporaryInfo(TemporaryInfo temporaryInfo) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight(), height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo, contacts(), areaInfos());
  }

  /**
   * weight is the thirteenth argument, between birthYear and height. No range check happens here,
   * so any Integer, including a negative value or null, is passed on.
   */
  @Override public final User withWeight(Integer weight) {
    return new AutoValue_User(deviceId(), deviceName(), appVersion(), systemVersion(), platform(), isRegistered(), isEmailPublic(), language(), name(), phone(), email(), birthYear(), weight, height(), identificationNumber(), permanentResidence(), fcmToken(), medicalInfo(), temporaryInfo(), contacts(), areaInfos());
  }

}
