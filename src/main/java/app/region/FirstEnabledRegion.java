package app.region;

import app.schedule.Schedulable;

/**
 * Areas of the first enabled region that count as supported (see RegionConfigs.isInSupportedCountry). None are defined in this build, so the list is empty.
 */
public final class FirstEnabledRegion {

    private FirstEnabledRegion() {
    }

    public static Schedulable[] values() {
        return new Schedulable[0];
    }
}
