package app.configuration;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * AutoValue type for the servers of one region: the addresses, shared secrets and timeouts of the
 * emergency dispatch service and of the intra backend. The per-region defaults read it from the
 * settings file through ServerSettings; JSON mapping comes from typeAdapter.
 */
@AutoValue
public abstract class NetworkConfiguration {

  /**
   * Returns a new adapter on every call, and each one keeps its own lazily filled cache.
   */
  public static TypeAdapter<NetworkConfiguration> typeAdapter(Gson gson) {
    return new NetworkConfigurationBase.NetworkConfigurationAdapter(gson);
  }

  /** Shared secret sent with every request to the regular emergency host. */
  public abstract String emergencySharedSecret();

  /** Shared secret for the alternative (test) emergency host. */
  public abstract String emergencyTestSharedSecret();

  /** Shared secret for the unsecure fallback host. */
  public abstract String emergencyUnsecureSharedSecret();

  /** Base address of the emergency dispatch service, without a trailing slash. */
  public abstract String emergencyServiceHost();

  /** Base address of the alternative (test) emergency service. */
  public abstract String emergencyTestServiceHost();

  /** Base address used when a certificate pinning report arrived while sending. */
  public abstract String emergencyUnsecureServiceHost();

  /**
   * Path of the SOAP endpoint below emergencyServiceHost and emergencyUnsecureServiceHost.
   */
  public abstract String emergencyServicePath();

  /** Path of the SOAP endpoint below emergencyTestServiceHost. */
  public abstract String emergencyTestServicePath();

  /** Timeout in seconds for ordinary emergency requests. */
  public abstract Integer emergencyServiceTimeout();

  /** Timeout in seconds for the request that activates an alarm. */
  public abstract Integer emergencyServiceActivationTimeout();

  /** Schema version written into every SOAP body. */
  public abstract String emergencyServiceVersion();

  /** Base address of the intra backend, without a trailing slash. */
  public abstract String intraServiceHost();

  /** Timeout in seconds for intra requests. */
  public abstract Integer intraServiceTimeout();

  /** API version, the first path segment below intraServiceHost. */
  public abstract String intraServiceVersion();

  /** Whether alarms may be sent to the emergency service of this region. */
  public abstract Boolean isEmergencyAllowed();

  /** Whether the unsecure fallback host may be used. */
  public abstract Boolean isUnsecureConnectionAllowed();
}
