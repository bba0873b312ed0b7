/*
 * Immutable set of health flags and free-text notes attached to a user. Gson handles it through
 * typeAdapter, and the multi-word properties carry @SerializedName keys. Single values change
 * through the with-methods or through update, which maps a numeric symptom id to one or two flags
 * and returns the result. equals compares all eleven properties.
 */
package com.jalmetix.zachranka.core.data.model.user;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import app.location.NullSafeEquals;

@AutoValue
public abstract class MedicalInfo {
  /**
   * Every flag is false and every text is empty rather than null, so DEFAULT is not equal to an
   * instance whose values are null.
   */
  public static final MedicalInfo DEFAULT = MedicalInfo.create(false, false, false, false, false, false, false, false, "", "", "");

  public static MedicalInfo create(@Nullable Boolean blind, @Nullable Boolean deaf, @Nullable Boolean diabetes, @Nullable Boolean epilepsy, @Nullable Boolean heartIssues,
      @Nullable Boolean lungsIssues, @Nullable Boolean mentalIssues, @Nullable Boolean speechIssues, @Nullable String nextOfKin, @Nullable String other,
      @Nullable String regularMedications) {
    // The constructor takes the arguments in its own order, not this method's parameter order.
    // Here diabetes comes second, deaf third, and regularMedications before nextOfKin. Any edit
    // must match the constructor's positions argument by argument.
    return new AutoValue_MedicalInfo(blind, diabetes, deaf, heartIssues, lungsIssues, speechIssues, epilepsy, mentalIssues, regularMedications, nextOfKin, other);
  }

  public static TypeAdapter<MedicalInfo> typeAdapter(Gson gson) {
    return new $AutoValue_MedicalInfo.GsonTypeAdapter(gson);
  }

  @Nullable public abstract Boolean blind();

  @Nullable public abstract Boolean deaf();

  @Nullable public abstract Boolean diabetes();

  /**
   * Multi-word properties use explicit snake_case JSON keys such as heart_issues. Renaming the
   * Java method therefore leaves the JSON key unchanged.
   */
  @Nullable @SerializedName("epilepsy") public abstract Boolean epilepsy();

  @Nullable @SerializedName("heart_issues") public abstract Boolean heartIssues();

  @Nullable @SerializedName("lungs_issues") public abstract Boolean lungsIssues();

  @Nullable @SerializedName("mental_issues") public abstract Boolean mentalIssues();

  @Nullable @SerializedName("next_of_kin") public abstract String nextOfKin();

  @Nullable public abstract String other();

  @Nullable @SerializedName("regular_medications") public abstract String regularMedications();

  @Nullable @SerializedName("speech_issues") public abstract Boolean speechIssues();

  public abstract MedicalInfo withBlind(@Nullable Boolean blind);

  public abstract MedicalInfo withDeaf(@Nullable Boolean deaf);

  public abstract MedicalInfo withDiabetes(@Nullable Boolean diabetes);

  public abstract MedicalInfo withEpilepsy(@Nullable Boolean epilepsy);

  public abstract MedicalInfo withHeartIssues(@Nullable Boolean heartIssues);

  public abstract MedicalInfo withLungsIssues(@Nullable Boolean lungsIssues);

  public abstract MedicalInfo withMentalIssues(@Nullable Boolean mentalIssues);

  public abstract MedicalInfo withNextOfKin(@Nullable String nextOfKin);

  public abstract MedicalInfo withOther(@Nullable String other);

  public abstract MedicalInfo withRegularMedications(@Nullable String regularMedications);

  public abstract MedicalInfo withSpeechIssues(@Nullable Boolean speechIssues);

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MedicalInfo that = (MedicalInfo)o;
    // Compares all eleven values one by one; a new property must be added to this chain as well.
    return NullSafeEquals.areEqual(blind(), that.blind()) && NullSafeEquals.areEqual(diabetes(), that.diabetes()) && NullSafeEquals.areEqual(deaf(), that.deaf()) && NullSafeEquals.areEqual(heartIssues(), that.heartIssues())
        && NullSafeEquals.areEqual(lungsIssues(), that.lungsIssues()) && NullSafeEquals.areEqual(speechIssues(), that.speechIssues()) && NullSafeEquals.areEqual(epilepsy(), that.epilepsy())
        && NullSafeEquals.areEqual(mentalIssues(), that.mentalIssues()) && NullSafeEquals.areEqual(regularMedications(), that.regularMedications()) && NullSafeEquals.areEqual(nextOfKin(), that.nextOfKin())
        && NullSafeEquals.areEqual(other(), that.other());
  }

  // symptomId selects which medical flag gets the new value
  public MedicalInfo update(int symptomId, Boolean value) {
    // Ids outside 1 to 7, such as 0 or 8, fall to default and return this instance unchanged. No
    // id maps to nextOfKin, other or regularMedications.
    switch (symptomId) {
      case 1:
        return withBlind(value);
      case 2:
        return withDiabetes(value);
      case 3:
        return withHeartIssues(value);
      case 4:
        return withLungsIssues(value);
      case 5:
        // Id 5 sets two flags. update(5, true) first sets speechIssues on a copy, then sets deaf
        // on that copy, so both end with the same value.
        return withSpeechIssues(value).withDeaf(value);
      case 6:
        return withEpilepsy(value);
      case 7:
        return withMentalIssues(value);
      default:
        return this;
    }
  }
}
