package regions;

import app.schedule.Schedulable;

/**
 * Local alarm zones (type 2). None are defined in this build, so the list is empty.
 */
public final class LocalZone {

    private LocalZone() {
    }

    public static Schedulable[] values() {
        return new Schedulable[0];
    }
}
