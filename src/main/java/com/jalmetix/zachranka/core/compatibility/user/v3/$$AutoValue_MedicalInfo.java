/*
 * Holds nine medical attributes as an immutable value: seven Boolean conditions plus nextOfKin and
 * other text, and every one of them is required. The constructor rejects each null in declaration
 * order with a NullPointerException naming the field, which lets hashCode call hashCode() on every
 * field without null checks. Some accessors carry @SerializedName with snake_case names such as
 * "heart_issues"; blind, diabetes, deaf and other carry none.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_MedicalInfo extends MedicalInfo {
    /**
     * These are boxed Booleans, not primitives, so only the constructor's null checks ensure each
     * flag holds true or false.
     */
    private final Boolean blind;
    private final Boolean diabetes;
    private final Boolean deaf;
    private final Boolean heartIssues;
    private final Boolean lungsIssues;
    private final Boolean speechIssues;
    private final Boolean epilepsy;
    private final String nextOfKin;
    private final String other;

    $$AutoValue_MedicalInfo(
            Boolean blind,
            Boolean diabetes,
            Boolean deaf,
            Boolean heartIssues,
            Boolean lungsIssues,
            Boolean speechIssues,
            Boolean epilepsy,
            String nextOfKin,
            String other) {
        // With several nulls, only the first in declaration order is reported; e.g. null blind and
        // null deaf give "Null blind".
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
        if (nextOfKin == null) {
            throw new NullPointerException("Null nextOfKin");
        }
        this.nextOfKin = nextOfKin;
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
    @SerializedName("next_of_kin")
    public String nextOfKin() {
        return nextOfKin;
    }

    @Override
    public String other() {
        return other;
    }

    @Override
    public String toString() {
        // Booleans print as true or false, and nextOfKin and other print as raw text with no
        // quoting or escaping.
        return "MedicalInfo{"
                + "blind=" + blind + ", "
                + "diabetes=" + diabetes + ", "
                + "deaf=" + deaf + ", "
                + "heartIssues=" + heartIssues + ", "
                + "lungsIssues=" + lungsIssues + ", "
                + "speechIssues=" + speechIssues + ", "
                + "epilepsy=" + epilepsy + ", "
                + "nextOfKin=" + nextOfKin + ", "
                + "other=" + other
                + "}";
    }

    @Override
    public int hashCode() {
        // Runs the same multiply-by-1000003-then-XOR chain over all nine fields in declaration
        // order, with overflow wrapping. Boolean.hashCode is 1231 for true and 1237 for false, so
        // a true blind turns 1000003 into 1000003 ^ 1231 = 1001100 before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= this.blind.hashCode();
        h *= 1000003;
        h ^= this.diabetes.hashCode();
        h *= 1000003;
        h ^= this.deaf.hashCode();
        h *= 1000003;
        h ^= this.heartIssues.hashCode();
        h *= 1000003;
        h ^= this.lungsIssues.hashCode();
        h *= 1000003;
        h ^= this.speechIssues.hashCode();
        h *= 1000003;
        h ^= this.epilepsy.hashCode();
        h *= 1000003;
        h ^= this.nextOfKin.hashCode();
        h *= 1000003;
        h ^= this.other.hashCode();
        return h;
    }

}
