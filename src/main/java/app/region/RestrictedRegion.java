package app.region;

import app.schedule.Schedulable;

/**
 * Areas where the alarm is restricted, besides Austria (see RegionRules.isNotInRestrictedRegion). None are defined in this build, so the list is empty.
 */
public final class RestrictedRegion {

    private RestrictedRegion() {
    }

    public static Schedulable[] values() {
        return new Schedulable[0];
    }
}
