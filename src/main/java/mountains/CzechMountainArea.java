package mountains;

/**
 * Czech mountain ranges with avalanche bulletins, by the shortcut their area carries in the area
 * list of the Czech region.
 */
public enum CzechMountainArea {
    GIANT_MOUNTAINS("KRK"),
    JESENIKY("JES");

    private final String shortcut;

    CzechMountainArea(String shortcut) {
        this.shortcut = shortcut;
    }

    public String getShortcut() {
        return shortcut;
    }
}
