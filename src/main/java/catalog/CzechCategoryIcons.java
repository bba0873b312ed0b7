package catalog;

import app.deeplink.AppRegion;

import eu.jalmetix.notruf.R;

import ui.item.ItemInfo;

/**
 * The POI categories of Czechia, in the order of the locator tiles. getKind is the category id of
 * the POI data, getCount the title string, getLimit the tile icon and getOffset the map marker
 * icon; only the AED category is active (drawn green).
 */
public enum CzechCategoryIcons implements ItemInfo {
    AED(2, "aed", R.string.locator_categoryaed, R.drawable.alarmdeaf_chestpain, true),
    MOUNTAIN_RESCUE(1, "mountain_rescue", R.string.locator_categorymountainrescue, R.drawable.general_logomountainrescueczech, false),
    EMERGENCY(3, "emergency", R.string.locator_categoryemergency, R.drawable.general_pluscircle, false),
    PSYCHOSOCIAL_SUPPORT(4, "psychosocial_support", R.string.locator_categorypsychosocialsupport, R.drawable.alarmdeaf_helpingsomeone, false);

    private final int id;
    private final String title;
    private final int titleRes;
    private final int iconRes;
    private final boolean active;

    CzechCategoryIcons(int id, String title, int titleRes, int iconRes, boolean active) {
        this.id = id;
        this.title = title;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.active = active;
    }

    /**
     * Returns null for a category id this catalog does not know.
     */
    public static CzechCategoryIcons forId(int id) {
        for (CzechCategoryIcons category : values()) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public Integer getCount() {
        return titleRes;
    }

    @Override
    public AppRegion getSource() {
        return AppRegion.CZECHIA;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Integer getLimit() {
        return iconRes;
    }

    @Override
    public Integer getOffset() {
        return iconRes;
    }

    @Override
    public int getKind() {
        return id;
    }
}
