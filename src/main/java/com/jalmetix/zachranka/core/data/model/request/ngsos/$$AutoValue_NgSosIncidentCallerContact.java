/*
 * Holds one emergency contact of the caller, made of name, phone number and email, as an immutable
 * value. It has accessors with same-named SerializedName keys and an equals, hashCode and toString
 * built over those three fields in order.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable NgSosIncidentCallerContact: fields, accessors, toString, equals and hashCode. No
 * property is checked for null, since the init methods pass optional user data through unchanged.
 */
abstract class $$AutoValue_NgSosIncidentCallerContact extends NgSosIncidentCallerContact {

  private final String name;
  private final String phoneNumber;
  private final String email;

  /**
   * All three parameters are String and positional, so passing them in another order compiles but
   * stores a phone number as a name.
   */
  $$AutoValue_NgSosIncidentCallerContact(
      String name,
      String phoneNumber,
      String email) {
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.email = email;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("phoneNumber")
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @SerializedName("email")
  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    return "NgSosIncidentCallerContact{"
        + "name=" + name + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NgSosIncidentCallerContact) {
      NgSosIncidentCallerContact that = (NgSosIncidentCallerContact) o;
      // Two contacts are equal only if each field is either null on both sides or equal by
      // String.equals.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked first step: if name is "a" (hash 97), then 1 * 1000003 XOR 97 = 999970. The next two
    // steps multiply by 1000003 with wrapping int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    return h$;
  }

}
