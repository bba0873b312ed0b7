package avalanche;

import eu.jalmetix.notruf.R;

/**
 * The five levels of the European avalanche danger scale, by their number 1 to 5.
 */
public enum AvalancheDangerLevel {
    LOW(1, R.string.mountainrescueavalanche_dangerlevel1, R.color.mountainrescueavalanche_dangerlevel1),
    MODERATE(2, R.string.mountainrescueavalanche_dangerlevel2, R.color.mountainrescueavalanche_dangerlevel2),
    CONSIDERABLE(3, R.string.mountainrescueavalanche_dangerlevel3, R.color.mountainrescueavalanche_dangerlevel3),
    HIGH(4, R.string.mountainrescueavalanche_dangerlevel4, R.color.mountainrescueavalanche_dangerlevel4),
    VERY_HIGH(5, R.string.mountainrescueavalanche_dangerlevel5, R.color.mountainrescueavalanche_dangerlevel5);

    private final int level;
    private final int name;
    private final int color;

    AvalancheDangerLevel(int level, int name, int color) {
        this.level = level;
        this.name = name;
        this.color = color;
    }

    /**
     * String resource with the number and name of the level, e.g. "3 - Considerable".
     */
    public int getName() {
        return name;
    }

    /**
     * Colour resource of the level on the European danger scale.
     */
    public int getColor() {
        return color;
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
