/*
 * Records which of thirteen yes/no incident categories apply, such as injury, chest pain,
 * avalanche or being lost, each held as a Boolean. The constructor forwards the flags in a fixed
 * order to the $AutoValue_NgSosIncidentClassification superclass. Each with-method returns a fresh
 * instance built from twelve accessor values and its one argument. Setting several flags therefore
 * means chaining calls, and each call allocates one object.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

/**
 * Immutable NgSosIncidentClassification. Each with-method builds a new instance that differs in one
 * property and leaves this one unchanged.
 */
final class AutoValue_NgSosIncidentClassification extends $AutoValue_NgSosIncidentClassification {

  /**
   * All thirteen parameters share the type Boolean, so the compiler cannot catch two swapped
   * flags. The position of each name here must match the super call below and the argument list in
   * every with-method.
   */
  AutoValue_NgSosIncidentClassification(
      Boolean injury,
      Boolean trafficAccident,
      Boolean chestPain,
      Boolean heavyBleeding,
      Boolean allergicReaction,
      Boolean stuffiness,
      Boolean stomachAche,
      Boolean unconsciousness,
      Boolean helpingSomeone,
      Boolean avalanche,
      Boolean deadlock,
      Boolean lost,
      Boolean mountainInjury) {
    super(injury, trafficAccident, chestPain, heavyBleeding, allergicReaction, stuffiness,
        stomachAche, unconsciousness, helpingSomeone, avalanche, deadlock, lost, mountainInjury);
  }

  /**
   * Example: withAllergicReaction(Boolean.TRUE) puts TRUE in the fifth constructor slot and copies
   * the other twelve flags. allergicReaction() on the result is TRUE, while this instance keeps
   * its old value.
   */
  @Override
  public final NgSosIncidentClassification withAllergicReaction(Boolean allergicReaction) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain(),
        heavyBleeding(), allergicReaction, stuffiness(), stomachAche(), unconsciousness(),
        helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override public final NgSosIncidentClassification withAvalanche(Boolean avalanche) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain(),
        heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(),
        helpingSomeone(), avalanche, deadlock(), lost(), mountainInjury());
  }

  @Override public final NgSosIncidentClassification withChestPain(Boolean chestPain) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain,
        heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(),
        helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  /**
   * deadlock fills the eleventh slot, between avalanche in the tenth and lost in the twelfth.
   */
  @Override public final NgSosIncidentClassification withDeadlock(Boolean deadlock) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain(),
        heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(),
        helpingSomeone(), avalanche(), deadlock, lost(), mountainInjury());
  }

  @Override public final NgSosIncidentClassification withHeavyBleeding(Boolean heavyBleeding) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain(),
        heavyBleeding, allergicReaction(), stuffiness(), stomachAche(), unconsciousness(),
        helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override public final NgSosIncidentClassification withHelpingSomeone(Boolean helpingSomeone) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain(),
        heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(),
        helpingSomeone, avalanche(), deadlock(), lost(), mountainInjury());
  }

  /**
   * injury is the first slot. A chain such as withInjury(true).withTrafficAccident(true) autoboxes
   * both values, creates two new objects, and the second object carries over the injury flag set
   * by the first.
   */
  @Override public final NgSosIncidentClassification withInjury(Boolean injury) {
    return new AutoValue_NgSosIncidentClassification(injury, trafficAccident(), chestPain(),
        heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(),
        helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override public final NgSosIncidentClassification withLost(Boolean lost) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain(),
        heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(),
        helpingSomeone(), avalanche(), deadlock(), lost, mountainInjury());
  }

  /**
   * mountainInjury is the thirteenth and last slot, after lost.
   */
  @Override public final NgSosIncidentClassification withMountainInjury(Boolean mountainInjury) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain(),
        heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(),
        helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury);
  }

  @Override public final NgSosIncidentClassification withStomachAche(Boolean stomachAche) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain(),
        heavyBleeding(), allergicReaction(), stuffiness(), stomachAche, unconsciousness(),
        helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override public final NgSosIncidentClassification withStuffiness(Boolean stuffiness) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain(),
        heavyBleeding(), allergicReaction(), stuffiness, stomachAche(), unconsciousness(),
        helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override public final NgSosIncidentClassification withTrafficAccident(Boolean trafficAccident) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident, chestPain(),
        heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(),
        helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  /**
   * unconsciousness sits in the eighth slot. The value, null included, is forwarded here without
   * any check.
   */
  @Override public final NgSosIncidentClassification withUnconsciousness(Boolean unconsciousness) {
    return new AutoValue_NgSosIncidentClassification(injury(), trafficAccident(), chestPain(),
        heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness,
        helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }
}
