/*
 * Concrete SMS configuration that forwards its four settings unchanged to
 * SmsConfigurationBaseImpl.
 */
package app.configuration;

final class SmsConfigurationValue extends SmsConfigurationBaseImpl {
  SmsConfigurationValue(String _phoneNumberEmergency, String _phoneNumberIntra, Integer _encodingShift, Boolean _isEmergencyAllowed) {
    super(_phoneNumberEmergency, _phoneNumberIntra, _encodingShift, _isEmergencyAllowed);
  }
}
