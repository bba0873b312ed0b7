package avalanche;

import eu.jalmetix.notruf.R;

/**
 * The typical avalanche problems of the European avalanche warning services, by the value a
 * bulletin gives them, such as "wind_slab".
 */
public enum AvalancheProblemType {
    NEW_SNOW("new_snow", R.string.mountainrescueavalanche_problemnewsnow),
    WIND_SLAB("wind_slab", R.string.mountainrescueavalanche_problemwindslab),
    PERSISTENT_WEAK_LAYERS("persistent_weak_layers", R.string.mountainrescueavalanche_problempersistentweaklayers),
    WET_SNOW("wet_snow", R.string.mountainrescueavalanche_problemwetsnow),
    GLIDING_SNOW("gliding_snow", R.string.mountainrescueavalanche_problemglidingsnow),
    FAVOURABLE_SITUATION("favourable_situation", R.string.mountainrescueavalanche_problemfavourablesituation),
    CORNICES("cornices", R.string.mountainrescueavalanche_problemcornices),
    NO_DISTINCT_AVALANCHE_PROBLEM("no_distinct_avalanche_problem", R.string.mountainrescueavalanche_problemnodistinct);

    private final String value;
    private final int name;

    AvalancheProblemType(String value, int name) {
        this.value = value;
        this.name = name;
    }

    /**
     * String resource naming the problem.
     */
    public int getName() {
        return name;
    }

    /**
     * All problems share the avalanche icon; the name tells them apart.
     */
    public int getIconResource() {
        return R.drawable.alarmdeaf_avalanche;
    }

    /**
     * Matches ignoring case. Returns null for a null or unknown value.
     */
    public static AvalancheProblemType fromValue(String value) {
        for (AvalancheProblemType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
