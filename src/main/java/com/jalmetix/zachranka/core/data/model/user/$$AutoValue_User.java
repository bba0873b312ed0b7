/*
 * Holds one user's profile as an immutable value with nineteen final fields, set once in the
 * constructor and read through accessors that return the stored references. The constructor
 * rejects null for eight fields: isRegistered, name, phone, isEmailPublic, notificationAreas,
 * contacts, medicalInfo and temporaryInfo. The other ten reference fields may be null. equals,
 * hashCode and toString all cover every field in the same declaration order, so two instances with
 * equal field values compare equal and hash alike.
 */
package com.jalmetix.zachranka.core.data.model.user;

import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDateTime;

import app.deeplink.Language;

/**
 * Abstract and package-private, so instances exist only through subclasses in this package; those
 * subclasses inherit the null checks and value semantics defined here.
 */
abstract class $$AutoValue_User extends User {

  /**
   * A primitive, so it can never be null; equals compares it with == and hashCode folds its two
   * 32-bit halves together.
   */
  private final long schemaVersion;
  private final Boolean isRegistered;
  private final String name;
  private final String phone;
  private final String email;
  private final Integer birthYear;
  private final Integer weight;
  private final Integer height;
  private final String identificationNumber;
  private final String permanentResidence;
  private final Language preferredLanguage;
  private final Boolean isEmailPublic;
  private final String fcmToken;
  private final LocalDateTime lastSync;
  /**
   * Collections are kept by reference, exactly as the caller passed them; no copy is made, so
   * later changes to the passed Set or List show through the accessors and change equals and
   * hashCode results.
   */
  private final Set<Integer> notificationAreas;
  private final List<ContactPerson> contacts;
  private final MedicalInfo medicalInfo;
  private final TemporaryInfo temporaryInfo;
  private final OAuthResponse intraOAuth;

  $$AutoValue_User(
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
    // schemaVersion needs no check because a long cannot be null; any value, including 0 or a
    // negative number, is accepted.
    this.schemaVersion = schemaVersion;
    // Checks run in declaration order, and the first null found throws; with both name and phone
    // null, the message is "Null name" and phone is never examined.
    if (isRegistered == null) {
      throw new NullPointerException("Null isRegistered");
    }
    this.isRegistered = isRegistered;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    // email through preferredLanguage, and later fcmToken, lastSync and intraOAuth, are stored
    // without a check, so callers must expect null from their accessors.
    this.email = email;
    this.birthYear = birthYear;
    this.weight = weight;
    this.height = height;
    this.identificationNumber = identificationNumber;
    this.permanentResidence = permanentResidence;
    this.preferredLanguage = preferredLanguage;
    if (isEmailPublic == null) {
      throw new NullPointerException("Null isEmailPublic");
    }
    this.isEmailPublic = isEmailPublic;
    this.fcmToken = fcmToken;
    this.lastSync = lastSync;
    // The set and the list must be present but may be empty; an empty set or list passes this
    // check.
    if (notificationAreas == null) {
      throw new NullPointerException("Null notificationAreas");
    }
    this.notificationAreas = notificationAreas;
    if (contacts == null) {
      throw new NullPointerException("Null contacts");
    }
    this.contacts = contacts;
    if (medicalInfo == null) {
      throw new NullPointerException("Null medicalInfo");
    }
    this.medicalInfo = medicalInfo;
    if (temporaryInfo == null) {
      throw new NullPointerException("Null temporaryInfo");
    }
    this.temporaryInfo = temporaryInfo;
    this.intraOAuth = intraOAuth;
  }

  /**
   * Each accessor returns the field as stored; optional fields may return null, while the eight
   * checked ones never do.
   */
  @Override
  public long schemaVersion() {
    return schemaVersion;
  }

  @Override
  public Boolean isRegistered() {
    return isRegistered;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public Integer birthYear() {
    return birthYear;
  }

  @Override
  public Integer weight() {
    return weight;
  }

  @Override
  public Integer height() {
    return height;
  }

  @Override
  public String identificationNumber() {
    return identificationNumber;
  }

  @Override
  public String permanentResidence() {
    return permanentResidence;
  }

  @Override
  public Language preferredLanguage() {
    return preferredLanguage;
  }

  @Override
  public Boolean isEmailPublic() {
    return isEmailPublic;
  }

  @Override
  public String fcmToken() {
    return fcmToken;
  }

  @Override
  public LocalDateTime lastSync() {
    return lastSync;
  }

  /**
   * Returns the same Set instance the constructor received, not a copy.
   */
  @Override
  public Set<Integer> notificationAreas() {
    return notificationAreas;
  }

  @Override
  public List<ContactPerson> contacts() {
    return contacts;
  }

  @Override
  public MedicalInfo medicalInfo() {
    return medicalInfo;
  }

  @Override
  public TemporaryInfo temporaryInfo() {
    return temporaryInfo;
  }

  @Override
  public OAuthResponse intraOAuth() {
    return intraOAuth;
  }

  /**
   * String concatenation renders null fields as the text "null", and the nested objects and
   * collections through their own toString, so the output includes every stored value.
   */
  @Override
  public String toString() {
    return "User{"
         + "schemaVersion=" + schemaVersion + ", "
         + "isRegistered=" + isRegistered + ", "
         + "name=" + name + ", "
         + "phone=" + phone + ", "
         + "email=" + email + ", "
         + "birthYear=" + birthYear + ", "
         + "weight=" + weight + ", "
         + "height=" + height + ", "
         + "identificationNumber=" + identificationNumber + ", "
         + "permanentResidence=" + permanentResidence + ", "
         + "preferredLanguage=" + preferredLanguage + ", "
         + "isEmailPublic=" + isEmailPublic + ", "
         + "fcmToken=" + fcmToken + ", "
         + "lastSync=" + lastSync + ", "
         + "notificationAreas=" + notificationAreas + ", "
         + "contacts=" + contacts + ", "
         + "medicalInfo=" + medicalInfo + ", "
         + "temporaryInfo=" + temporaryInfo + ", "
         + "intraOAuth=" + intraOAuth
        + "}";
  }

  /**
   * Accepts any User, not only this class, and reads the other side through its accessors, so a
   * different User subclass holding equal values compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      // Fields checked as non-null at construction call equals directly; the nullable ones use a
      // ternary that treats two nulls as equal, for example email null on both sides.
      return this.schemaVersion == that.schemaVersion()
           && this.isRegistered.equals(that.isRegistered())
           && this.name.equals(that.name())
           && this.phone.equals(that.phone())
           && (this.email == null ? that.email() == null : this.email.equals(that.email()))
           && (this.birthYear == null ? that.birthYear() == null : this.birthYear.equals(that.birthYear()))
           && (this.weight == null ? that.weight() == null : this.weight.equals(that.weight()))
           && (this.height == null ? that.height() == null : this.height.equals(that.height()))
           && (this.identificationNumber == null ? that.identificationNumber() == null : this.identificationNumber.equals(that.identificationNumber()))
           && (this.permanentResidence == null ? that.permanentResidence() == null : this.permanentResidence.equals(that.permanentResidence()))
           && (this.preferredLanguage == null ? that.preferredLanguage() == null : this.preferredLanguage.equals(that.preferredLanguage()))
           && this.isEmailPublic.equals(that.isEmailPublic())
           && (this.fcmToken == null ? that.fcmToken() == null : this.fcmToken.equals(that.fcmToken()))
           && (this.lastSync == null ? that.lastSync() == null : this.lastSync.equals(that.lastSync()))
           && this.notificationAreas.equals(that.notificationAreas())
           && this.contacts.equals(that.contacts())
           && this.medicalInfo.equals(that.medicalInfo())
           && this.temporaryInfo.equals(that.temporaryInfo())
           && (this.intraOAuth == null ? that.intraOAuth() == null : this.intraOAuth.equals(that.intraOAuth()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with a
   * null field adding 0. Field order matters: after the first step h is 1000003, and the next XOR
   * mixes in schemaVersion. Reordering these steps changes every hash value while equals stays the
   * same.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long to an int by XORing its high and low 32 bits; 4294967297 (high 1, low 1)
    // folds to 0, the same as schemaVersion 0.
    h ^= (int) ((schemaVersion >>> 32) ^ schemaVersion);
    h *= 1000003;
    h ^= isRegistered.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (birthYear == null) ? 0 : birthYear.hashCode();
    h *= 1000003;
    h ^= (weight == null) ? 0 : weight.hashCode();
    h *= 1000003;
    h ^= (height == null) ? 0 : height.hashCode();
    h *= 1000003;
    h ^= (identificationNumber == null) ? 0 : identificationNumber.hashCode();
    h *= 1000003;
    h ^= (permanentResidence == null) ? 0 : permanentResidence.hashCode();
    h *= 1000003;
    h ^= (preferredLanguage == null) ? 0 : preferredLanguage.hashCode();
    h *= 1000003;
    h ^= isEmailPublic.hashCode();
    h *= 1000003;
    h ^= (fcmToken == null) ? 0 : fcmToken.hashCode();
    h *= 1000003;
    h ^= (lastSync == null) ? 0 : lastSync.hashCode();
    h *= 1000003;
    h ^= notificationAreas.hashCode();
    h *= 1000003;
    h ^= contacts.hashCode();
    h *= 1000003;
    h ^= medicalInfo.hashCode();
    h *= 1000003;
    h ^= temporaryInfo.hashCode();
    h *= 1000003;
    h ^= (intraOAuth == null) ? 0 : intraOAuth.hashCode();
    return h;
  }

}
