package catalog;

import app.deeplink.AppRegion;

import eu.jalmetix.notruf.R;

/**
 * The POI categories of Czechia, in the order of the locator tiles; only the AED category is
 * active (drawn green).
 */
public enum CzechCategoryIcons implements CategoryIcon {
    AED(2, "aed", R.string.locator_categoryaed, R.drawable.alarmdeaf_chestpain, true),
    MOUNTAIN_RESCUE(1, "mountain_rescue", R.string.locator_categorymountainrescue, R.drawable.general_logomountainrescueczech, false),
    EMERGENCY(3, "emergency", R.string.locator_categoryemergency, R.drawable.general_pluscircle, false),
    PSYCHOSOCIAL_SUPPORT(4, "psychosocial_support", R.string.locator_categorypsychosocialsupport, R.drawable.alarmdeaf_helpingsomeone, false);

    private final Data data;

    CzechCategoryIcons(int id, String title, int titleRes, int iconRes, boolean active) {
        data = new Data(AppRegion.CZECHIA, id, title, titleRes, iconRes, active);
    }

    /**
     * Returns null for a category id this catalog does not know.
     */
    public static CzechCategoryIcons forId(int id) {
        return CategoryIcon.forId(values(), id);
    }

    @Override
    public Data data() {
        return data;
    }
}
