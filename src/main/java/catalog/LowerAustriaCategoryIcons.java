package catalog;

import app.deeplink.AppRegion;

import eu.jalmetix.notruf.R;

import ui.item.ItemInfo;

/**
 * The POI categories of Lower Austria, whose locator tab shows the AED category directly. getKind
 * is the category id of the POI data, getCount the title string, getLimit the tile icon and
 * getOffset the map marker icon; only the AED category is active (drawn green).
 */
public enum LowerAustriaCategoryIcons implements ItemInfo {
    AED(2, "aed", R.string.locator_categoryaed, R.drawable.alarmdeaf_chestpain, true);

    private final int id;
    private final String title;
    private final int titleRes;
    private final int iconRes;
    private final boolean active;

    LowerAustriaCategoryIcons(int id, String title, int titleRes, int iconRes, boolean active) {
        this.id = id;
        this.title = title;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.active = active;
    }

    /**
     * Returns null for a category id this catalog does not know.
     */
    public static LowerAustriaCategoryIcons forId(int id) {
        for (LowerAustriaCategoryIcons category : values()) {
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
        return AppRegion.LOWER_AUSTRIA;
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
