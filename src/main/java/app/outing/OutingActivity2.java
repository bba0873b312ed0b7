/*
 * Converts outing activities between an integer code, an R.integer resource id, and the icon and
 * name resources shown for each. fromCode and fromResourceId both fall back to OTHER through
 * getDefault() for input they do not recognise, so neither returns null. getShortNameRes reuses
 * getNameRes for every activity except one.
 */
package app.outing;

import eu.jalmetix.notruf.R;

public enum OutingActivity2 {
    OTHER(0),
    TOURISM(1),
    MOUNTAINEERING(2),
    BICYCLE(3),
    SKIING(4),
    SKIALP(5),
    CROSS_COUNTRY_SKIING(6);

    /**
     * Value that fromCode matches against; here it equals each constant's position (SKIING is 4),
     * but lookups compare this field and never ordinal(), so reordering the constants leaves codes
     * unchanged.
     */
    private final int code;

    OutingActivity2(int code) {
        this.code = code;
    }

    /**
     * Compares the argument with the R.integer resource ids themselves, not with the integer
     * values stored in those resources; any other id, including 0, falls through to OTHER.
     */
    public static OutingActivity2 fromResourceId(int activityRes) {
        switch (activityRes) {
            case R.integer.outingactivity_other:
                return OTHER;
            case R.integer.outingactivity_tourism:
                return TOURISM;
            case R.integer.outingactivity_mountaineering:
                return MOUNTAINEERING;
            case R.integer.outingactivity_bicycle:
                return BICYCLE;
            case R.integer.outingactivity_skiing:
                return SKIING;
            case R.integer.outingactivity_skialp:
                return SKIALP;
            case R.integer.outingactivity_crosscountryskiing:
                return CROSS_COUNTRY_SKIING;
        }

        return getDefault();
    }

    /**
     * Linear search over values(); code 5 gives SKIALP, while 7 or -1 matches nothing and gives
     * OTHER.
     */
    public static OutingActivity2 fromCode(int code) {
        for (OutingActivity2 activity : values()) {
            if (activity.code == code) {
                return activity;
            }
        }

        return getDefault();
    }

    public static OutingActivity2 getDefault() {
        return OTHER;
    }

    public Integer getIconRes() {
        switch (this) {
            case OTHER:
                return R.drawable.outing_activityother;
            case TOURISM:
                return R.drawable.outing_activitytourism;
            case MOUNTAINEERING:
                return R.drawable.outing_activitymountaineering;
            case BICYCLE:
                return R.drawable.outing_activitybicycle;
            case SKIING:
                return R.drawable.outing_activityskiing;
            case SKIALP:
                return R.drawable.outing_activityskialp;
            case CROSS_COUNTRY_SKIING:
                return R.drawable.outing_activitycrosscountryskiing;
        }

        // Every constant has a case above, so this null is reached only if a constant is added
        // without one.
        return null;
    }

    public Integer getNameRes() {
        switch (this) {
            case OTHER:
                return R.string.outing_activityother;
            case TOURISM:
                return R.string.outing_activitytourism;
            case MOUNTAINEERING:
                return R.string.outing_activitymountaineering;
            case BICYCLE:
                return R.string.outing_activitybicycle;
            case SKIING:
                return R.string.outing_activityskiing;
            case SKIALP:
                return R.string.outing_activityskialp;
            case CROSS_COUNTRY_SKIING:
                return R.string.outing_activitycrosscountryskiing;
        }

        return null;
    }

    /**
     * Only MOUNTAINEERING has a separate short name; all others reuse getNameRes(), so BICYCLE
     * returns R.string.outing_activitybicycle here as well.
     */
    public Integer getShortNameRes() {
        switch (this) {
            case MOUNTAINEERING:
                return R.string.outing_activitymountaineeringshort;
        }

        return getNameRes();
    }

    public int getCode() {
        return code;
    }
}
