/*
 * Holds the thirteen incident flags of a DeafOptions as an immutable value, with value-based
 * equality, hashing and a readable string. The constructor fills final fields and each accessor
 * returns its field. equals, hashCode and toString all walk the fields in the same declaration
 * order.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

/**
 * Abstract and package-private, so instances exist only as subclasses declared in this package,
 * such as the one the JSON adapter builds.
 */
abstract class $$AutoValue_DeafOptions extends DeafOptions {

  /**
   * All fields are final primitives, so a DeafOptions never changes after construction and cannot
   * hold a null flag.
   */
  private final boolean injury;
  private final boolean trafficAccident;
  private final boolean chestPain;
  private final boolean heavyBleeding;
  private final boolean allergicReaction;
  private final boolean stuffiness;
  private final boolean stomachAche;
  private final boolean unconsciousness;
  private final boolean helpingSomeone;
  private final boolean avalanche;
  private final boolean deadlock;
  private final boolean lost;
  private final boolean mountainInjury;

  /**
   * Takes the flags positionally in field order. Callers must keep that order, since swapping two
   * boolean arguments compiles without complaint.
   */
  $$AutoValue_DeafOptions(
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
    this.injury = injury;
    this.trafficAccident = trafficAccident;
    this.chestPain = chestPain;
    this.heavyBleeding = heavyBleeding;
    this.allergicReaction = allergicReaction;
    this.stuffiness = stuffiness;
    this.stomachAche = stomachAche;
    this.unconsciousness = unconsciousness;
    this.helpingSomeone = helpingSomeone;
    this.avalanche = avalanche;
    this.deadlock = deadlock;
    this.lost = lost;
    this.mountainInjury = mountainInjury;
  }

  /**
   * The accessors appear in alphabetical order, not field order, and each one simply returns its
   * constructor argument.
   */
  @Override
  public boolean allergicReaction() {
    return allergicReaction;
  }

  @Override
  public boolean avalanche() {
    return avalanche;
  }

  @Override
  public boolean chestPain() {
    return chestPain;
  }

  @Override
  public boolean deadlock() {
    return deadlock;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DeafOptions, not only this class, and reads the other side through its
    // accessors. Two instances from different subclasses with the same thirteen flags are
    // therefore equal.
    if (o instanceof DeafOptions) {
      DeafOptions that = (DeafOptions) o;
      return (this.injury == that.injury())
          && (this.trafficAccident == that.trafficAccident())
          && (this.chestPain == that.chestPain())
          && (this.heavyBleeding == that.heavyBleeding())
          && (this.allergicReaction == that.allergicReaction())
          && (this.stuffiness == that.stuffiness())
          && (this.stomachAche == that.stomachAche())
          && (this.unconsciousness == that.unconsciousness())
          && (this.helpingSomeone == that.helpingSomeone())
          && (this.avalanche == that.avalanche())
          && (this.deadlock == that.deadlock())
          && (this.lost == that.lost())
          && (this.mountainInjury == that.mountainInjury());
    }
    // Anything that is not a DeafOptions, including null, is unequal.
    return false;
  }

  /**
   * Combines the flags in the same way equals compares them, so equal objects get equal hashes.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in 1231 for true or 1237 for false, the values
    // Boolean.hashCode uses; int overflow wraps silently. For example, after the first step,
    // injury true gives 1000003 ^ 1231 = 1001100 and injury false gives 1001110. The remaining
    // twelve steps repeat the same pattern.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= injury ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= trafficAccident ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= chestPain ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= heavyBleeding ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= allergicReaction ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= stuffiness ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= stomachAche ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= unconsciousness ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= helpingSomeone ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= avalanche ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= deadlock ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= lost ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= mountainInjury ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean heavyBleeding() {
    return heavyBleeding;
  }

  @Override
  public boolean helpingSomeone() {
    return helpingSomeone;
  }

  @Override
  public boolean injury() {
    return injury;
  }

  @Override
  public boolean lost() {
    return lost;
  }

  @Override
  public boolean mountainInjury() {
    return mountainInjury;
  }

  @Override
  public boolean stomachAche() {
    return stomachAche;
  }

  @Override
  public boolean stuffiness() {
    return stuffiness;
  }

  /**
   * Prints every flag in field order, for example DeafOptions{injury=true, trafficAccident=false,
   * ...}.
   */
  @Override
  public String toString() {
    return "DeafOptions{"
        + "injury=" + injury
        + ", trafficAccident=" + trafficAccident
        + ", chestPain=" + chestPain
        + ", heavyBleeding=" + heavyBleeding
        + ", allergicReaction=" + allergicReaction
        + ", stuffiness=" + stuffiness
        + ", stomachAche=" + stomachAche
        + ", unconsciousness=" + unconsciousness
        + ", helpingSomeone=" + helpingSomeone
        + ", avalanche=" + avalanche
        + ", deadlock=" + deadlock
        + ", lost=" + lost
        + ", mountainInjury=" + mountainInjury
        + "}";
  }

  @Override
  public boolean trafficAccident() {
    return trafficAccident;
  }

  @Override
  public boolean unconsciousness() {
    return unconsciousness;
  }

}
