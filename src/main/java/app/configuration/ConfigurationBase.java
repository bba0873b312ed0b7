/*
 * Holds one region's network settings as sixteen final references, set once in the constructor and
 * never changed. The accessors return the fields as stored. equals, hashCode and toString all walk
 * the same sixteen fields in the same order. ApiServiceFactory reads these values to build its
 * Retrofit services: hosts and versions form the base URLs, timeouts set OkHttp limits, and
 * secrets go into the shared-secret header.
 */
package app.configuration;

/**
 * Immutable NetworkConfiguration: the sixteen fields, their accessors, toString, equals and
 * hashCode. No member is checked for null, since a settings file may leave any of them out.
 */
abstract class ConfigurationBase extends NetworkConfiguration {

  /**
   * There is one shared secret per emergency host. ApiServiceFactory.emergencyService takes the
   * test secret when alternative is set, the unsecure secret when unsecure is set, and this one
   * otherwise; NG-SOS always uses this one. A null secret means no header is added.
   */
  private final String emergencySharedSecret;
  private final String emergencyTestSharedSecret;
  private final String emergencyUnsecureSharedSecret;
  /**
   * The three emergency hosts pair with the three secrets above. Each gets "/" appended to form a
   * Retrofit base URL.
   */
  private final String emergencyServiceHost;
  private final String emergencyTestServiceHost;
  private final String emergencyUnsecureServiceHost;
  /**
   * The two path fields are only stored and compared here; the Retrofit builders in
   * ApiServiceFactory do not read them.
   */
  private final String emergencyServicePath;
  private final String emergencyTestServicePath;
  /**
   * Given in seconds. ApiServiceFactory uses it as both the call and the read timeout for ordinary
   * emergency and NG-SOS calls; null leaves OkHttp's defaults.
   */
  private final Integer emergencyServiceTimeout;
  /**
   * Given in seconds. It replaces emergencyServiceTimeout when emergencyService is asked for an
   * activation request.
   */
  private final Integer emergencyServiceActivationTimeout;
  /**
   * Stored and compared like the rest; the Retrofit builders shown do not read it.
   */
  private final String emergencyServiceVersion;
  /**
   * Together with intraServiceVersion it forms the intra base URL: host H and version V give H/V/.
   */
  private final String intraServiceHost;
  /**
   * Given in seconds, for intra calls. AuthService calls use the default region's value. Null
   * leaves OkHttp's defaults.
   */
  private final Integer intraServiceTimeout;
  private final String intraServiceVersion;
  /**
   * Boxed, so a region's settings may leave it out; a caller that unboxes a null here gets a
   * NullPointerException.
   */
  private final Boolean isEmergencyAllowed;
  private final Boolean isUnsecureConnectionAllowed;

  /**
   * Stores each argument as given, with no null check and no copy. The argument order matches the
   * field order.
   */
  ConfigurationBase(String emergencySharedSecret, String emergencyTestSharedSecret, String emergencyUnsecureSharedSecret, String emergencyServiceHost, String emergencyTestServiceHost, String emergencyUnsecureServiceHost, String emergencyServicePath, String emergencyTestServicePath, Integer emergencyServiceTimeout, Integer emergencyServiceActivationTimeout, String emergencyServiceVersion, String intraServiceHost, Integer intraServiceTimeout, String intraServiceVersion, Boolean isEmergencyAllowed, Boolean isUnsecureConnectionAllowed) {
    this.emergencySharedSecret = emergencySharedSecret;
    this.emergencyTestSharedSecret = emergencyTestSharedSecret;
    this.emergencyUnsecureSharedSecret = emergencyUnsecureSharedSecret;
    this.emergencyServiceHost = emergencyServiceHost;
    this.emergencyTestServiceHost = emergencyTestServiceHost;
    this.emergencyUnsecureServiceHost = emergencyUnsecureServiceHost;
    this.emergencyServicePath = emergencyServicePath;
    this.emergencyTestServicePath = emergencyTestServicePath;
    this.emergencyServiceTimeout = emergencyServiceTimeout;
    this.emergencyServiceActivationTimeout = emergencyServiceActivationTimeout;
    this.emergencyServiceVersion = emergencyServiceVersion;
    this.intraServiceHost = intraServiceHost;
    this.intraServiceTimeout = intraServiceTimeout;
    this.intraServiceVersion = intraServiceVersion;
    this.isEmergencyAllowed = isEmergencyAllowed;
    this.isUnsecureConnectionAllowed = isUnsecureConnectionAllowed;
  }

  /**
   * Like every accessor here, this returns the stored field, which may be null.
   */
  @Override
  public String emergencySharedSecret() {
    return emergencySharedSecret;
  }

  @Override
  public String emergencyTestSharedSecret() {
    return emergencyTestSharedSecret;
  }

  @Override
  public String emergencyUnsecureSharedSecret() {
    return emergencyUnsecureSharedSecret;
  }

  @Override
  public String emergencyServiceHost() {
    return emergencyServiceHost;
  }

  @Override
  public String emergencyTestServiceHost() {
    return emergencyTestServiceHost;
  }

  @Override
  public String emergencyUnsecureServiceHost() {
    return emergencyUnsecureServiceHost;
  }

  @Override
  public String emergencyServicePath() {
    return emergencyServicePath;
  }

  @Override
  public String emergencyTestServicePath() {
    return emergencyTestServicePath;
  }

  /**
   * May be null, in which case ApiServiceFactory.client sets no timeout at all.
   */
  @Override
  public Integer emergencyServiceTimeout() {
    return emergencyServiceTimeout;
  }

  @Override
  public Integer emergencyServiceActivationTimeout() {
    return emergencyServiceActivationTimeout;
  }

  @Override
  public String emergencyServiceVersion() {
    return emergencyServiceVersion;
  }

  @Override
  public String intraServiceHost() {
    return intraServiceHost;
  }

  @Override
  public Integer intraServiceTimeout() {
    return intraServiceTimeout;
  }

  @Override
  public String intraServiceVersion() {
    return intraServiceVersion;
  }

  /**
   * Returns the Boolean object itself rather than a primitive, so a null passes through.
   */
  @Override
  public Boolean isEmergencyAllowed() {
    return isEmergencyAllowed;
  }

  @Override
  public Boolean isUnsecureConnectionAllowed() {
    return isUnsecureConnectionAllowed;
  }

  /**
   * Prints all sixteen fields by name in declaration order; a null field prints as null.
   */
  @Override
  public String toString() {
    return "NetworkConfiguration{"
        + "emergencySharedSecret=" + emergencySharedSecret + ", "
        + "emergencyTestSharedSecret=" + emergencyTestSharedSecret + ", "
        + "emergencyUnsecureSharedSecret=" + emergencyUnsecureSharedSecret + ", "
        + "emergencyServiceHost=" + emergencyServiceHost + ", "
        + "emergencyTestServiceHost=" + emergencyTestServiceHost + ", "
        + "emergencyUnsecureServiceHost=" + emergencyUnsecureServiceHost + ", "
        + "emergencyServicePath=" + emergencyServicePath + ", "
        + "emergencyTestServicePath=" + emergencyTestServicePath + ", "
        + "emergencyServiceTimeout=" + emergencyServiceTimeout + ", "
        + "emergencyServiceActivationTimeout=" + emergencyServiceActivationTimeout + ", "
        + "emergencyServiceVersion=" + emergencyServiceVersion + ", "
        + "intraServiceHost=" + intraServiceHost + ", "
        + "intraServiceTimeout=" + intraServiceTimeout + ", "
        + "intraServiceVersion=" + intraServiceVersion + ", "
        + "isEmergencyAllowed=" + isEmergencyAllowed + ", "
        + "isUnsecureConnectionAllowed=" + isUnsecureConnectionAllowed
        + "}";
  }

  /**
   * Accepts any NetworkConfiguration, not only this class, and reads the other side through its
   * accessors, so two implementations holding the same sixteen values are equal. Two fields match
   * when both are null or when equals holds on the non-null one. The first mismatch ends the &&
   * chain.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkConfiguration) {
      NetworkConfiguration that = (NetworkConfiguration) o;
      return ((this.emergencySharedSecret == null) ? (that.emergencySharedSecret() == null) : this.emergencySharedSecret.equals(that.emergencySharedSecret()))
           && ((this.emergencyTestSharedSecret == null) ? (that.emergencyTestSharedSecret() == null) : this.emergencyTestSharedSecret.equals(that.emergencyTestSharedSecret()))
           && ((this.emergencyUnsecureSharedSecret == null) ? (that.emergencyUnsecureSharedSecret() == null) : this.emergencyUnsecureSharedSecret.equals(that.emergencyUnsecureSharedSecret()))
           && ((this.emergencyServiceHost == null) ? (that.emergencyServiceHost() == null) : this.emergencyServiceHost.equals(that.emergencyServiceHost()))
           && ((this.emergencyTestServiceHost == null) ? (that.emergencyTestServiceHost() == null) : this.emergencyTestServiceHost.equals(that.emergencyTestServiceHost()))
           && ((this.emergencyUnsecureServiceHost == null) ? (that.emergencyUnsecureServiceHost() == null) : this.emergencyUnsecureServiceHost.equals(that.emergencyUnsecureServiceHost()))
           && ((this.emergencyServicePath == null) ? (that.emergencyServicePath() == null) : this.emergencyServicePath.equals(that.emergencyServicePath()))
           && ((this.emergencyTestServicePath == null) ? (that.emergencyTestServicePath() == null) : this.emergencyTestServicePath.equals(that.emergencyTestServicePath()))
           && ((this.emergencyServiceTimeout == null) ? (that.emergencyServiceTimeout() == null) : this.emergencyServiceTimeout.equals(that.emergencyServiceTimeout()))
           && ((this.emergencyServiceActivationTimeout == null) ? (that.emergencyServiceActivationTimeout() == null) : this.emergencyServiceActivationTimeout.equals(that.emergencyServiceActivationTimeout()))
           && ((this.emergencyServiceVersion == null) ? (that.emergencyServiceVersion() == null) : this.emergencyServiceVersion.equals(that.emergencyServiceVersion()))
           && ((this.intraServiceHost == null) ? (that.intraServiceHost() == null) : this.intraServiceHost.equals(that.intraServiceHost()))
           && ((this.intraServiceTimeout == null) ? (that.intraServiceTimeout() == null) : this.intraServiceTimeout.equals(that.intraServiceTimeout()))
           && ((this.intraServiceVersion == null) ? (that.intraServiceVersion() == null) : this.intraServiceVersion.equals(that.intraServiceVersion()))
           && ((this.isEmergencyAllowed == null) ? (that.isEmergencyAllowed() == null) : this.isEmergencyAllowed.equals(that.isEmergencyAllowed()))
           && ((this.isUnsecureConnectionAllowed == null) ? (that.isUnsecureConnectionAllowed() == null) : this.isUnsecureConnectionAllowed.equals(that.isUnsecureConnectionAllowed()));
    }
    // Anything that is not a NetworkConfiguration, null included, is unequal.
    return false;
  }

  /**
   * Starts at 1; for each field in declaration order it multiplies by 1000003 and XORs in that
   * field's hash, using 0 for null. Int overflow wraps silently. For example, if
   * emergencySharedSecret is "a" (hash 97), the first XOR gives 1000003 ^ 97 = 999970. Two equal
   * instances of this class read the same fields and so hash the same.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (emergencySharedSecret == null) ? 0 : emergencySharedSecret.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyTestSharedSecret == null) ? 0 : emergencyTestSharedSecret.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyUnsecureSharedSecret == null) ? 0 : emergencyUnsecureSharedSecret.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyServiceHost == null) ? 0 : emergencyServiceHost.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyTestServiceHost == null) ? 0 : emergencyTestServiceHost.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyUnsecureServiceHost == null) ? 0 : emergencyUnsecureServiceHost.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyServicePath == null) ? 0 : emergencyServicePath.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyTestServicePath == null) ? 0 : emergencyTestServicePath.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyServiceTimeout == null) ? 0 : emergencyServiceTimeout.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyServiceActivationTimeout == null) ? 0 : emergencyServiceActivationTimeout.hashCode();
    h$ *= 1000003;
    h$ ^= (emergencyServiceVersion == null) ? 0 : emergencyServiceVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (intraServiceHost == null) ? 0 : intraServiceHost.hashCode();
    h$ *= 1000003;
    h$ ^= (intraServiceTimeout == null) ? 0 : intraServiceTimeout.hashCode();
    h$ *= 1000003;
    h$ ^= (intraServiceVersion == null) ? 0 : intraServiceVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (isEmergencyAllowed == null) ? 0 : isEmergencyAllowed.hashCode();
    h$ *= 1000003;
    h$ ^= (isUnsecureConnectionAllowed == null) ? 0 : isUnsecureConnectionAllowed.hashCode();
    // With every field null, the result is 1 multiplied by 1000003 sixteen times, wrapped to int.
    return h$;
  }
}
