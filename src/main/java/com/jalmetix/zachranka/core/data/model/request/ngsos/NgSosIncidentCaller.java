/*
 * Builds the caller part of an incident request from the user and device data of an NgSos. init
 * wraps the phone number and the device language as one-element lists, sets gender to the constant
 * Unknown and derives the age from the birth year. It delegates residence, contacts, medical data
 * and temporary information to those types' own init methods. Residence and temporary information
 * are declared Nullable and can come back null from those methods.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.model2.NgSos;

@AutoValue public abstract class NgSosIncidentCaller {

  /**
   * Sent as the gender of every caller built by init, since no gender is read from the NgSos.
   */
  private static final String UNKNOWN_GENDER = "Unknown";

  public static NgSosIncidentCaller create(List<String> phoneNumbers, String fullName, String gender,
      String email, String identificationNumber, List<String> languages, Integer age,
      NgSosIncidentCallerPermanentResidence permanentResidence,
      List<NgSosIncidentCallerContact> contacts, NgSosIncidentCallerMedicalInfo medicalInfo,
      NgSosIncidentCallerTemporaryInfo temporaryInfo) {
    return new AutoValue_NgSosIncidentCaller(phoneNumbers, fullName, gender, email,
        identificationNumber, languages, age, permanentResidence, contacts, medicalInfo,
        temporaryInfo);
  }

  /**
   * Collections.singletonList yields fixed lists of size one, so extra numbers or languages need
   * withPhoneNumbers or withLanguages with a new list. The age is whatever User.getAge returns for
   * the stored birth year. Each nested init reads the same NgSos on its own, so the argument order
   * carries no dependency between them.
   */
  public static NgSosIncidentCaller init(NgSos ngSos) {
    return create(
        Collections.singletonList(ngSos.getUser().phone()),
        ngSos.getUser().name(),
        UNKNOWN_GENDER,
        ngSos.getUser().email(),
        ngSos.getUser().identificationNumber(),
        Collections.singletonList(ngSos.getDevice().language().getCode()),
        User.getAge(ngSos.getUser().birthYear()),
        NgSosIncidentCallerPermanentResidence.init(ngSos),
        NgSosIncidentCallerContact.initList(ngSos),
        NgSosIncidentCallerMedicalInfo.init(ngSos),
        NgSosIncidentCallerTemporaryInfo.init(ngSos));
  }

  public static TypeAdapter<NgSosIncidentCaller> typeAdapter(Gson gson) {
    return new $AutoValue_NgSosIncidentCaller.GsonTypeAdapter(gson);
  }

  @SerializedName("phoneNumbers") public abstract List<String> phoneNumbers();

  @SerializedName("fullname") public abstract String fullName();

  @SerializedName("gender") public abstract String gender();

  @SerializedName("email") public abstract String email();

  /**
   * The identification number is written under the JSON key insuranceNumber, and fullName under
   * fullname.
   */
  @SerializedName("insuranceNumber") public abstract String identificationNumber();

  @SerializedName("languages") public abstract List<String> languages();

  @SerializedName("age") public abstract Integer age();

  /**
   * Nullable because NgSosIncidentCallerPermanentResidence.init returns null when the user has no
   * residence text.
   */
  @Nullable @SerializedName("permanentResidence")
  public abstract NgSosIncidentCallerPermanentResidence permanentResidence();

  @SerializedName("contacts")
  public abstract List<NgSosIncidentCallerContact> contacts();

  /**
   * Written under the JSON key medicData.
   */
  @SerializedName("medicData") public abstract NgSosIncidentCallerMedicalInfo medicalInfo();

  /**
   * Nullable because NgSosIncidentCallerTemporaryInfo.init returns null when the user's temporary
   * info is not valid.
   */
  @Nullable @SerializedName("temporaryInformation")
  public abstract NgSosIncidentCallerTemporaryInfo temporaryInfo();

  public abstract NgSosIncidentCaller withPhoneNumbers(List<String> value);

  public abstract NgSosIncidentCaller withFullName(String value);

  public abstract NgSosIncidentCaller withGender(String value);

  public abstract NgSosIncidentCaller withEmail(String value);

  public abstract NgSosIncidentCaller withIdentificationNumber(String value);

  public abstract NgSosIncidentCaller withLanguages(List<String> value);

  public abstract NgSosIncidentCaller withAge(Integer value);

  public abstract NgSosIncidentCaller withpPermanentResidence(
      NgSosIncidentCallerPermanentResidence value);

  public abstract NgSosIncidentCaller withContacts(List<NgSosIncidentCallerContact> value);

  public abstract NgSosIncidentCaller withMedicalInfo(NgSosIncidentCallerMedicalInfo value);

  public abstract NgSosIncidentCaller withTemporaryInfo(NgSosIncidentCallerTemporaryInfo value);
}
