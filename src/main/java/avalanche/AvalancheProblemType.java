package avalanche;

/**
 * The typical avalanche problems of the European avalanche warning services, by the value a
 * bulletin gives them, such as "wind_slab".
 */
public enum AvalancheProblemType {
    NEW_SNOW("new_snow"),
    WIND_SLAB("wind_slab"),
    PERSISTENT_WEAK_LAYERS("persistent_weak_layers"),
    WET_SNOW("wet_snow"),
    GLIDING_SNOW("gliding_snow"),
    FAVOURABLE_SITUATION("favourable_situation"),
    CORNICES("cornices"),
    NO_DISTINCT_AVALANCHE_PROBLEM("no_distinct_avalanche_problem");

    private final String value;

    AvalancheProblemType(String value) {
        this.value = value;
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
