package mountains;

/**
 * Slovak mountain ranges with avalanche bulletins, by the shortcut their area carries in the area
 * list of the Slovak mountain rescue region.
 */
public enum SlovakMountainArea {
    HIGH_TATRAS("VT"),
    LOW_TATRAS("NT"),
    WESTERN_TATRAS("ZT"),
    GREAT_FATRA("VF"),
    LITTLE_FATRA("MF"),
    LUCANSKA_LITTLE_FATRA("LMF");

    private final String shortcut;

    SlovakMountainArea(String shortcut) {
        this.shortcut = shortcut;
    }

    public String getShortcut() {
        return shortcut;
    }
}
