/*
 * Holds seven Boolean condition flags and two text strings as an immutable value, with one
 * with-method per property that returns a copy with only that property replaced. The constructor
 * passes its values straight to the superclass. Each with-method builds a full new instance from
 * the superclass accessors plus the new value, so the receiver is never modified.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

final class AutoValue_MedicalInfo extends $AutoValue_MedicalInfo {

  /**
   * Argument order matters here: seven Boolean parameters sit side by side, so swapping two would
   * compile and silently exchange conditions.
   */
  AutoValue_MedicalInfo(
      final Boolean blind,
      final Boolean diabetes,
      final Boolean deaf,
      final Boolean heartIssues,
      final Boolean lungsIssues,
      final Boolean speechIssues,
      final Boolean epilepsy,
      final String nextOfKin,
      final String other) {
    super(
        blind,
        diabetes,
        deaf,
        heartIssues,
        lungsIssues,
        speechIssues,
        epilepsy,
        nextOfKin,
        other);
  }

  /**
   * For example, info.withBlind(true) returns a new instance whose blind is true and whose other
   * eight values are read from info's accessors; info itself keeps its old blind value. Chained
   * calls such as withBlind(true).withDeaf(false) create one intermediate instance per step.
   */
  @Override
  public final MedicalInfo withBlind(final Boolean blind) {
    return new AutoValue_MedicalInfo(
        blind,
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        speechIssues(),
        epilepsy(),
        nextOfKin(),
        other());
  }

  @Override
  public final MedicalInfo withDiabetes(final Boolean diabetes) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes,
        deaf(),
        heartIssues(),
        lungsIssues(),
        speechIssues(),
        epilepsy(),
        nextOfKin(),
        other());
  }

  @Override
  public final MedicalInfo withDeaf(final Boolean deaf) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf,
        heartIssues(),
        lungsIssues(),
        speechIssues(),
        epilepsy(),
        nextOfKin(),
        other());
  }

  @Override
  public final MedicalInfo withHeartIssues(final Boolean heartIssues) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues,
        lungsIssues(),
        speechIssues(),
        epilepsy(),
        nextOfKin(),
        other());
  }

  @Override
  public final MedicalInfo withLungsIssues(final Boolean lungsIssues) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues,
        speechIssues(),
        epilepsy(),
        nextOfKin(),
        other());
  }

  @Override
  public final MedicalInfo withSpeechIssues(final Boolean speechIssues) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        speechIssues,
        epilepsy(),
        nextOfKin(),
        other());
  }

  @Override
  public final MedicalInfo withEpilepsy(final Boolean epilepsy) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        speechIssues(),
        epilepsy,
        nextOfKin(),
        other());
  }

  /**
   * The two String properties use the same copy pattern; only the position of the replaced
   * argument changes, eighth here and ninth in withOther.
   */
  @Override
  public final MedicalInfo withNextOfKin(final String nextOfKin) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        speechIssues(),
        epilepsy(),
        nextOfKin,
        other());
  }

  @Override
  public final MedicalInfo withOther(final String other) {
    return new AutoValue_MedicalInfo(
        blind(),
        diabetes(),
        deaf(),
        heartIssues(),
        lungsIssues(),
        speechIssues(),
        epilepsy(),
        nextOfKin(),
        other);
  }
}
