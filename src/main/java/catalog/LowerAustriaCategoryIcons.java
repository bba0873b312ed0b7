package catalog;

import app.deeplink.AppRegion;

import eu.jalmetix.notruf.R;

/**
 * The POI categories of Lower Austria, whose locator tab shows the AED category directly; only the
 * AED category is active (drawn green).
 */
public enum LowerAustriaCategoryIcons implements CategoryIcon {
    AED(2, "aed", R.string.locator_categoryaed, R.drawable.alarmdeaf_chestpain, true);

    private final Data data;

    LowerAustriaCategoryIcons(int id, String title, int titleRes, int iconRes, boolean active) {
        data = new Data(AppRegion.LOWER_AUSTRIA, id, title, titleRes, iconRes, active);
    }

    /**
     * Returns null for a category id this catalog does not know.
     */
    public static LowerAustriaCategoryIcons forId(int id) {
        return CategoryIcon.forId(values(), id);
    }

    @Override
    public Data data() {
        return data;
    }
}
