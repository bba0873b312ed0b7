package app.region;

import app.schedule.Schedulable;

/**
 * Areas of the second enabled region that count as supported (see RegionConfigs.isInSupportedCountry). None are defined in this build, so the list is empty.
 */
public final class SecondEnabledRegion {

    private SecondEnabledRegion() {
    }

    public static Schedulable[] values() {
        return new Schedulable[0];
    }
}
