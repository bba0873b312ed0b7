package avalanche;

/**
 * The eight aspects (compass directions a slope faces) a bulletin names, such as "NE".
 */
public enum AvalancheAspect {
    N("N"),
    NE("NE"),
    E("E"),
    SE("SE"),
    S("S"),
    SW("SW"),
    W("W"),
    NW("NW");

    private final String value;

    AvalancheAspect(String value) {
        this.value = value;
    }

    /**
     * Matches ignoring case. Returns null for a null or unknown value.
     */
    public static AvalancheAspect fromValue(String value) {
        for (AvalancheAspect aspect : values()) {
            if (aspect.value.equalsIgnoreCase(value)) {
                return aspect;
            }
        }
        return null;
    }
}
