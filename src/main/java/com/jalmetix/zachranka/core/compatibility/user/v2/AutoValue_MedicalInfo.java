/*
 * Concrete MedicalInfo with copy-on-change methods. Each with method builds a new instance that
 * takes the given value for one component and copies the other seven from this one, without
 * touching this instance.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

final class AutoValue_MedicalInfo extends $AutoValue_MedicalInfo {

    /**
     * Order is blind, diabetes, deaf, heartIssues, lungsIssues, speechIssues, epilepsy, other.
     * Seven of these share the Boolean type, so each with method must keep this order exactly: a
     * swap would still compile.
     */
    AutoValue_MedicalInfo(
            Boolean blind,
            Boolean diabetes,
            Boolean deaf,
            Boolean heartIssues,
            Boolean lungsIssues,
            Boolean speechIssues,
            Boolean epilepsy,
            String other) {
        super(blind, diabetes, deaf, heartIssues, lungsIssues, speechIssues, epilepsy, other);
    }

    /**
     * Example: m.withBlind(true) gives a copy whose blind() is true and whose other seven values
     * equal m's.
     */
    @Override
public final MedicalInfo withBlind(Boolean blind) {
    return new AutoValue_MedicalInfo(blind, this.diabetes(), this.deaf(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.epilepsy(), this.other());
}

@Override
public final MedicalInfo withDeaf(Boolean deaf) {
    return new AutoValue_MedicalInfo(this.blind(), this.diabetes(), deaf, this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.epilepsy(), this.other());
}

@Override
public final MedicalInfo withDiabetes(Boolean diabetes) {
    return new AutoValue_MedicalInfo(this.blind(), diabetes, this.deaf(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.epilepsy(), this.other());
}

@Override
public final MedicalInfo withEpilepsy(Boolean epilepsy) {
    return new AutoValue_MedicalInfo(this.blind(), this.diabetes(), this.deaf(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), epilepsy, this.other());
}

@Override
public final MedicalInfo withHeartIssues(Boolean heartIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.diabetes(), this.deaf(), heartIssues, this.lungsIssues(), this.speechIssues(), this.epilepsy(), this.other());
}

@Override
public final MedicalInfo withLungsIssues(Boolean lungsIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.diabetes(), this.deaf(), this.heartIssues(), lungsIssues, this.speechIssues(), this.epilepsy(), this.other());
}

/**
 * other is the lone String component; the given value goes to the constructor unchanged.
 */
@Override
public final MedicalInfo withOther(String other) {
    return new AutoValue_MedicalInfo(this.blind(), this.diabetes(), this.deaf(), this.heartIssues(), this.lungsIssues(), this.speechIssues(), this.epilepsy(), other);
}

@Override
public final MedicalInfo withSpeechIssues(Boolean speechIssues) {
    return new AutoValue_MedicalInfo(this.blind(), this.diabetes(), this.deaf(), this.heartIssues(), this.lungsIssues(), speechIssues, this.epilepsy(), this.other());
}

}
