/*
 * Immutable user profile. It holds contact fields, language, an FCM token, a set of notification
 * areas, contacts, medical and temporary info, an optional OAuth response and a schema version.
 * New values come from create or from the with-methods, each of which returns a changed copy, and
 * typeAdapter provides Gson serialization. Two static helpers convert between a birth year and an
 * age in the range 0 to 150.
 */
package com.jalmetix.zachranka.core.data.model.user;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.threeten.bp.LocalDateTime;

import medicalinfo.MedicalInfoType;

import app.deeplink.Language;

@AutoValue
public abstract class User {

  /**
   * schemaVersion comes from MedicalInfoType.getLastType().getCode(). isRegistered and
   * isEmailPublic are false, name and phone are empty, and the set and list start empty.
   * MedicalInfo and TemporaryInfo use their DEFAULT values, and all other slots are null.
   */
  public static final User DEFAULT =
      User.create(MedicalInfoType.getLastType().getCode(), false, "", "", null, null, null, null, null, null, null, false, null, null, new HashSet<>(),
          new ArrayList<>(), MedicalInfo.DEFAULT, TemporaryInfo.DEFAULT, null);

  public static User create(long schemaVersion, @Nullable Boolean isRegistered, String name, @Nullable String phone, @Nullable String email,
      @Nullable Integer birthYear, @Nullable Integer weight, @Nullable Integer height, @Nullable String identificationNumber, @Nullable String permanentResidence,
      @Nullable Language preferredLanguage, @Nullable Boolean isEmailPublic, @Nullable String fcmToken, @Nullable LocalDateTime lastSync, Set<Integer> notificationAreas,
      List<ContactPerson> contacts, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, @Nullable OAuthResponse intraOAuth) {
    // Forwards all nineteen values in the AutoValue_User constructor's order, which the
    // with-methods rely on too.
    return new AutoValue_User(schemaVersion, isRegistered, name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence, preferredLanguage,
        isEmailPublic, fcmToken, lastSync, notificationAreas, contacts, medicalInfo, temporaryInfo, intraOAuth);
  }

  public static TypeAdapter<User> typeAdapter(Gson gson) {
    return new $AutoValue_User.GsonTypeAdapter(gson);
  }

  @Nullable public static Integer getAge(Integer birthYear) {
    if (birthYear != null) {
      // Subtracts the birth year from the current calendar year in the default time zone, ignoring
      // month and day. So someone whose birthday is still ahead this year is counted a year older.
      // Results outside 0 to 150 become null; for example, a birth year one ahead gives -1 and so
      // null.
      int age = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR) - birthYear;
      return age >= 0 && age <= 150 ? age : null;
    }
    return null;
  }

  @Nullable public static Integer getBirthYear(Integer age) {
    if (age != null) {
      Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
      // Works as the inverse of getAge: age 30 gives the current year minus 30. Ages outside 0 to
      // 150 give null, so within the same year getAge(getBirthYear(a)) returns a for each a in
      // range.
      return age >= 0 && age <= 150 ? calendar.get(Calendar.YEAR) - age : null;
    }
    return null;
  }

  @Nullable public abstract Integer birthYear();

  public abstract List<ContactPerson> contacts();

  @Nullable public abstract String email();

  @Nullable public abstract String fcmToken();

  @Nullable public abstract Integer height();

  @Nullable public abstract String identificationNumber();

  /**
   * Each with-method declared here returns a new User, and the receiver keeps its old value.
   */
  public abstract User withIdentificationNumber(String identificationNumber);

  @Nullable public abstract OAuthResponse intraOAuth();

  public abstract User withIntraOAuth(@Nullable OAuthResponse intraOAuth);

  @Nullable public abstract Boolean isEmailPublic();

  @Nullable public abstract Boolean isRegistered();

  @Nullable public abstract LocalDateTime lastSync();

  public abstract MedicalInfo medicalInfo();

  public abstract String name();

  public abstract Set<Integer> notificationAreas();

  @Nullable public abstract String permanentResidence();

  @Nullable public abstract String phone();

  @Nullable public abstract Language preferredLanguage();

  /**
   * DEFAULT sets this from MedicalInfoType.getLastType(), and only withSchemaVersion changes it.
   */
  public abstract long schemaVersion();

  public abstract TemporaryInfo temporaryInfo();

  @Nullable public abstract Integer weight();

  public abstract User withBirthYear(Integer birthYear);

  public abstract User withContacts(List<ContactPerson> emergencyContacts);

  public abstract User withEmail(@Nullable String email);

  public abstract User withFcmToken(@Nullable String value);

  public abstract User withHeight(Integer height);

  public abstract User withIsEmailPublic(@Nullable Boolean isEmailPublic);

  public abstract User withIsRegistered(Boolean isRegistered);

  public abstract User withLastSync(@Nullable LocalDateTime lastSync);

  public abstract User withMedicalInfo(MedicalInfo medicalInfo);

  public abstract User withName(String name);

  public abstract User withNotificationAreas(Set<Integer> notificationAreas);

  public abstract User withPermanentResidence(String permanentResidence);

  public abstract User withPhone(@Nullable String number);

  public abstract User withPreferredLanguage(Language preferredLanguage);

  public abstract User withSchemaVersion(long schemaVersion);

  public abstract User withTemporaryInfo(TemporaryInfo temporaryInfo);

  public abstract User withWeight(Integer weight);
}
