package regions;

import app.schedule.Schedulable;

/**
 * Regional alarm zones (type 1). None are defined in this build, so the list is empty.
 */
public final class RegionalZone {

    private RegionalZone() {
    }

    public static Schedulable[] all() {
        return new Schedulable[0];
    }
}
