package regions;

import app.schedule.Schedulable;

/**
 * Regional alarm areas (type 1). None are defined in this build, so the list is empty.
 */
public final class RegionalArea {

    private RegionalArea() {
    }

    public static Schedulable[] all() {
        return new Schedulable[0];
    }
}
