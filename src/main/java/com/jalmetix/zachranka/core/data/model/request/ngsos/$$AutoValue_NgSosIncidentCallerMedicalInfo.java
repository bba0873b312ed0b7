/*
 * Holds the caller's medical data as an immutable value. It has six Boolean conditions, two
 * free-text fields and a last-updated time. The constructor stores everything unchecked, and
 * equals, hashCode and toString work over the nine fields in declaration order. Several
 * SerializedName keys differ from the property names, for example deaf maps to hearingImpairment.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

/**
 * Immutable NgSosIncidentCallerMedicalInfo: fields, accessors, toString, equals and hashCode. No
 * property is checked for null, since the init methods pass optional user data through unchanged.
 */
abstract class $$AutoValue_NgSosIncidentCallerMedicalInfo extends NgSosIncidentCallerMedicalInfo {

  /**
   * The condition flags are boxed Boolean values, so each has three states: true, false and null
   * when not given. Unboxing a null flag would throw.
   */
  private final Boolean deaf;
  private final Boolean blind;
  private final Boolean diabetes;
  private final Boolean speechIssues;
  private final Boolean heartIssues;
  private final Boolean lungsIssues;
  private final String regularPrescription;
  private final String other;
  /**
   * LocalDateTime carries no zone or offset, so only the date and time fields are stored and
   * compared.
   */
  private final LocalDateTime updated;

  /**
   * Arguments are positional in field order. The six Booleans sit next to each other, so swapping
   * two of them still compiles.
   */
  $$AutoValue_NgSosIncidentCallerMedicalInfo(
      Boolean deaf,
      Boolean blind,
      Boolean diabetes,
      Boolean speechIssues,
      Boolean heartIssues,
      Boolean lungsIssues,
      String regularPrescription,
      String other,
      LocalDateTime updated) {
    this.deaf = deaf;
    this.blind = blind;
    this.diabetes = diabetes;
    this.speechIssues = speechIssues;
    this.heartIssues = heartIssues;
    this.lungsIssues = lungsIssues;
    this.regularPrescription = regularPrescription;
    this.other = other;
    this.updated = updated;
  }

  /**
   * The SerializedName key is hearingImpairment, not deaf.
   */
  @SerializedName("hearingImpairment")
  @Override
  public Boolean deaf() {
    return deaf;
  }

  @SerializedName("blind")
  @Override
  public Boolean blind() {
    return blind;
  }

  @SerializedName("diabetes")
  @Override
  public Boolean diabetes() {
    return diabetes;
  }

  /**
   * The SerializedName key is speechDefect, not speechIssues.
   */
  @SerializedName("speechDefect")
  @Override
  public Boolean speechIssues() {
    return speechIssues;
  }

  /**
   * The SerializedName key is heart, and for lungsIssues below it is lungs.
   */
  @SerializedName("heart")
  @Override
  public Boolean heartIssues() {
    return heartIssues;
  }

  @SerializedName("lungs")
  @Override
  public Boolean lungsIssues() {
    return lungsIssues;
  }

  @SerializedName("regularPrescription")
  @Override
  public String regularPrescription() {
    return regularPrescription;
  }

  /**
   * Only other is marked Nullable, but every field here can be null.
   */
  @Nullable
  @SerializedName("other")
  @Override
  public String other() {
    return other;
  }

  /**
   * The SerializedName key is lastUpdatedUtc, not updated.
   */
  @SerializedName("lastUpdatedUtc")
  @Override
  public LocalDateTime updated() {
    return updated;
  }

  @Override
  public String toString() {
    return "NgSosIncidentCallerMedicalInfo{"
        + "deaf=" + deaf + ", "
        + "blind=" + blind + ", "
        + "diabetes=" + diabetes + ", "
        + "speechIssues=" + speechIssues + ", "
        + "heartIssues=" + heartIssues + ", "
        + "lungsIssues=" + lungsIssues + ", "
        + "regularPrescription=" + regularPrescription + ", "
        + "other=" + other + ", "
        + "updated=" + updated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentCallerMedicalInfo) {
      NgSosIncidentCallerMedicalInfo that = (NgSosIncidentCallerMedicalInfo) o;
      // Null and false are different values here: a flag left null never equals one set to false.
      return ((this.deaf == null) ? (that.deaf() == null) : this.deaf.equals(that.deaf()))
           && ((this.blind == null) ? (that.blind() == null) : this.blind.equals(that.blind()))
           && ((this.diabetes == null) ? (that.diabetes() == null) : this.diabetes.equals(that.diabetes()))
           && ((this.speechIssues == null) ? (that.speechIssues() == null) : this.speechIssues.equals(that.speechIssues()))
           && ((this.heartIssues == null) ? (that.heartIssues() == null) : this.heartIssues.equals(that.heartIssues()))
           && ((this.lungsIssues == null) ? (that.lungsIssues() == null) : this.lungsIssues.equals(that.lungsIssues()))
           && ((this.regularPrescription == null) ? (that.regularPrescription() == null) : this.regularPrescription.equals(that.regularPrescription()))
           && ((this.other == null) ? (that.other() == null) : this.other.equals(that.other()))
           && ((this.updated == null) ? (that.updated() == null) : this.updated.equals(that.updated()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, and null contributes 0, so each of
    // the three states of a flag gives a different term.
    h$ ^= (deaf == null) ? 0 : deaf.hashCode();
    h$ *= 1000003;
    h$ ^= (blind == null) ? 0 : blind.hashCode();
    h$ *= 1000003;
    h$ ^= (diabetes == null) ? 0 : diabetes.hashCode();
    h$ *= 1000003;
    h$ ^= (speechIssues == null) ? 0 : speechIssues.hashCode();
    h$ *= 1000003;
    h$ ^= (heartIssues == null) ? 0 : heartIssues.hashCode();
    h$ *= 1000003;
    h$ ^= (lungsIssues == null) ? 0 : lungsIssues.hashCode();
    h$ *= 1000003;
    h$ ^= (regularPrescription == null) ? 0 : regularPrescription.hashCode();
    h$ *= 1000003;
    h$ ^= (other == null) ? 0 : other.hashCode();
    h$ *= 1000003;
    h$ ^= (updated == null) ? 0 : updated.hashCode();
    return h$;
  }

}
