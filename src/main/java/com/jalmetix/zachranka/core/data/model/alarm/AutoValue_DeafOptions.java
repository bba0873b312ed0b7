/*
 * Provides the concrete immutable DeafOptions. The constructor hands all thirteen boolean flags to
 * $AutoValue_DeafOptions. Each with-method returns a new instance that copies twelve flags from
 * the receiver's accessors and replaces one. The receiver is left as it was, so DeafOptions.init
 * chains with-calls on DEFAULT to build a value flag by flag, allocating one object per call.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

/**
 * Final, so no subclass can override the with-methods or change how they copy.
 */
final class AutoValue_DeafOptions extends $AutoValue_DeafOptions {

  /**
   * All thirteen parameters are boolean, so the compiler cannot catch two of them passed in
   * swapped order. Every call in this file must keep the same positions as this signature and the
   * superclass constructor.
   */
  AutoValue_DeafOptions(
    boolean injury,
    boolean trafficAccident,
    boolean chestPain,
    boolean heavyBleeding,
    boolean allergicReaction,
    boolean stuffiness,
    boolean stomachAche,
    boolean unconsciousness,
    boolean helpingSomeone,
    boolean avalanche,
    boolean deadlock,
    boolean lost,
    boolean mountainInjury) {
    super(injury, trafficAccident, chestPain, heavyBleeding, allergicReaction, stuffiness, stomachAche, unconsciousness, helpingSomeone, avalanche, deadlock, lost, mountainInjury);
  }

  /**
   * Example: DeafOptions.DEFAULT.withInjury(true) yields an instance whose injury() is true and
   * whose other twelve flags stay false, while DEFAULT itself still reports false.
   */
  @Override
  public final DeafOptions withInjury(boolean newInjury) {
    return new AutoValue_DeafOptions(
        newInjury, trafficAccident(), chestPain(), heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(), helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override
  public final DeafOptions withTrafficAccident(boolean newTrafficAccident) {
    return new AutoValue_DeafOptions(
        injury(), newTrafficAccident, chestPain(), heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(), helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override
  public final DeafOptions withChestPain(boolean newChestPain) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), newChestPain, heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(), helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override
  public final DeafOptions withHeavyBleeding(boolean newHeavyBleeding) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), chestPain(), newHeavyBleeding, allergicReaction(), stuffiness(), stomachAche(), unconsciousness(), helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override
  public final DeafOptions withAllergicReaction(boolean newAllergicReaction) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), chestPain(), heavyBleeding(), newAllergicReaction, stuffiness(), stomachAche(), unconsciousness(), helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override
  public final DeafOptions withStuffiness(boolean newStuffiness) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), chestPain(), heavyBleeding(), allergicReaction(), newStuffiness, stomachAche(), unconsciousness(), helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override
  public final DeafOptions withStomachAche(boolean newStomachAche) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), chestPain(), heavyBleeding(), allergicReaction(), stuffiness(), newStomachAche, unconsciousness(), helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  /**
   * The current value is never checked, so passing the flag the receiver already holds still
   * allocates a new instance with the same values.
   */
  @Override
  public final DeafOptions withUnconsciousness(boolean newUnconsciousness) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), chestPain(), heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), newUnconsciousness, helpingSomeone(), avalanche(), deadlock(), lost(), mountainInjury());
  }

  @Override
  public final DeafOptions withHelpingSomeone(boolean newHelpingSomeone) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), chestPain(), heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(), newHelpingSomeone, avalanche(), deadlock(), lost(), mountainInjury());
  }

  /**
   * avalanche is tenth in the argument list. In this and each following with-method, only that
   * slot's argument differs from the receiver's own accessor value.
   */
  @Override
  public final DeafOptions withAvalanche(boolean newAvalanche) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), chestPain(), heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(), helpingSomeone(), newAvalanche, deadlock(), lost(), mountainInjury());
  }

  @Override
  public final DeafOptions withDeadlock(boolean newDeadlock) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), chestPain(), heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(), helpingSomeone(), avalanche(), newDeadlock, lost(), mountainInjury());
  }

  @Override
  public final DeafOptions withLost(boolean newLost) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), chestPain(), heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(), helpingSomeone(), avalanche(), deadlock(), newLost, mountainInjury());
  }

  /**
   * The replaced value goes in the last slot, after lost(), matching the constructor's final
   * parameter mountainInjury.
   */
  @Override
  public final DeafOptions withMountainInjury(boolean newMountainInjury) {
    return new AutoValue_DeafOptions(
        injury(), trafficAccident(), chestPain(), heavyBleeding(), allergicReaction(), stuffiness(), stomachAche(), unconsciousness(), helpingSomeone(), avalanche(), deadlock(), lost(), newMountainInjury);
  }

}
