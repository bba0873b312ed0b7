/*
 * Holds eight prebuilt default configurations as shared constants, plus static checks on whether a
 * Schedulable belongs to the supported set. That set is rebuilt on every call from five
 * RegionFactory countries and every constant of five region enums, and the Slovakia check reuses
 * it.
 */
package app.configuration;

import app.region.FirstEnabledRegion;
import app.region.FourthEnabledRegion;
import regions.RegionFactory;
import app.region.RestrictedRegion;
import app.region.SecondEnabledRegion;
import app.region.ThirdEnabledRegion;
import app.schedule.Schedulable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegionConfigs {

  /**
   * Each default is built once when this class initializes and is shared by every caller,
   * including RegionRules.defaultConfig.
   */
  public static final Configurative firstDefaultConfig = new FirstDefaultConfiguration();
  public static final Configurative secondDefaultConfig = new SecondDefaultConfiguration();
  public static final Configurative thirdDefaultConfig = new ThirdDefaultConfiguration();
  public static final Configurative fourthDefaultConfig = new FourthDefaultConfiguration();
  public static final Configurative fifthDefaultConfig = new FifthDefaultConfiguration();
  public static final Configurative sixthDefaultConfig = new SixthDefaultConfiguration();
  public static final Configurative seventhDefaultConfig = new SeventhDefaultConfiguration();
  public static final Configurative eighthDefaultConfig = new EighthDefaultConfiguration();

  public static boolean isInSupportedCountry(Schedulable element) {
    // The list is built afresh on each call, and contains compares with equals, so any Schedulable
    // equal to a listed element passes.
    List<Schedulable> enabledItems = new ArrayList<>(
            Arrays.asList(
                    RegionFactory.CZECHIA,
                    RegionFactory.SLOVAKIA,
                    RegionFactory.AUSTRIA,
                    RegionFactory.HUNGARY,
                    RegionFactory.FINLAND
            ));
    // Enable per region
    enabledItems.addAll(Arrays.asList(FirstEnabledRegion.values()));
    enabledItems.addAll(Arrays.asList(SecondEnabledRegion.values()));
    enabledItems.addAll(Arrays.asList(ThirdEnabledRegion.values()));
    enabledItems.addAll(Arrays.asList(FourthEnabledRegion.values()));
    // RestrictedRegion constants count as supported here, while
    // RegionRules.isNotInRestrictedRegion rejects them, so a caller needing both conditions must
    // call both.
    enabledItems.addAll(Arrays.asList(RestrictedRegion.values()));
    return enabledItems.contains(element);
  }

  public static boolean isSupportedExceptSlovakia(Schedulable itemToCheck) {
    // Example: SLOVAKIA passes the first test but gives false here, and an unlisted item already
    // gives false from the first test.
    return isInSupportedCountry(itemToCheck) &&
            itemToCheck != RegionFactory.SLOVAKIA;
  }

  public static boolean isAlwaysAllowed(Schedulable itemToCheck) {
    // Ignores its argument and returns true for any input, null included.
    return true;
  }
}
