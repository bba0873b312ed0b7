/*
 * Describes a user profile as an immutable Gson-serialisable value of eighteen properties:
 * identity and contact data, body measures, notification settings, contacts, medical and temporary
 * info, and stored OAuth tokens. Objects come from create or the with methods, which
 * AutoValue_User implements by copying every property and replacing one. Two static helpers
 * convert between a birth year and an age in whole calendar years.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import androidx.annotation.NonNull;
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

import medicalinfo.MedicalInfoType;

import app.deeplink.Language;

@AutoValue
public abstract class User {
    /**
     * Not registered, with an empty name and phone, no email or optional data, an empty
     * notification set and contact list, and the default medical and temporary info. Its schema
     * version is taken from MedicalInfoType.MEDICAL_INFO_EPILEPSY.getCode().
     */
    public static final User DEFAULT = User.create(MedicalInfoType.MEDICAL_INFO_EPILEPSY.getCode(), false, "", "", null, null, null, null, null, null, null, false, null, new HashSet<>(), new ArrayList<>(), MedicalInfo.DEFAULT, TemporaryInfo.DEFAULT, null);

    /**
     * Arguments go straight to AutoValue_User in the same order, so callers must pass them in
     * exactly this order.
     */
    public static User create(final long schemaVersion, final Boolean isRegistered, final String name, final String phone, @Nullable final String email, @Nullable final Integer birthYear,
            Integer weight, Integer height, String identificationNumber, String permanentResidence, Language preferredLanguage, Boolean isEmailPublic, @Nullable final String fcmToken,
                              final Set<Integer> notificationAreas, final List<ContactPerson> contacts, final MedicalInfo medicalInfo, @Nullable final TemporaryInfo temporaryInfo, @Nullable final OAuthResponse intraOAuth) {
        return new AutoValue_User(schemaVersion, isRegistered, name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence, preferredLanguage, isEmailPublic, fcmToken, notificationAreas, contacts, medicalInfo, temporaryInfo, intraOAuth);
    }

    /**
     * Subtracts the birth year from the current calendar year in the default time zone, ignoring
     * birthdays. Ages outside 0 to 150 become null, e.g. a birth year one past the current year
     * gives -1 and so null.
     */
    @Nullable
    public static Integer getAge(@Nullable final Integer birthYear) {
        if (birthYear != null) {
            final int thisYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR);
            final int age = thisYear - birthYear;
            return age >= 0 && age <= 150 ? age : null;
        } else {
            return null;
        }
    }

    /**
     * Works as the reverse of getAge with the same 0 to 150 range: age 0 gives the current year,
     * and age 151 gives null.
     */
    @Nullable
    public static Integer getBirthYear(@Nullable final Integer age) {
        if (age != null) {
            final Calendar thisYear = Calendar.getInstance(TimeZone.getDefault());
            return age >= 0 && age <= 150 ? thisYear.get(Calendar.YEAR) - age : null;
        } else {
            return null;
        }
    }

    public static TypeAdapter<User> typeAdapter(final Gson gson) {
        return new $AutoValue_User.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract Integer birthYear();

    /**
     * Marked non-null, and DEFAULT starts it as an empty ArrayList.
     */
    @NonNull
    public abstract List<ContactPerson> contacts();

    @Nullable
    public abstract String email();

    @Nullable
    public abstract String fcmToken();

    @Nullable
    public abstract Integer height();

    @Nullable
    public abstract String identificationNumber();

    @Nullable
    public abstract OAuthResponse intraOAuth();

    public abstract Boolean isEmailPublic();

    @NonNull
    public abstract Boolean isRegistered();

    @NonNull
    public abstract MedicalInfo medicalInfo();

    public abstract String name();

    public abstract Set<Integer> notificationAreas();

    @Nullable
    public abstract String permanentResidence();

    public abstract String phone();

    @Nullable
    public abstract Language preferredLanguage();

    public abstract long schemaVersion();

    public abstract TemporaryInfo temporaryInfo();

    @Nullable
    public abstract Integer weight();

    /**
     * Each with method returns a new User that differs only in the named property and leaves this
     * one unchanged.
     */
    public abstract User withBirthYear(Integer birthYear);

    public abstract User withContacts(List<ContactPerson> contacts);

    public abstract User withEmail(String email);

    public abstract User withFcmToken(String fcmToken);

    public abstract User withHeight(Integer height);

    public abstract User withIdentificationNumber(String identificationNumber);

    public abstract User withIntraOAuth(OAuthResponse intraOAuth);

    public abstract User withIsEmailPublic(Boolean isEmailPublic);

    public abstract User withIsRegistered(Boolean isRegistered);

    public abstract User withMedicalInfo(MedicalInfo medicalInfo);

    public abstract User withName(String name);

    public abstract User withNotificationAreas(Set<Integer> notificationAreas);

    public abstract User withPermanentResidence(String permanentResidence);

    public abstract User withPhone(String phoneNumber);

    public abstract User withPreferredLanguage(Language preferredLanguage);

    public abstract User withSchemaVersion(long schemaVersion);

    public abstract User withTemporaryInfo(TemporaryInfo temporaryInfo);

    public abstract User withWeight(Integer weight);
}
