package avalanche;

import eu.jalmetix.notruf.R;

/**
 * How the avalanche danger is expected to develop after the bulletin's validity, by the value a
 * bulletin gives it, such as "steady".
 */
public enum AvalancheTendencyType {
    DECREASING("decreasing", R.drawable.mountainrescueavalanche_tendencydecreasing, R.string.mountainrescueavalanche_tendencydecreasing),
    STEADY("steady", R.drawable.mountainrescueavalanche_tendencysteady, R.string.mountainrescueavalanche_tendencysteady),
    INCREASING("increasing", R.drawable.mountainrescueavalanche_tendencyincreasing, R.string.mountainrescueavalanche_tendencyincreasing);

    private final String value;
    private final int iconRes;
    private final int description;

    AvalancheTendencyType(String value, int iconRes, int description) {
        this.value = value;
        this.iconRes = iconRes;
        this.description = description;
    }

    /**
     * The arrow shown for the tendency.
     */
    public int getIconRes() {
        return iconRes;
    }

    /**
     * String resource describing the tendency.
     */
    public int getDescription() {
        return description;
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
