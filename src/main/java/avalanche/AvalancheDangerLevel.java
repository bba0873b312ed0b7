package avalanche;

/**
 * The five levels of the European avalanche danger scale, by their number 1 to 5.
 */
public enum AvalancheDangerLevel {
    LOW(1),
    MODERATE(2),
    CONSIDERABLE(3),
    HIGH(4),
    VERY_HIGH(5);

    private final int level;

    AvalancheDangerLevel(int level) {
        this.level = level;
    }

    /**
     * Returns null for a number outside 1 to 5, such as 0 for a danger without a rating.
     */
    public static AvalancheDangerLevel fromLevel(int level) {
        for (AvalancheDangerLevel dangerLevel : values()) {
            if (dangerLevel.level == level) {
                return dangerLevel;
            }
        }
        return null;
    }
}
