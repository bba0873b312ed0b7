package regions;

import app.schedule.Schedulable;

/**
 * Parts of local alarm areas (type 2). None are defined in this build, so the list is empty.
 */
public final class LocalSubRegion {

    private LocalSubRegion() {
    }

    public static Schedulable[] values() {
        return new Schedulable[0];
    }
}
