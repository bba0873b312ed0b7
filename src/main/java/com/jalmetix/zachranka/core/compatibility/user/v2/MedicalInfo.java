/*
 * Stores a fixed set of health flags and a free-text note as an immutable value, which Gson
 * serialises with snake_case keys for the multi-word flags. Changes return new objects through the
 * with methods or through update, which maps numeric condition codes onto those methods.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.location.NullSafeEquals;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class MedicalInfo {

  /**
   * Every flag is false and the note is empty. Note that create takes the flags in the order
   * blind, diabetes, deaf, heartIssues, lungsIssues, speechIssues, epilepsy, which differs from
   * the accessor order below.
   */
  public static final MedicalInfo DEFAULT = create(false, false, false, false, false, false, false, "");

  public static MedicalInfo create(final Boolean blind, final Boolean diabetes, final Boolean deaf, final Boolean heartIssues,
    final Boolean lungsIssues, final Boolean speechIssues, final Boolean epilepsy, final String other) {
    return new AutoValue_MedicalInfo(blind, diabetes, deaf, heartIssues, lungsIssues, speechIssues, epilepsy, other);
  }

  public static TypeAdapter<MedicalInfo> typeAdapter(final Gson gson) {
    return new $AutoValue_MedicalInfo.GsonTypeAdapter(gson);
  }

  /**
   * Requires the same runtime class, then compares all eight properties through NullSafeEquals,
   * stopping at the first mismatch.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    final MedicalInfo other = (MedicalInfo) obj;
    return !(!NullSafeEquals.areEqual(blind(), other.blind())
      || !NullSafeEquals.areEqual(diabetes(), other.diabetes())
      || !NullSafeEquals.areEqual(deaf(), other.deaf())
      || !NullSafeEquals.areEqual(heartIssues(), other.heartIssues())
      || !NullSafeEquals.areEqual(lungsIssues(), other.lungsIssues())
      || !NullSafeEquals.areEqual(speechIssues(), other.speechIssues())
      || !NullSafeEquals.areEqual(epilepsy(), other.epilepsy())
      || !NullSafeEquals.areEqual(other(), other.other())
    );
  }

  @Nullable
  public abstract Boolean blind();

  @Nullable
  public abstract Boolean deaf();

  @Nullable
  public abstract Boolean diabetes();

  @SerializedName("epilepsy")
  @Nullable
  public abstract Boolean epilepsy();

  @SerializedName("heart_issues")
  @Nullable
  public abstract Boolean heartIssues();

  @SerializedName("lungs_issues")
  @Nullable
  public abstract Boolean lungsIssues();

  @Nullable
  public abstract String other();

  @SerializedName("speech_issues")
  @Nullable
  public abstract Boolean speechIssues();

  public abstract MedicalInfo withBlind(Boolean blind);

  public abstract MedicalInfo withDeaf(Boolean deaf);

  public abstract MedicalInfo withDiabetes(Boolean diabetes);

  public abstract MedicalInfo withEpilepsy(Boolean epilepsy);

  public abstract MedicalInfo withHeartIssues(Boolean heartIssues);

  public abstract MedicalInfo withLungsIssues(Boolean lungsIssues);

  public abstract MedicalInfo withOther(String other);

  public abstract MedicalInfo withSpeechIssues(Boolean speechIssues);

  /**
   * Codes 1 to 6 select blind, diabetes, heartIssues, lungsIssues, speech plus deafness, and
   * epilepsy. Any other code returns this object unchanged, and deaf and other have no code of
   * their own. Example: update(5, true) gives a copy with speechIssues and deaf both true, while
   * update(9, true) returns the same object.
   */
  public MedicalInfo update(final int type, final Boolean value) {
    switch (type) {
      case 1:
        return withBlind(value);
      case 2:
        return withDiabetes(value);
      case 3:
        return withHeartIssues(value);
      case 4:
        return withLungsIssues(value);
      case 5:
        return withSpeechIssues(value).withDeaf(value); // speech issues also set deafness
      case 6:
        return withEpilepsy(value);
      default:
        return this;
    }
  }
}
