/*
 * Records which incident categories apply, as thirteen independent Boolean flags in one immutable
 * value. Each flag has its own JSON key set on its accessor, and several keys differ from the Java
 * names. Equality and hashing cover all thirteen flags in declaration order, and toString prints
 * each flag next to its property name.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable NgSosIncidentClassification: fields, accessors, toString, equals and hashCode. No
 * property is checked for null, since the init methods pass optional user data through unchanged.
 */
abstract class $$AutoValue_NgSosIncidentClassification extends NgSosIncidentClassification {

  /**
   * The flags are boxed Boolean, so each has three states: true, false and null. Null is kept
   * apart from false by equals, hashCode and toString.
   */
  private final Boolean injury;
  private final Boolean trafficAccident;
  private final Boolean chestPain;
  private final Boolean heavyBleeding;
  private final Boolean allergicReaction;
  private final Boolean stuffiness;
  private final Boolean stomachAche;
  private final Boolean unconsciousness;
  private final Boolean helpingSomeone;
  private final Boolean avalanche;
  private final Boolean deadlock;
  private final Boolean lost;
  private final Boolean mountainInjury;

  $$AutoValue_NgSosIncidentClassification(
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
   * The key is hardInjury while the property is injury; code that reads the JSON must use the
   * annotated keys, not the accessor names.
   */
  @SerializedName("hardInjury")
  @Override
  public Boolean injury() {
    return injury;
  }

  @SerializedName("carAccident")
  @Override
  public Boolean trafficAccident() {
    return trafficAccident;
  }

  @SerializedName("heartIssue")
  @Override
  public Boolean chestPain() {
    return chestPain;
  }

  @SerializedName("bleeding")
  @Override
  public Boolean heavyBleeding() {
    return heavyBleeding;
  }

  @SerializedName("allergic")
  @Override
  public Boolean allergicReaction() {
    return allergicReaction;
  }

  @SerializedName("breathingIssue")
  @Override
  public Boolean stuffiness() {
    return stuffiness;
  }

  /**
   * The property stomachAche is written under otherProblem, so the two names cannot be matched by
   * spelling.
   */
  @SerializedName("otherProblem")
  @Override
  public Boolean stomachAche() {
    return stomachAche;
  }

  @SerializedName("unconsciousness")
  @Override
  public Boolean unconsciousness() {
    return unconsciousness;
  }

  /**
   * The property helpingSomeone is written under the key witness.
   */
  @SerializedName("witness")
  @Override
  public Boolean helpingSomeone() {
    return helpingSomeone;
  }

  @SerializedName("avalanche")
  @Override
  public Boolean avalanche() {
    return avalanche;
  }

  @SerializedName("deadlock")
  @Override
  public Boolean deadlock() {
    return deadlock;
  }

  @SerializedName("lost")
  @Override
  public Boolean lost() {
    return lost;
  }

  @SerializedName("mountainInjury")
  @Override
  public Boolean mountainInjury() {
    return mountainInjury;
  }

  @Override
  public String toString() {
    // Concatenation prints an unset flag as the text null, so true, false and unset stay
    // distinguishable in logs.
    return "NgSosIncidentClassification{"
        + "injury=" + injury + ", "
        + "trafficAccident=" + trafficAccident + ", "
        + "chestPain=" + chestPain + ", "
        + "heavyBleeding=" + heavyBleeding + ", "
        + "allergicReaction=" + allergicReaction + ", "
        + "stuffiness=" + stuffiness + ", "
        + "stomachAche=" + stomachAche + ", "
        + "unconsciousness=" + unconsciousness + ", "
        + "helpingSomeone=" + helpingSomeone + ", "
        + "avalanche=" + avalanche + ", "
        + "deadlock=" + deadlock + ", "
        + "lost=" + lost + ", "
        + "mountainInjury=" + mountainInjury
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentClassification) {
      NgSosIncidentClassification that = (NgSosIncidentClassification) o;
      // Every flag must match, and null matches only null. An instance with injury false therefore
      // does not equal one with injury unset.
      return ((this.injury == null) ? (that.injury() == null) : this.injury.equals(that.injury()))
           && ((this.trafficAccident == null) ? (that.trafficAccident() == null) : this.trafficAccident.equals(that.trafficAccident()))
           && ((this.chestPain == null) ? (that.chestPain() == null) : this.chestPain.equals(that.chestPain()))
           && ((this.heavyBleeding == null) ? (that.heavyBleeding() == null) : this.heavyBleeding.equals(that.heavyBleeding()))
           && ((this.allergicReaction == null) ? (that.allergicReaction() == null) : this.allergicReaction.equals(that.allergicReaction()))
           && ((this.stuffiness == null) ? (that.stuffiness() == null) : this.stuffiness.equals(that.stuffiness()))
           && ((this.stomachAche == null) ? (that.stomachAche() == null) : this.stomachAche.equals(that.stomachAche()))
           && ((this.unconsciousness == null) ? (that.unconsciousness() == null) : this.unconsciousness.equals(that.unconsciousness()))
           && ((this.helpingSomeone == null) ? (that.helpingSomeone() == null) : this.helpingSomeone.equals(that.helpingSomeone()))
           && ((this.avalanche == null) ? (that.avalanche() == null) : this.avalanche.equals(that.avalanche()))
           && ((this.deadlock == null) ? (that.deadlock() == null) : this.deadlock.equals(that.deadlock()))
           && ((this.lost == null) ? (that.lost() == null) : this.lost.equals(that.lost()))
           && ((this.mountainInjury == null) ? (that.mountainInjury() == null) : this.mountainInjury.equals(that.mountainInjury()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each slot multiplies the running value by 1000003 and then XORs in the flag's hash:
    // Boolean.TRUE gives 1231, Boolean.FALSE gives 1237 and null gives 0. True, false and unset in
    // the same slot thus give three different results.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (injury == null) ? 0 : injury.hashCode();
    h$ *= 1000003;
    h$ ^= (trafficAccident == null) ? 0 : trafficAccident.hashCode();
    h$ *= 1000003;
    h$ ^= (chestPain == null) ? 0 : chestPain.hashCode();
    h$ *= 1000003;
    h$ ^= (heavyBleeding == null) ? 0 : heavyBleeding.hashCode();
    h$ *= 1000003;
    h$ ^= (allergicReaction == null) ? 0 : allergicReaction.hashCode();
    h$ *= 1000003;
    h$ ^= (stuffiness == null) ? 0 : stuffiness.hashCode();
    h$ *= 1000003;
    h$ ^= (stomachAche == null) ? 0 : stomachAche.hashCode();
    h$ *= 1000003;
    h$ ^= (unconsciousness == null) ? 0 : unconsciousness.hashCode();
    h$ *= 1000003;
    h$ ^= (helpingSomeone == null) ? 0 : helpingSomeone.hashCode();
    h$ *= 1000003;
    h$ ^= (avalanche == null) ? 0 : avalanche.hashCode();
    h$ *= 1000003;
    h$ ^= (deadlock == null) ? 0 : deadlock.hashCode();
    h$ *= 1000003;
    h$ ^= (lost == null) ? 0 : lost.hashCode();
    h$ *= 1000003;
    h$ ^= (mountainInjury == null) ? 0 : mountainInjury.hashCode();
    return h$;
  }

}
