/*
 * Stores seven medical flags plus free-text next-of-kin and other notes as an immutable value,
 * which Gson serializes using the snake_case keys given in the annotations. Every change goes
 * through a with-method, each of which yields a new instance. update maps a numeric condition code
 * to one or two of those methods, so a caller can toggle a flag by its code.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import app.location.NullSafeEquals;

@AutoValue
public abstract class MedicalInfo {

    /**
     * Sets all seven flags to false and both texts to empty strings. equals() treats this as
     * different from an instance whose texts are null.
     */
    public static final MedicalInfo DEFAULT = create(false, false, false, false, false, false, false, "", "");

    public static TypeAdapter<MedicalInfo> typeAdapter(Gson gson) {
        return new $AutoValue_MedicalInfo.GsonTypeAdapter(gson);
    }

    public static MedicalInfo create(Boolean blind, Boolean diabetes, Boolean epilepsy,
                                     Boolean heartIssues, Boolean lungsIssues, Boolean speechIssues, Boolean deaf,
                                     String nextOfKin, String other) {
        return new AutoValue_MedicalInfo(blind, diabetes, epilepsy, heartIssues, lungsIssues, speechIssues,
                deaf, nextOfKin, other);
    }

    public abstract Boolean blind();

    public abstract Boolean diabetes();

    @SerializedName("epilepsy")
    public abstract Boolean epilepsy();

    @SerializedName("heart_issues")
    public abstract Boolean heartIssues();

    @SerializedName("lungs_issues")
    public abstract Boolean lungsIssues();

    @SerializedName("speech_issues")
    public abstract Boolean speechIssues();

    public abstract Boolean deaf();

    /**
     * Stored under next_of_kin and may be null, unlike the seven flags, which carry no Nullable
     * mark.
     */
    @SerializedName("next_of_kin")
    @Nullable
    public abstract String nextOfKin();

    @Nullable
    public abstract String other();

    public abstract MedicalInfo withBlind(Boolean value);

    public abstract MedicalInfo withDiabetes(Boolean value);

    public abstract MedicalInfo withEpilepsy(Boolean value);

    public abstract MedicalInfo withHeartIssues(Boolean value);

    public abstract MedicalInfo withLungsIssues(Boolean value);

    public abstract MedicalInfo withSpeechIssues(Boolean value);

    public abstract MedicalInfo withDeaf(Boolean value);

    public abstract MedicalInfo withNextOfKin(String value);

    public abstract MedicalInfo withOther(String value);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MedicalInfo that = (MedicalInfo) obj;
        // Compares all nine values. The checks run in a different order from the declarations, but
        // each field is covered exactly once.
        return !(!NullSafeEquals.areEqual(blind(), that.blind())
                || !NullSafeEquals.areEqual(diabetes(), that.diabetes())
                || !NullSafeEquals.areEqual(deaf(), that.deaf())
                || !NullSafeEquals.areEqual(heartIssues(), that.heartIssues())
                || !NullSafeEquals.areEqual(lungsIssues(), that.lungsIssues())
                || !NullSafeEquals.areEqual(speechIssues(), that.speechIssues())
                || !NullSafeEquals.areEqual(epilepsy(), that.epilepsy())
                || !NullSafeEquals.areEqual(nextOfKin(), that.nextOfKin())
                || !NullSafeEquals.areEqual(other(), that.other()));
    }

    /**
     * Codes 1 to 6 each select a flag. Any other code, such as 0 or 7, returns this same instance
     * unchanged. nextOfKin and other have no code and can only be changed through their
     * with-methods.
     */
    public MedicalInfo update(int disease, Boolean isEnabled) {
        switch (disease) {
            case 1:
                return withBlind(isEnabled);
            case 2:
                return withDiabetes(isEnabled);
            case 3:
                return withHeartIssues(isEnabled);
            case 4:
                return withLungsIssues(isEnabled);
            // Code 5 sets two flags at once. update(5, true) returns a copy with both speechIssues
            // and deaf true, built through one intermediate instance.
            case 5:
                return withSpeechIssues(isEnabled).withDeaf(isEnabled);
            case 6:
                return withEpilepsy(isEnabled);
            default:
                return this;
        }
    }
}
