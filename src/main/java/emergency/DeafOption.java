/*
 * Fixed set of thirteen emergency options. Each option carries an integer resource id as its key,
 * plus an icon and a title chosen by switch. fromResId turns a stored id back into an option, and
 * both getters map an option to its resources.
 */
package emergency;

import eu.jalmetix.notruf.R;

/**
 * Each of the thirteen constants is listed in both switches below, and each has its own resource
 * name.
 */
public enum DeafOption {
    INJURY(R.integer.deafoption_injury),
    HEAVY_BLEEDING(R.integer.deafoption_heavybleeding),
    STUFFINESS(R.integer.deafoption_stuffiness),
    TRAFFIC_ACCIDENT(R.integer.deafoption_trafficaccident),
    HELPING_SOMEONE(R.integer.deafoption_helpingsomeone),
    CHEST_PAIN(R.integer.deafoption_chestpain),
    ALLERGIC_REACTION(R.integer.deafoption_allergicreaction),
    STOMACH_ACHE(R.integer.deafoption_stomachache),
    UNCONSCIOUSNESS(R.integer.deafoption_unconsciousness),
    AVALANCHE(R.integer.deafoption_avalanche),
    DEADLOCK(R.integer.deafoption_deadlock),
    LOST(R.integer.deafoption_lost),
    MOUNTAIN_INJURY(R.integer.deafoption_mountaininjury);

    /**
     * Serves only as the lookup key in fromResId.
     */
    private final int resId;

    DeafOption(int resId) {
        this.resId = resId;
    }

    /**
     * Linear scan over values() in declaration order. If two constants ever shared an id, the
     * first declared would win.
     */
    public static DeafOption fromResId(int resId) {
        for (DeafOption option : DeafOption.values()) {
            if (option.resId == resId) {
                return option;
            }
        }
        // An id that matches no constant yields null, so callers must handle null rather than
        // expect an exception.
        return null;
    }


    /**
     * Returns a boxed Integer so the default branch can return null. A caller that unboxes it to
     * int would throw on that branch.
     */
    public Integer getIconRes() {
        switch (this) {
            case INJURY: return R.drawable.alarmdeaf_injury;
            case HEAVY_BLEEDING: return R.drawable.alarmdeaf_heavybleeding;
            case STUFFINESS: return R.drawable.alarmdeaf_stuffiness;
            case TRAFFIC_ACCIDENT: return R.drawable.alarmdeaf_trafficaccident;
            case HELPING_SOMEONE: return R.drawable.alarmdeaf_helpingsomeone;
            case CHEST_PAIN: return R.drawable.alarmdeaf_chestpain;
            case ALLERGIC_REACTION: return R.drawable.alarmdeaf_allergicreaction;
            case STOMACH_ACHE: return R.drawable.alarmdeaf_stomachache;
            case UNCONSCIOUSNESS: return R.drawable.alarmdeaf_unconsciousness;
            case AVALANCHE: return R.drawable.alarmdeaf_avalanche;
            case DEADLOCK: return R.drawable.alarmdeaf_deadlock;
            case LOST: return R.drawable.alarmdeaf_lost;
            case MOUNTAIN_INJURY: return R.drawable.alarmdeaf_mountaininjury;
            // Every current constant has a case, so this branch returns null only for a constant
            // added later without its own case.
            default:
                return null;
        }
    }

    /**
     * Same shape as getIconRes: boxed so that a constant without a case maps to null instead of
     * some other string.
     */
    public Integer getTitleRes() {
        switch (this) {
            case INJURY:
                return R.string.alarmdeaf_optioninjury;
            case HEAVY_BLEEDING:
                return R.string.alarmdeaf_optionheavybleeding;
            case STUFFINESS:
                return R.string.alarmdeaf_optionstuffiness;
            case TRAFFIC_ACCIDENT:
                return R.string.alarmdeaf_optiontrafficaccident;
            case HELPING_SOMEONE:
                return R.string.alarmdeaf_optionhelpingsomeone;
            case CHEST_PAIN:
                return R.string.alarmdeaf_optionchestpain;
            case ALLERGIC_REACTION:
                return R.string.alarmdeaf_optionallergicreaction;
            case STOMACH_ACHE:
                return R.string.alarmdeaf_optionstomachache;
            case UNCONSCIOUSNESS:
                return R.string.alarmdeaf_optionunconsciousness;
            case AVALANCHE:
                return R.string.alarmdeaf_optionavalanche;
            case DEADLOCK:
                return R.string.alarmdeaf_optiondeadlock;
            case LOST:
                return R.string.alarmdeaf_optionlost;
            case MOUNTAIN_INJURY:
                return R.string.alarmdeaf_optionmountaininjury;
            default:
                return null;
        }
    }
}
