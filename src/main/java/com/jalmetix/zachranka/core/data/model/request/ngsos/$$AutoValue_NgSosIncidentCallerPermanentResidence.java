/*
 * Keeps the two address lines of a caller's permanent residence as one immutable value, and
 * publishes them under the JSON keys userAddressLine1 and userAddressLine2 taken from the accessor
 * annotations.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable NgSosIncidentCallerPermanentResidence: fields, accessors, toString, equals and
 * hashCode. No property is checked for null, since the init methods pass optional user data through
 * unchanged.
 */
abstract class $$AutoValue_NgSosIncidentCallerPermanentResidence extends NgSosIncidentCallerPermanentResidence {

  private final String addressLine1;
  private final String addressLine2;

  $$AutoValue_NgSosIncidentCallerPermanentResidence(
      String addressLine1,
      String addressLine2) {
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
  }

  /**
   * The JSON key differs from the property name, so renaming the accessor leaves the wire format
   * alone, while editing this annotation changes it.
   */
  @SerializedName("userAddressLine1")
  @Override
  public String addressLine1() {
    return addressLine1;
  }

  @SerializedName("userAddressLine2")
  @Override
  public String addressLine2() {
    return addressLine2;
  }

  @Override
  public String toString() {
    return "NgSosIncidentCallerPermanentResidence{"
        + "addressLine1=" + addressLine1 + ", "
        + "addressLine2=" + addressLine2
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentCallerPermanentResidence) {
      NgSosIncidentCallerPermanentResidence that = (NgSosIncidentCallerPermanentResidence) o;
      // The other side is read through its accessors, so any NgSosIncidentCallerPermanentResidence
      // with the same two lines matches; two nulls count as equal.
      return ((this.addressLine1 == null) ? (that.addressLine1() == null) : this.addressLine1.equals(that.addressLine1()))
           && ((this.addressLine2 == null) ? (that.addressLine2() == null) : this.addressLine2.equals(that.addressLine2()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both lines null the result is 1000003 * 1000003 wrapped to int, -721379959; nulls add 0
    // just as equals treats them as equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (addressLine1 == null) ? 0 : addressLine1.hashCode();
    h$ *= 1000003;
    h$ ^= (addressLine2 == null) ? 0 : addressLine2.hashCode();
    return h$;
  }

}
