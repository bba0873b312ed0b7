/*
 * Holds one app configuration: its region, its network and SMS settings, its languages, a default
 * area and a current area. Instances come from create or from the Gson adapter, and both build a
 * ConfigurativeValue. withArea replaces only the area and keeps the other five parts.
 */
package app.configuration;

import app.deeplink.AppRegion;
import app.schedule.Schedulable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Configurative {
  /**
   * Arguments go positionally to ConfigurativeValue, and none of them is checked for null here.
   */
  public static Configurative create(AppRegion _appRegion, NetworkConfiguration _network, SmsConfiguration _sms, Languages _languages, Schedulable _defaultArea, Schedulable _area) {
    return new ConfigurativeValue(_appRegion, _network, _sms, _languages, _defaultArea, _area);
  }

  /**
   * Register this adapter with Gson so it can read and write this abstract type, which Gson cannot
   * instantiate by itself.
   */
  public static TypeAdapter<Configurative> typeAdapter(Gson gson) {
    return new ConfigurativeValue.ConfigurativeAdapter(gson);
  }

  public abstract AppRegion appRegion();

  public abstract NetworkConfiguration network();

  public abstract SmsConfiguration sms();

  public abstract Languages languages();

  public abstract Schedulable defaultArea();

  public abstract Schedulable area();

  /** Returns true if a test service host and path are set and differ from the regular service host and path. */
  public boolean hasServiceUrl() {
    // Example: test host h with path p against regular host h with path p gives the equal strings
    // h/p, so the result is false. network() must not be null here.
    return   network().emergencyTestServiceHost() != null &&
             !network().emergencyTestServiceHost().isEmpty() &&
             network().emergencyTestServicePath() != null &&
             !network().emergencyTestServicePath().isEmpty() &&
             !(network().emergencyTestServiceHost() + "/" + network().emergencyTestServicePath())
             .equals(network().emergencyServiceHost() + "/" + network().emergencyServicePath());
  }

  public boolean isNotDefaultArea(Schedulable area) {
    // A null area counts as not being the default.
    if (area == null) return true;
    return  area.getIcon() != defaultArea();
  }

  public Configurative withArea(Schedulable area) {
    // Copies the other five parts into a fresh instance through create, and this instance is left
    // as it was.
    return Configurative.create(this.appRegion(), this.network(), this.sms(), this.languages(), this.defaultArea(), area);
  }
}
