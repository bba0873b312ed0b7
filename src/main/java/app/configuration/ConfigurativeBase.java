/*
 * Holds a region's full configuration as six final references set once in the constructor: the
 * region, the network and SMS settings, the languages and two areas. The region defaults pass in
 * the network and SMS values from ServerSettings along with their fixed Languages. equals,
 * hashCode and toString cover all six fields in declaration order.
 */
package app.configuration;

import app.deeplink.AppRegion;
import app.schedule.Schedulable;

/**
 * Immutable Configurative: the six fields, their accessors, toString, equals and hashCode. The
 * per-region defaults extend it directly; create and the JSON adapter build ConfigurativeValue.
 */
abstract class ConfigurativeBase extends Configurative {

  private final AppRegion appRegion;
  private final NetworkConfiguration network;
  private final SmsConfiguration sms;
  private final Languages languages;
  /**
   * In the shown defaults both areas are set to the same region, or both are null for regions with
   * no known country area.
   */
  private final Schedulable defaultArea;
  private final Schedulable area;

  /**
   * Keeps each argument as given and accepts null for every field.
   */
  ConfigurativeBase(AppRegion appRegion, NetworkConfiguration network, SmsConfiguration sms, Languages languages, Schedulable defaultArea, Schedulable area) {
    this.appRegion = appRegion;
    this.network = network;
    this.sms = sms;
    this.languages = languages;
    this.defaultArea = defaultArea;
    this.area = area;
  }

  @Override
  public AppRegion appRegion() {
    return appRegion;
  }

  @Override
  public NetworkConfiguration network() {
    return network;
  }

  @Override
  public SmsConfiguration sms() {
    return sms;
  }

  @Override
  public Languages languages() {
    return languages;
  }

  @Override
  public Schedulable defaultArea() {
    return defaultArea;
  }

  @Override
  public Schedulable area() {
    return area;
  }

  @Override
  public String toString() {
    return "Configurative{"
        + "appRegion=" + appRegion + ", "
        + "network=" + network + ", "
        + "sms=" + sms + ", "
        + "languages=" + languages + ", "
        + "defaultArea=" + defaultArea + ", "
        + "area=" + area
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Configurative with equal values matches, since the other side is read through its
    // accessors.
    if (o instanceof Configurative) {
      Configurative that = (Configurative) o;
      // network, sms and languages compare by their own equals, so all sixteen network settings
      // count here.
      return ((this.appRegion == null) ? (that.appRegion() == null) : this.appRegion.equals(that.appRegion()))
           && ((this.network == null) ? (that.network() == null) : this.network.equals(that.network()))
           && ((this.sms == null) ? (that.sms() == null) : this.sms.equals(that.sms()))
           && ((this.languages == null) ? (that.languages() == null) : this.languages.equals(that.languages()))
           && ((this.defaultArea == null) ? (that.defaultArea() == null) : this.defaultArea.equals(that.defaultArea()))
           && ((this.area == null) ? (that.area() == null) : this.area.equals(that.area()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the network settings' hash: start at 1, then for each field multiply
    // by 1000003 and XOR in its hash, using 0 for null. The network's own hash feeds in as a
    // single value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (appRegion == null) ? 0 : appRegion.hashCode();
    h$ *= 1000003;
    h$ ^= (network == null) ? 0 : network.hashCode();
    h$ *= 1000003;
    h$ ^= (sms == null) ? 0 : sms.hashCode();
    h$ *= 1000003;
    h$ ^= (languages == null) ? 0 : languages.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultArea == null) ? 0 : defaultArea.hashCode();
    h$ *= 1000003;
    h$ ^= (area == null) ? 0 : area.hashCode();
    return h$;
  }
}
