package avalanche;

/**
 * How the avalanche danger is expected to develop after the bulletin's validity, by the value a
 * bulletin gives it, such as "steady".
 */
public enum AvalancheTendencyType {
    DECREASING("decreasing"),
    STEADY("steady"),
    INCREASING("increasing");

    private final String value;

    AvalancheTendencyType(String value) {
        this.value = value;
    }

    /**
     * Matches ignoring case. Returns null for a null or unknown value.
     */
    public static AvalancheTendencyType fromValue(String value) {
        for (AvalancheTendencyType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
