/*
 * Holds fixed region lists for the app's features and stores the region chosen inside the app
 * through the inherited preferences field. The lists are built when the class initializes, so
 * AppRegion.getDefault(), and with it RegionRules.defaultConfig, must be usable by then.
 */
package app.deeplink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppRegionStore extends LocatorRegionStore {

    static public List<AppRegion> defaultRegions = Arrays.asList(
            AppRegion.getDefault(),
            AppRegion.CZECHIA,
            AppRegion.SLOVAKIA_MOUNTAIN_RESCUE);
    static public List<AppRegion> zalreLioRegions = Arrays.asList(
            AppRegion.CZECHIA,
            AppRegion.SLOVAKIA_MOUNTAIN_RESCUE);
    static public List<AppRegion> locatorRegions = Arrays.asList(
            AppRegion.getDefault(),
            AppRegion.CZECHIA,
            AppRegion.SLOVAKIA_MOUNTAIN_RESCUE,
            AppRegion.GERMANY,
            AppRegion.SLOVENIA,
            AppRegion.ITALY,
            AppRegion.SPAIN);

    /**
     * Unions three lists through a HashSet, so a region listed twice is kept once and the result
     * has no defined order. For example, the default region is kept once if it is also CZECHIA.
     * alarmRegions and romaniaRegions are not part of this union.
     */
    static public List<AppRegion> allRegions() {
        Set<AppRegion> regions = new HashSet<>();
        regions.addAll(defaultRegions);
        regions.addAll(zalreLioRegions);
        regions.addAll(locatorRegions);
        return new ArrayList<>(regions);
    }

    static public List<AppRegion> romaniaRegions = SingletonLists.of(AppRegion.ROMANIA);
    /**
     * Same approach: locatorRegions plus ROMANIA, deduplicated and unordered.
     */
    static public List<AppRegion> locatorRegionsWithRomania() {
        Set<AppRegion> regions = new HashSet<>();
        regions.addAll(locatorRegions);
        regions.addAll(romaniaRegions);
        return new ArrayList<>(regions);
    }

    static public List<AppRegion> alarmRegions = Arrays.asList(
            AppRegion.getDefault(),
            AppRegion.CZECHIA,
            AppRegion.HUNGARY,
            AppRegion.SLOVAKIA_MOUNTAIN_RESCUE);

    /**
     * Returns the default region when nothing is stored; preferences must have been injected
     * first, or this dereferences null.
     */
    public AppRegion getIntraAppRegion() {
        return preferences.getOrDefault("com.jalmetix.zachranka.at.general.intraAppRegion", AppRegion.getDefault());
    }

    public void setIntraAppRegion(AppRegion intraAppRegion) {
        preferences.put("com.jalmetix.zachranka.at.general.intraAppRegion", intraAppRegion);
    }
}
