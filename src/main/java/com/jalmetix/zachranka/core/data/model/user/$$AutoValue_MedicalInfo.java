/*
 * Holds eleven properties, eight Boolean flags and three strings, as final fields that the
 * constructor refuses to leave null. Accessors return the stored fields, toString lists them all
 * by name, and hashCode mixes them in declaration order. Because no field can be null in a
 * constructed object, the accessors never return null and hashCode calls each field's hashCode
 * without a guard.
 */
package com.jalmetix.zachranka.core.data.model.user;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_MedicalInfo extends MedicalInfo {

    /**
     * Set once by the constructor and never reassigned; non-null in any object that finished
     * construction.
     */
    private final Boolean blind;
    private final Boolean diabetes;
    private final Boolean deaf;
    private final Boolean heartIssues;
    private final Boolean lungsIssues;
    private final Boolean speechIssues;
    private final Boolean epilepsy;
    private final Boolean mentalIssues;
    private final String regularMedications;
    private final String nextOfKin;
    private final String other;

    /**
     * Checks each argument in parameter order and throws NullPointerException naming the first
     * null one, such as "Null deaf". A Boolean false passes. Earlier fields are already assigned
     * when a later check throws, but no object is returned in that case.
     */
    $$AutoValue_MedicalInfo(
            Boolean blind,
            Boolean diabetes,
            Boolean deaf,
            Boolean heartIssues,
            Boolean lungsIssues,
            Boolean speechIssues,
            Boolean epilepsy,
            Boolean mentalIssues,
            String regularMedications,
            String nextOfKin,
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
        if (mentalIssues == null) {
            throw new NullPointerException("Null mentalIssues");
        }
        this.mentalIssues = mentalIssues;
        if (regularMedications == null) {
            throw new NullPointerException("Null regularMedications");
        }
        this.regularMedications = regularMedications;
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

    /**
     * The SerializedName values give snake_case keys for the multi-word properties and for
     * epilepsy. blind, diabetes, deaf and other carry no annotation.
     */
    @Override
    @SerializedName(value = "heart_issues")
    public Boolean heartIssues() {
        return heartIssues;
    }

    @Override
    @SerializedName(value = "lungs_issues")
    public Boolean lungsIssues() {
        return lungsIssues;
    }

    @Override
    @SerializedName(value = "speech_issues")
    public Boolean speechIssues() {
        return speechIssues;
    }

    @Override
    @SerializedName(value = "epilepsy")
    public Boolean epilepsy() {
        return epilepsy;
    }

    @Override
    @SerializedName(value = "mental_issues")
    public Boolean mentalIssues() {
        return mentalIssues;
    }

    @Override
    @SerializedName(value = "regular_medications")
    public String regularMedications() {
        return regularMedications;
    }

    @Override
    @SerializedName(value = "next_of_kin")
    public String nextOfKin() {
        return nextOfKin;
    }

    @Override
    public String other() {
        return other;
    }

    /**
     * Prints every field by name in declaration order, for instance starting
     * MedicalInfo{blind=false, diabetes=true, and so on.
     */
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
            + "mentalIssues=" + mentalIssues + ", "
            + "regularMedications=" + regularMedications + ", "
            + "nextOfKin=" + nextOfKin + ", "
            + "other=" + other
            + "}";
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
     * that field's hash, letting int overflow wrap. For example, a blind of true (Boolean hash
     * 1231) gives 1000003 XOR 1231 = 1001100 after the first field. Reordering the fields would
     * change every resulting hash.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= blind.hashCode();
        h$ *= 1000003;
        h$ ^= diabetes.hashCode();
        h$ *= 1000003;
        h$ ^= deaf.hashCode();
        h$ *= 1000003;
        h$ ^= heartIssues.hashCode();
        h$ *= 1000003;
        h$ ^= lungsIssues.hashCode();
        h$ *= 1000003;
        h$ ^= speechIssues.hashCode();
        h$ *= 1000003;
        h$ ^= epilepsy.hashCode();
        h$ *= 1000003;
        h$ ^= mentalIssues.hashCode();
        h$ *= 1000003;
        h$ ^= regularMedications.hashCode();
        h$ *= 1000003;
        h$ ^= nextOfKin.hashCode();
        h$ *= 1000003;
        h$ ^= other.hashCode();
        return h$;
    }
}
