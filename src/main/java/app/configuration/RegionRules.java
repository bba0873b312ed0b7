/*
 * Adds to the region checks a restriction test, a Ukrainian-language test, a decoded lookup key
 * and the choice of default configuration.
 */
package app.configuration;

import app.deeplink.Language;
import regions.RegionFactory;
import app.region.RestrictedRegion;
import app.schedule.Schedulable;
import app.text.decoding.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RegionRules extends RegionConfigs {

    /**
     * Computed once at class initialization by StringDecoder from the numeric argument.
     */
    public static final String lookupKey = StringDecoder.decode(-227773291258520L);
    /**
     * Refers to the same object as secondDefaultConfig, not to a copy.
     */
    public static final Configurative defaultConfig = secondDefaultConfig;

    /** Returns true unless the item is Austria or belongs to the restricted regions. */
    public static boolean isNotInRestrictedRegion(Schedulable itemToCheck) {
        // Example: AUSTRIA passes isInSupportedCountry yet gives false here, and so does every
        // RestrictedRegion constant.
        List<Schedulable> restrictedItems = new ArrayList<>(
                Collections.singletonList(
                        RegionFactory.AUSTRIA
                ));
        // Restrict whole region
        restrictedItems.addAll(Arrays.asList(RestrictedRegion.values()));
        return !restrictedItems.contains(itemToCheck);
    }

    public static boolean isUkrainian(Language itemToCheck) {
        List<Language> specificLanguages = new ArrayList<>(
                Collections.singletonList(
                        Language.UKRAINIAN
                ));
        // Amounts to an equals test against Language.UKRAINIAN, so every other language gives
        // false.
        return specificLanguages.contains(itemToCheck);
    }

}
