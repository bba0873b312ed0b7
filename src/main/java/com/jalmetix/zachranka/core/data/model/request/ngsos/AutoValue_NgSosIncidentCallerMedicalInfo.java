/*
 * Concrete immutable implementation of NgSosIncidentCallerMedicalInfo. Each with method builds a
 * new instance in which one of the nine properties is replaced: the six Boolean condition flags,
 * the two texts or the update timestamp. The remaining properties are read back through the
 * superclass accessors, and the receiver is left untouched.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import org.threeten.bp.LocalDateTime;

final class AutoValue_NgSosIncidentCallerMedicalInfo extends $AutoValue_NgSosIncidentCallerMedicalInfo {

  /**
   * Argument order is deaf, blind, diabetes, speech, heart, lungs, then regularPrescription, other
   * and updated. Every with method below repeats that order, so a reordering here must be mirrored
   * in all nine copies.
   */
  AutoValue_NgSosIncidentCallerMedicalInfo(Boolean deaf, Boolean blind, Boolean diabetes,
      Boolean speechIssues, Boolean heartIssues, Boolean lungsIssues, String regularPrescription,
      String other, LocalDateTime updated) {
    super(deaf, blind, diabetes, speechIssues, heartIssues, lungsIssues, regularPrescription, other,
        updated);
  }

  @Override public final NgSosIncidentCallerMedicalInfo withBlind(Boolean blind) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf(), blind, diabetes(), speechIssues(),
        heartIssues(), lungsIssues(), regularPrescription(), other(), updated());
  }

  @Override public final NgSosIncidentCallerMedicalInfo withDeaf(Boolean deaf) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf, blind(), diabetes(), speechIssues(),
        heartIssues(), lungsIssues(), regularPrescription(), other(), updated());
  }

  @Override public final NgSosIncidentCallerMedicalInfo withDiabetes(Boolean diabetes) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf(), blind(), diabetes, speechIssues(),
        heartIssues(), lungsIssues(), regularPrescription(), other(), updated());
  }

  @Override public final NgSosIncidentCallerMedicalInfo withHeartIssues(Boolean heartIssues) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf(), blind(), diabetes(), speechIssues(),
        heartIssues, lungsIssues(), regularPrescription(), other(), updated());
  }

  @Override public final NgSosIncidentCallerMedicalInfo withLungsIssues(Boolean lungsIssues) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf(), blind(), diabetes(), speechIssues(),
        heartIssues(), lungsIssues, regularPrescription(), other(), updated());
  }

  /**
   * The abstract type declares other as Nullable, so withOther(null) is the way to drop the
   * free-text note from a copy.
   */
  @Override public final NgSosIncidentCallerMedicalInfo withOther(String other) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf(), blind(), diabetes(), speechIssues(),
        heartIssues(), lungsIssues(), regularPrescription(), other, updated());
  }

  @Override
  public final NgSosIncidentCallerMedicalInfo withRegularPrescription(String regularPrescription) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf(), blind(), diabetes(), speechIssues(),
        heartIssues(), lungsIssues(), regularPrescription, other(), updated());
  }

  @Override public final NgSosIncidentCallerMedicalInfo withSpeechIssues(Boolean speechIssues) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf(), blind(), diabetes(), speechIssues,
        heartIssues(), lungsIssues(), regularPrescription(), other(), updated());
  }

  /**
   * Setting a new timestamp does not touch any flag. NgSosIncidentCallerMedicalInfo.init fills
   * this value with the current time, and this method lets a caller restamp an existing copy.
   */
  @Override public final NgSosIncidentCallerMedicalInfo withUpdated(LocalDateTime updated) {
    return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf(), blind(), diabetes(), speechIssues(),
        heartIssues(), lungsIssues(), regularPrescription(), other(), updated);
  }
}
