/*
 * Holds the four SmsConfiguration members in final fields set once by the constructor and gives
 * the type value semantics; equals and hashCode treat a null member as a value of its own, and
 * toString prints all four, phone numbers included.
 */
package app.configuration;

/**
 * Immutable SmsConfiguration: the four fields, their accessors, toString, equals and hashCode.
 * Every member may be null.
 */
abstract class SmsConfigurationBase extends SmsConfiguration {

  private final String phoneNumberEmergency;
  private final String phoneNumberIntra;
  private final Integer encodingShift;
  private final Boolean isEmergencyAllowed;

  SmsConfigurationBase(String phoneNumberEmergency, String phoneNumberIntra, Integer encodingShift, Boolean isEmergencyAllowed) {
    this.phoneNumberEmergency = phoneNumberEmergency;
    this.phoneNumberIntra = phoneNumberIntra;
    this.encodingShift = encodingShift;
    this.isEmergencyAllowed = isEmergencyAllowed;
  }

  @Override
  public String phoneNumberEmergency() {
    return phoneNumberEmergency;
  }

  @Override
  public String phoneNumberIntra() {
    return phoneNumberIntra;
  }

  @Override
  public Integer encodingShift() {
    return encodingShift;
  }

  @Override
  public Boolean isEmergencyAllowed() {
    return isEmergencyAllowed;
  }

  @Override
  public String toString() {
    return "SmsConfiguration{"
        + "phoneNumberEmergency=" + phoneNumberEmergency + ", "
        + "phoneNumberIntra=" + phoneNumberIntra + ", "
        + "encodingShift=" + encodingShift + ", "
        + "isEmergencyAllowed=" + isEmergencyAllowed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SmsConfiguration qualifies, not only this class: the other side is read through its
    // accessors, so a different implementation with the same four values compares equal, and a
    // null member matches only null.
    if (o instanceof SmsConfiguration) {
      SmsConfiguration that = (SmsConfiguration) o;
      return ((this.phoneNumberEmergency == null) ? (that.phoneNumberEmergency() == null) : this.phoneNumberEmergency.equals(that.phoneNumberEmergency()))
           && ((this.phoneNumberIntra == null) ? (that.phoneNumberIntra() == null) : this.phoneNumberIntra.equals(that.phoneNumberIntra()))
           && ((this.encodingShift == null) ? (that.encodingShift() == null) : this.encodingShift.equals(that.encodingShift()))
           && ((this.isEmergencyAllowed == null) ? (that.isEmergencyAllowed() == null) : this.isEmergencyAllowed.equals(that.isEmergencyAllowed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each xor makes position matter, so swapping the two phone
    // numbers normally changes the hash; a null member adds 0, so with all four null the result is
    // 1000003 to the fourth power, wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (phoneNumberEmergency == null) ? 0 : phoneNumberEmergency.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumberIntra == null) ? 0 : phoneNumberIntra.hashCode();
    h$ *= 1000003;
    h$ ^= (encodingShift == null) ? 0 : encodingShift.hashCode();
    h$ *= 1000003;
    h$ ^= (isEmergencyAllowed == null) ? 0 : isEmergencyAllowed.hashCode();
    return h$;
  }
}
