/*
 * Models an immutable user profile holding personal data, settings, contacts, medical and
 * temporary notes, and an optional OAuth response. Gson reads and writes it through the adapter
 * from typeAdapter. create builds an instance from nineteen positional values, and each
 * with-method returns a copy with one value replaced. Two static helpers convert between birth
 * year and age using the current calendar year, and both accept only ages from 0 to 150.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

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

import app.deeplink.Language;

import medicalinfo.MedicalInfoType;

import org.threeten.bp.LocalDateTime;

@AutoValue
public abstract class User {

    /**
     * Describes an unregistered user with an empty name and phone, false isEmailPublic, an empty
     * area set and contact list, and the DEFAULT medical and temporary info. schemaVersion takes
     * the code of MedicalInfoType.getLastType(), and every other nullable value is null.
     */
    public static final User DEFAULT = create(MedicalInfoType.getLastType().getCode(),
            false, "", "", null, null, null, null, null, null,
            null, false, null, null, new HashSet<>(),
            new ArrayList<>(), MedicalInfo.DEFAULT, TemporaryInfo.DEFAULT, null);

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new $AutoValue_User.GsonTypeAdapter(gson);
    }

    /**
     * The parameter named version becomes schemaVersion(). Values go to the constructor in exactly
     * this order.
     */
    public static User create(long version, Boolean isRegistered,
                              String name, String phone, String email,
                              Integer birthYear, Integer weight, Integer height, String identificationNumber,
                              String permanentResidence, Language preferredLanguage, Boolean isEmailPublic,
                              String fcmToken, LocalDateTime lastSync, Set<Integer> notificationAreas,
                              List<ContactPerson> contacts, MedicalInfo medicalInfo,
                              TemporaryInfo temporaryInfo, OAuthResponse intraOAuth) {

        return new AutoValue_User(
                version, isRegistered, name, phone, email, birthYear, weight, height, identificationNumber,
                permanentResidence, preferredLanguage, isEmailPublic, fcmToken, lastSync, notificationAreas,
                contacts, medicalInfo, temporaryInfo, intraOAuth
        );
    }

    public abstract long schemaVersion();

    public abstract Boolean isRegistered();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String phone();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract Integer birthYear();

    @Nullable
    public abstract Integer weight();

    @Nullable
    public abstract Integer height();

    @Nullable
    public abstract String identificationNumber();

    @Nullable
    public abstract String permanentResidence();

    @Nullable
    public abstract Language preferredLanguage();

    @Nullable
    public abstract Boolean isEmailPublic();

    @Nullable
    public abstract String fcmToken();

    @Nullable
    public abstract LocalDateTime lastSync();

    /**
     * These four values carry no Nullable mark, and DEFAULT supplies an empty set, an empty list
     * and the two DEFAULT records for them.
     */
    public abstract Set<Integer> notificationAreas();

    public abstract List<ContactPerson> contacts();

    public abstract MedicalInfo medicalInfo();

    public abstract TemporaryInfo temporaryInfo();

    @Nullable
    public abstract OAuthResponse intraOAuth();

    public abstract User withSchemaVersion(long value);

    public abstract User withIsRegistered(Boolean value);

    public abstract User withName(String value);

    public abstract User withPhone(String value);

    public abstract User withEmail(String value);

    public abstract User withBirthYear(Integer value);

    public abstract User withWeight(Integer value);

    public abstract User withHeight(Integer value);

    public abstract User withIdentificationNumber(String value);

    public abstract User withPermanentResidence(String value);

    public abstract User withPreferredLanguage(Language value);

    public abstract User withIsEmailPublic(Boolean value);

    public abstract User withFcmToken(String value);

    public abstract User withLastSync(LocalDateTime value);

    public abstract User withNotificationAreas(Set<Integer> value);

    public abstract User withContacts(List<ContactPerson> value);

    public abstract User withMedicalInfo(MedicalInfo value);

    public abstract User withTemporaryInfo(TemporaryInfo value);

    public abstract User withIntraOAuth(OAuthResponse value);

    /**
     * Subtracts birthYear from the current year in the default time zone. A birth year 30 years
     * back gives 30. A future year, one more than 150 years back, or null input gives null.
     */
    public static Integer getAge(Integer birthYear) {
        if (birthYear != null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            int age = calendar.get(Calendar.YEAR) - birthYear;
            if (age >= 0 && age <= 150) {
                return age;
            }
        }
        return null;
    }

    /**
     * Applies the same 0 to 150 range as getAge: age 30 gives the year 30 years back, and -1 or
     * 151 gives null. If the calendar year changes between calls, getAge of the result differs
     * from the input by one.
     */
    public static Integer getBirthYear(Integer age) {
        if (age != null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            if (age >= 0 && age <= 150) {
                return calendar.get(Calendar.YEAR) - age;
            }
        }
        return null;
    }
}
