package regions;

import app.schedule.Schedulable;

/**
 * Local alarm areas (type 2) that the area locator loads first. None are defined in this build, so the list is empty.
 */
public final class LocalRegion {

    private LocalRegion() {
    }

    public static Schedulable[] values() {
        return new Schedulable[0];
    }
}
