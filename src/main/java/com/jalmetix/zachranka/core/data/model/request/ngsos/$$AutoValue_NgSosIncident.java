/*
 * Holds one NG-SOS incident as an immutable value. The constructor stores eight references as
 * given, the accessors return them, and equals, hashCode and toString all work over the same eight
 * fields in the same order. Each accessor carries a SerializedName key, and two of those keys
 * differ from the property name. Nested parts such as caller, classification and position are
 * other value types, and their own equals and hashCode feed into the results here.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import emergency.EmergencyService;

/**
 * Immutable NgSosIncident: fields, accessors, toString, equals and hashCode. No property is checked
 * for null, since the init methods pass optional user data through unchanged.
 */
abstract class $$AutoValue_NgSosIncident extends NgSosIncident {

  private final String identifier;
  private final NgSosIncidentAppInfo appInfo;
  private final NgSosIncidentDeviceInfo deviceInfo;
  private final NgSosIncidentCaller caller;
  private final NgSosIncidentClassification classification;
  private final NgSosIncidentPosition position;
  /**
   * The list is stored as passed and not copied here, so if the caller's list is mutable, later
   * changes to it show up in this incident and in its hash code.
   */
  private final List<String> phoneNumberVerificationTokens;
  /**
   * This is the type from the emergency package, not the Retrofit EmergencyService interface in
   * core.data.api. The two share only a simple name.
   */
  private final EmergencyService emergencyService;

  /**
   * Arguments are positional and follow the field order. Every value, including null, is stored
   * without a check.
   */
  $$AutoValue_NgSosIncident(
      String identifier,
      NgSosIncidentAppInfo appInfo,
      NgSosIncidentDeviceInfo deviceInfo,
      NgSosIncidentCaller caller,
      NgSosIncidentClassification classification,
      NgSosIncidentPosition position,
      List<String> phoneNumberVerificationTokens,
      EmergencyService emergencyService) {
    this.identifier = identifier;
    this.appInfo = appInfo;
    this.deviceInfo = deviceInfo;
    this.caller = caller;
    this.classification = classification;
    this.position = position;
    this.phoneNumberVerificationTokens = phoneNumberVerificationTokens;
    this.emergencyService = emergencyService;
  }

  /**
   * The SerializedName key is requestedIncidentId, not identifier, so the property name and the
   * key paired with it differ.
   */
  @SerializedName("requestedIncidentId")
  @Override
  public String identifier() {
    return identifier;
  }

  @SerializedName("appInfo")
  @Override
  public NgSosIncidentAppInfo appInfo() {
    return appInfo;
  }

  @SerializedName("deviceInfo")
  @Override
  public NgSosIncidentDeviceInfo deviceInfo() {
    return deviceInfo;
  }

  @SerializedName("caller")
  @Override
  public NgSosIncidentCaller caller() {
    return caller;
  }

  @SerializedName("classification")
  @Override
  public NgSosIncidentClassification classification() {
    return classification;
  }

  @SerializedName("position")
  @Override
  public NgSosIncidentPosition position() {
    return position;
  }

  @SerializedName("phoneNumberVerificationTokens")
  @Override
  public List<String> phoneNumberVerificationTokens() {
    return phoneNumberVerificationTokens;
  }

  /**
   * The SerializedName key is requestedEmergencyService, not emergencyService.
   */
  @SerializedName("requestedEmergencyService")
  @Override
  public EmergencyService emergencyService() {
    return emergencyService;
  }

  @Override
  public String toString() {
    // Every field is printed, including caller details and verification tokens. A null field is
    // concatenated as the text null.
    return "NgSosIncident{"
        + "identifier=" + identifier + ", "
        + "appInfo=" + appInfo + ", "
        + "deviceInfo=" + deviceInfo + ", "
        + "caller=" + caller + ", "
        + "classification=" + classification + ", "
        + "position=" + position + ", "
        + "phoneNumberVerificationTokens=" + phoneNumberVerificationTokens + ", "
        + "emergencyService=" + emergencyService
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any NgSosIncident is accepted, and the other side is read through its accessors. A different
    // subclass with equal properties therefore compares equal, which keeps equals symmetric with
    // this class.
    if (o instanceof NgSosIncident) {
      NgSosIncident that = (NgSosIncident) o;
      // A field matches only if both sides are null or equals holds. For lists this means the same
      // elements in the same order.
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
           && ((this.appInfo == null) ? (that.appInfo() == null) : this.appInfo.equals(that.appInfo()))
           && ((this.deviceInfo == null) ? (that.deviceInfo() == null) : this.deviceInfo.equals(that.deviceInfo()))
           && ((this.caller == null) ? (that.caller() == null) : this.caller.equals(that.caller()))
           && ((this.classification == null) ? (that.classification() == null) : this.classification.equals(that.classification()))
           && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
           && ((this.phoneNumberVerificationTokens == null) ? (that.phoneNumberVerificationTokens() == null) : this.phoneNumberVerificationTokens.equals(that.phoneNumberVerificationTokens()))
           && ((this.emergencyService == null) ? (that.emergencyService() == null) : this.emergencyService.equals(that.emergencyService()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and for each field it is multiplied by 1000003 and then XORed with
    // that field's hash, where null counts as 0. Field order therefore matters, and int overflow
    // wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (identifier == null) ? 0 : identifier.hashCode();
    h$ *= 1000003;
    h$ ^= (appInfo == null) ? 0 : appInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceInfo == null) ? 0 : deviceInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (caller == null) ? 0 : caller.hashCode();
    h$ *= 1000003;
    h$ ^= (classification == null) ? 0 : classification.hashCode();
    h$ *= 1000003;
    h$ ^= (position == null) ? 0 : position.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumberVerificationTokens == null) ? 0 : phoneNumberVerificationTokens.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyService == null) ? 0 : emergencyService.hashCode();
    return h$;
  }

}
