/*
 * Holds the caller of an NG-SOS incident as an immutable value of eleven properties. These cover
 * phone numbers, personal data, languages, age, permanent residence, emergency contacts, medical
 * data and temporary information. The constructor stores each reference unchecked, the accessors
 * return it, and equals, hashCode and toString all walk the eleven fields in the same order.
 * Several SerializedName keys differ from the property names.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

/**
 * Immutable NgSosIncidentCaller: fields, accessors, toString, equals and hashCode. No property is
 * checked for null, since the init methods pass optional user data through unchanged.
 */
abstract class $$AutoValue_NgSosIncidentCaller extends NgSosIncidentCaller {

  /**
   * The lists are stored as passed and not copied here, so if the caller's list is mutable, later
   * changes to it alter this value and its hash code.
   */
  private final List<String> phoneNumbers;
  private final String fullName;
  private final String gender;
  private final String email;
  private final String identificationNumber;
  private final List<String> languages;
  /**
   * Age is boxed so that it can be null when unknown. Unboxing it without a null check would
   * throw.
   */
  private final Integer age;
  private final NgSosIncidentCallerPermanentResidence permanentResidence;
  private final List<NgSosIncidentCallerContact> contacts;
  private final NgSosIncidentCallerMedicalInfo medicalInfo;
  private final NgSosIncidentCallerTemporaryInfo temporaryInfo;

  /**
   * Arguments are positional in field order. Four of them are String, so swapping two of those
   * still compiles.
   */
  $$AutoValue_NgSosIncidentCaller(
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
    this.phoneNumbers = phoneNumbers;
    this.fullName = fullName;
    this.gender = gender;
    this.email = email;
    this.identificationNumber = identificationNumber;
    this.languages = languages;
    this.age = age;
    this.permanentResidence = permanentResidence;
    this.contacts = contacts;
    this.medicalInfo = medicalInfo;
    this.temporaryInfo = temporaryInfo;
  }

  @SerializedName("phoneNumbers")
  @Override
  public List<String> phoneNumbers() {
    return phoneNumbers;
  }

  /**
   * The key is fullname with a lowercase n, which differs from the property fullName.
   */
  @SerializedName("fullname")
  @Override
  public String fullName() {
    return fullName;
  }

  @SerializedName("gender")
  @Override
  public String gender() {
    return gender;
  }

  @SerializedName("email")
  @Override
  public String email() {
    return email;
  }

  /**
   * The SerializedName key is insuranceNumber, not identificationNumber.
   */
  @SerializedName("insuranceNumber")
  @Override
  public String identificationNumber() {
    return identificationNumber;
  }

  @SerializedName("languages")
  @Override
  public List<String> languages() {
    return languages;
  }

  @SerializedName("age")
  @Override
  public Integer age() {
    return age;
  }

  /**
   * This accessor is marked Nullable, and so is temporaryInfo. The other accessors are not marked,
   * yet they can also return null because nothing is checked.
   */
  @Nullable
  @SerializedName("permanentResidence")
  @Override
  public NgSosIncidentCallerPermanentResidence permanentResidence() {
    return permanentResidence;
  }

  @SerializedName("contacts")
  @Override
  public List<NgSosIncidentCallerContact> contacts() {
    return contacts;
  }

  /**
   * The SerializedName key is medicData, not medicalInfo.
   */
  @SerializedName("medicData")
  @Override
  public NgSosIncidentCallerMedicalInfo medicalInfo() {
    return medicalInfo;
  }

  /**
   * The SerializedName key is temporaryInformation, not temporaryInfo.
   */
  @Nullable
  @SerializedName("temporaryInformation")
  @Override
  public NgSosIncidentCallerTemporaryInfo temporaryInfo() {
    return temporaryInfo;
  }

  @Override
  public String toString() {
    // This prints every field, including email, insurance number and contacts. Null fields show as
    // the text null.
    return "NgSosIncidentCaller{"
        + "phoneNumbers=" + phoneNumbers + ", "
        + "fullName=" + fullName + ", "
        + "gender=" + gender + ", "
        + "email=" + email + ", "
        + "identificationNumber=" + identificationNumber + ", "
        + "languages=" + languages + ", "
        + "age=" + age + ", "
        + "permanentResidence=" + permanentResidence + ", "
        + "contacts=" + contacts + ", "
        + "medicalInfo=" + medicalInfo + ", "
        + "temporaryInfo=" + temporaryInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any NgSosIncidentCaller is accepted and read through its accessors, so equal properties
    // compare equal across subclasses.
    if (o instanceof NgSosIncidentCaller) {
      NgSosIncidentCaller that = (NgSosIncidentCaller) o;
      // Each field matches when both sides are null or equals holds. The lists phoneNumbers,
      // languages and contacts must hold equal elements in the same order.
      return ((this.phoneNumbers == null) ? (that.phoneNumbers() == null) : this.phoneNumbers.equals(that.phoneNumbers()))
           && ((this.fullName == null) ? (that.fullName() == null) : this.fullName.equals(that.fullName()))
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.identificationNumber == null) ? (that.identificationNumber() == null) : this.identificationNumber.equals(that.identificationNumber()))
           && ((this.languages == null) ? (that.languages() == null) : this.languages.equals(that.languages()))
           && ((this.age == null) ? (that.age() == null) : this.age.equals(that.age()))
           && ((this.permanentResidence == null) ? (that.permanentResidence() == null) : this.permanentResidence.equals(that.permanentResidence()))
           && ((this.contacts == null) ? (that.contacts() == null) : this.contacts.equals(that.contacts()))
           && ((this.medicalInfo == null) ? (that.medicalInfo() == null) : this.medicalInfo.equals(that.medicalInfo()))
           && ((this.temporaryInfo == null) ? (that.temporaryInfo() == null) : this.temporaryInfo.equals(that.temporaryInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h$ = (h$ * 1000003) ^ fieldHash, with null counting as 0.
    // Integer.hashCode is the int value itself, so an age of 30 contributes 30.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (phoneNumbers == null) ? 0 : phoneNumbers.hashCode();
    h$ *= 1000003;
    h$ ^= (fullName == null) ? 0 : fullName.hashCode();
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : gender.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (identificationNumber == null) ? 0 : identificationNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (languages == null) ? 0 : languages.hashCode();
    h$ *= 1000003;
    h$ ^= (age == null) ? 0 : age.hashCode();
    h$ *= 1000003;
    h$ ^= (permanentResidence == null) ? 0 : permanentResidence.hashCode();
    h$ *= 1000003;
    h$ ^= (contacts == null) ? 0 : contacts.hashCode();
    h$ *= 1000003;
    h$ ^= (medicalInfo == null) ? 0 : medicalInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (temporaryInfo == null) ? 0 : temporaryInfo.hashCode();
    return h$;
  }

}
