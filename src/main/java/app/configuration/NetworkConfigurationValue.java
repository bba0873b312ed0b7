/*
 * A final, package-private subclass of NetworkConfigurationBase; its package-private constructor
 * takes the sixteen NetworkConfiguration members in accessor order and hands each one up
 * unchanged, so only code in app.configuration can create instances.
 */
package app.configuration;

/**
 * Final concrete type the network adapter builds. It only forwards its arguments.
 */
final class NetworkConfigurationValue extends NetworkConfigurationBase {
  /**
   * Order must match the base constructor exactly: neighbouring parameters share a type (six
   * Strings in a row, then Integers and Booleans), so a swapped pair still compiles and misassigns
   * hosts, secrets or timeouts.
   */
  NetworkConfigurationValue(String _emergencySharedSecret, String _emergencyTestSharedSecret, String _emergencyUnsecureSharedSecret, String _emergencyServiceHost, String _emergencyTestServiceHost, String _emergencyUnsecureServiceHost, String _emergencyServicePath, String _emergencyTestServicePath, Integer _emergencyServiceTimeout, Integer _emergencyServiceActivationTimeout, String _emergencyServiceVersion, String _intraServiceHost, Integer _intraServiceTimeout, String _intraServiceVersion, Boolean _isEmergencyAllowed, Boolean _isUnsecureConnectionAllowed) {
    super(_emergencySharedSecret, _emergencyTestSharedSecret, _emergencyUnsecureSharedSecret, _emergencyServiceHost, _emergencyTestServiceHost, _emergencyUnsecureServiceHost, _emergencyServicePath, _emergencyTestServicePath, _emergencyServiceTimeout, _emergencyServiceActivationTimeout, _emergencyServiceVersion, _intraServiceHost, _intraServiceTimeout, _intraServiceVersion, _isEmergencyAllowed, _isUnsecureConnectionAllowed);
  }
}
