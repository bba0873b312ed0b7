package catalog;

import app.deeplink.AppRegion;

import eu.jalmetix.notruf.R;

/**
 * The POI categories of the Slovak mountain rescue, in the order of the locator tiles; only the
 * AED category is active (drawn green).
 */
public enum SlovakiaCategoryIcons implements CategoryIcon {
    MOUNTAIN_RESCUE(1, "mountain_rescue", R.string.locator_categorymountainrescue, R.drawable.general_logomountainrescueslovak, false),
    AED(2, "aed", R.string.locator_categoryaed, R.drawable.alarmdeaf_chestpain, true);

    private final Data data;

    SlovakiaCategoryIcons(int id, String title, int titleRes, int iconRes, boolean active) {
        data = new Data(AppRegion.SLOVAKIA_MOUNTAIN_RESCUE, id, title, titleRes, iconRes, active);
    }

    /**
     * Returns null for a category id this catalog does not know.
     */
    public static SlovakiaCategoryIcons forId(int id) {
        return CategoryIcon.forId(values(), id);
    }

    @Override
    public Data data() {
        return data;
    }
}
