/*
 * Concrete MedicalInfo with eight Boolean flags and three String notes. Its constructor forwards
 * all eleven values to $AutoValue_MedicalInfo, and each with-method returns a fresh instance in
 * which only one value differs, reading every other value back through the accessors. None of the
 * with-methods modify the receiver.
 */
package com.jalmetix.zachranka.core.data.model.user;

final class AutoValue_MedicalInfo extends $AutoValue_MedicalInfo {

  /**
   * Eight Boolean parameters sit next to each other, so the order must match the superclass
   * exactly; swapping two would still compile and mix up the flags.
   */
  AutoValue_MedicalInfo(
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
    super(
        blind,
        diabetes,
        deaf,
        heartIssues,
        lungsIssues,
        speechIssues,
        epilepsy,
        mentalIssues,
        regularMedications,
        nextOfKin,
        other);
  }

  /**
   * Example: on an instance with blind false and deaf true, withBlind(true) returns a new object
   * with blind true and deaf still true, while the original still reports blind false.
   */
  @Override
  public final MedicalInfo withBlind(Boolean blind) {
    return new AutoValue_MedicalInfo(
      blind,
      diabetes(),
      deaf(),
      heartIssues(),
      lungsIssues(),
      speechIssues(),
      epilepsy(),
      mentalIssues(),
      regularMedications(),
      nextOfKin(),
      other());
  }

  /**
   * The with-methods are declared in a different order from the parameters, so each must place its
   * argument in the matching constructor slot, here the third.
   */
  @Override
  public final MedicalInfo withDeaf(Boolean deaf) {
    return new AutoValue_MedicalInfo(
      blind(),
      diabetes(),
      deaf,
      heartIssues(),
      lungsIssues(),
      speechIssues(),
      epilepsy(),
      mentalIssues(),
      regularMedications(),
      nextOfKin(),
      other());
  }

  @Override
  public final MedicalInfo withDiabetes(Boolean diabetes) {
    return new AutoValue_MedicalInfo(
      blind(),
      diabetes,
      deaf(),
      heartIssues(),
      lungsIssues(),
      speechIssues(),
      epilepsy(),
      mentalIssues(),
      regularMedications(),
      nextOfKin(),
      other());
  }

  @Override
  public final MedicalInfo withEpilepsy(Boolean epilepsy) {
    return new AutoValue_MedicalInfo(
      blind(),
      diabetes(),
      deaf(),
      heartIssues(),
      lungsIssues(),
      speechIssues(),
      epilepsy,
      mentalIssues(),
      regularMedications(),
      nextOfKin(),
      other());
  }

  @Override
  public final MedicalInfo withHeartIssues(Boolean heartIssues) {
    return new AutoValue_MedicalInfo(
      blind(),
      diabetes(),
      deaf(),
      heartIssues,
      lungsIssues(),
      speechIssues(),
      epilepsy(),
      mentalIssues(),
      regularMedications(),
      nextOfKin(),
      other());
  }

  @Override
  public final MedicalInfo withLungsIssues(Boolean lungsIssues) {
    return new AutoValue_MedicalInfo(
      blind(),
      diabetes(),
      deaf(),
      heartIssues(),
      lungsIssues,
      speechIssues(),
      epilepsy(),
      mentalIssues(),
      regularMedications(),
      nextOfKin(),
      other());
  }

  @Override
  public final MedicalInfo withMentalIssues(Boolean mentalIssues) {
    return new AutoValue_MedicalInfo(
      blind(),
      diabetes(),
      deaf(),
      heartIssues(),
      lungsIssues(),
      speechIssues(),
      epilepsy(),
      mentalIssues,
      regularMedications(),
      nextOfKin(),
      other());
  }

  /**
   * The argument goes in the tenth slot, with regularMedications ninth and other eleventh; these
   * three String neighbours would compile in any order, so a swap would go unnoticed.
   */
  @Override
  public final MedicalInfo withNextOfKin(String nextOfKin) {
    return new AutoValue_MedicalInfo(
      blind(),
      diabetes(),
      deaf(),
      heartIssues(),
      lungsIssues(),
      speechIssues(),
      epilepsy(),
      mentalIssues(),
      regularMedications(),
      nextOfKin,
      other());
  }

  @Override
  public final MedicalInfo withOther(String other) {
    return new AutoValue_MedicalInfo(
      blind(),
      diabetes(),
      deaf(),
      heartIssues(),
      lungsIssues(),
      speechIssues(),
      epilepsy(),
      mentalIssues(),
      regularMedications(),
      nextOfKin(),
      other);
  }

  /**
   * Ninth slot; the two Strings after it are copied unchanged from this instance.
   */
  @Override
  public final MedicalInfo withRegularMedications(String regularMedications) {
    return new AutoValue_MedicalInfo(
      blind(),
      diabetes(),
      deaf(),
      heartIssues(),
      lungsIssues(),
      speechIssues(),
      epilepsy(),
      mentalIssues(),
      regularMedications,
      nextOfKin(),
      other());
  }

  @Override
  public final MedicalInfo withSpeechIssues(Boolean speechIssues) {
    return new AutoValue_MedicalInfo(
      blind(),
      diabetes(),
      deaf(),
      heartIssues(),
      lungsIssues(),
      speechIssues,
      epilepsy(),
      mentalIssues(),
      regularMedications(),
      nextOfKin(),
      other());
  }

}
