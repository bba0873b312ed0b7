package app.configuration;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * AutoValue type for the SMS fallback of one region: the numbers an alarm or an intra message is
 * texted to when no data connection is available. The per-region defaults read it from the
 * settings file through ServerSettings; JSON mapping comes from typeAdapter.
 */
@AutoValue
public abstract class SmsConfiguration {

  /**
   * Returns a new adapter on every call, and each one keeps its own lazily filled cache.
   */
  public static TypeAdapter<SmsConfiguration> typeAdapter(Gson gson) {
    return new SmsConfigurationBaseImpl.SmsConfigurationAdapter(gson);
  }

  /** Number an emergency SMS is sent to. */
  public abstract String phoneNumberEmergency();

  /** Number an intra SMS is sent to. */
  public abstract String phoneNumberIntra();

  /** Shift applied when the SMS text is encoded. */
  public abstract Integer encodingShift();

  /** Whether an alarm may be sent by SMS in this region. */
  public abstract Boolean isEmergencyAllowed();
}
