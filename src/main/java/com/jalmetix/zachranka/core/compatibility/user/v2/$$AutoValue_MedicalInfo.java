/*
 * Immutable medical record of seven Boolean flags and a String other, all of which the constructor
 * requires to be non-null. Three flag accessors carry @SerializedName with snake_case keys such as
 * heart_issues, epilepsy is annotated with its own name, and blind, diabetes, deaf and other have
 * no annotation. Because the constructor rejects null in every field, toString and hashCode read
 * the stored fields with no null branches.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_MedicalInfo extends MedicalInfo {

    private final Boolean blind;

    private final Boolean diabetes;

    private final Boolean deaf;

    private final Boolean heartIssues;

    private final Boolean lungsIssues;

    private final Boolean speechIssues;

    private final Boolean epilepsy;

    private final String other;

    /**
     * Checks run in parameter order, so the first null argument is the one named; null deaf
     * together with null other reports "Null deaf". Unlike the other Boolean-only fields, other is
     * a String and is required too.
     */
    $$AutoValue_MedicalInfo(
            Boolean blind,
            Boolean diabetes,
            Boolean deaf,
            Boolean heartIssues,
            Boolean lungsIssues,
            Boolean speechIssues,
            Boolean epilepsy,
            String other) {
        if (blind == null) {
            throw new NullPointerException("Null blind");
        }
        this.blind = blind;
        if (diabetes == null) {
            throw new NullPointerException("Null diabetes");
        }
        this.diabetes = diabetes;
        if (deaf == null) {
            throw new NullPointerException("Null deaf");
        }
        this.deaf = deaf;
        if (heartIssues == null) {
            throw new NullPointerException("Null heartIssues");
        }
        this.heartIssues = heartIssues;
        if (lungsIssues == null) {
            throw new NullPointerException("Null lungsIssues");
        }
        this.lungsIssues = lungsIssues;
        if (speechIssues == null) {
            throw new NullPointerException("Null speechIssues");
        }
        this.speechIssues = speechIssues;
        if (epilepsy == null) {
            throw new NullPointerException("Null epilepsy");
        }
        this.epilepsy = epilepsy;
        if (other == null) {
            throw new NullPointerException("Null other");
        }
        this.other = other;
    }

    @Override
    public Boolean blind() {
        return blind;
    }

    @Override
    public Boolean diabetes() {
        return diabetes;
    }

    @Override
    public Boolean deaf() {
        return deaf;
    }

    /**
     * Declares heart_issues as this value's JSON key instead of the accessor name.
     */
    @Override
    @SerializedName("heart_issues")
    public Boolean heartIssues() {
        return heartIssues;
    }

    @Override
    @SerializedName("lungs_issues")
    public Boolean lungsIssues() {
        return lungsIssues;
    }

    @Override
    @SerializedName("speech_issues")
    public Boolean speechIssues() {
        return speechIssues;
    }

    @Override
    @SerializedName("epilepsy")
    public Boolean epilepsy() {
        return epilepsy;
    }

    @Override
    public String other() {
        return other;
    }

    @Override
    public String toString() {
        return "MedicalInfo{"
                + "blind=" + blind + ", "
                + "diabetes=" + diabetes + ", "
                + "deaf=" + deaf + ", "
                + "heartIssues=" + heartIssues + ", "
                + "lungsIssues=" + lungsIssues + ", "
                + "speechIssues=" + speechIssues + ", "
                + "epilepsy=" + epilepsy + ", "
                + "other=" + other
                + "}";
    }

    /**
     * No null guards are needed because every field is checked in the constructor. Starting from h
     * = 1, the first step gives 1000003 XOR blind's hash, which is 1231 for true and 1237 for
     * false; each later flag is mixed in the same way, so swapping two flags' values generally
     * changes the result.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= blind.hashCode();
        h *= 1000003;
        h ^= diabetes.hashCode();
        h *= 1000003;
        h ^= deaf.hashCode();
        h *= 1000003;
        h ^= heartIssues.hashCode();
        h *= 1000003;
        h ^= lungsIssues.hashCode();
        h *= 1000003;
        h ^= speechIssues.hashCode();
        h *= 1000003;
        h ^= epilepsy.hashCode();
        h *= 1000003;
        h ^= other.hashCode();
        return h;
    }


}
