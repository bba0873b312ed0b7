package catalog;

import app.deeplink.AppRegion;

import eu.jalmetix.notruf.R;

/**
 * The POI categories of Hungary, in the order of the locator tiles; only the AED category is
 * active (drawn green).
 */
public enum HungaryCategoryIcons implements CategoryIcon {
    AED(2, "aed", R.string.locator_categoryaed, R.drawable.alarmdeaf_chestpain, true),
    EMERGENCY(3, "emergency", R.string.locator_categoryemergency, R.drawable.general_pluscircle, false);

    private final Data data;

    HungaryCategoryIcons(int id, String title, int titleRes, int iconRes, boolean active) {
        data = new Data(AppRegion.HUNGARY, id, title, titleRes, iconRes, active);
    }

    /**
     * Returns null for a category id this catalog does not know.
     */
    public static HungaryCategoryIcons forId(int id) {
        return CategoryIcon.forId(values(), id);
    }

    @Override
    public Data data() {
        return data;
    }
}
