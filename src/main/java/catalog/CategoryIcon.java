package catalog;

import app.deeplink.AppRegion;

import ui.item.ItemInfo;

/**
 * A POI category of one region's catalog, whose constants hold their Data for the ItemInfo
 * getters: getKind is the category id of the POI data, getCount the title string, getLimit the
 * tile icon and getOffset the map marker icon; an active category is drawn green.
 */
public interface CategoryIcon extends ItemInfo {

    Data data();

    /**
     * Returns null for a category id the catalog does not know.
     */
    static <T extends CategoryIcon> T forId(T[] categories, int id) {
        for (T category : categories) {
            if (category.data().id == id) {
                return category;
            }
        }
        return null;
    }

    @Override
    default boolean isActive() {
        return data().active;
    }

    @Override
    default Integer getCount() {
        return data().titleRes;
    }

    @Override
    default AppRegion getSource() {
        return data().region;
    }

    @Override
    default String getTitle() {
        return data().title;
    }

    @Override
    default Integer getLimit() {
        return data().iconRes;
    }

    @Override
    default Integer getOffset() {
        return data().iconRes;
    }

    @Override
    default int getKind() {
        return data().id;
    }

    /**
     * What one category of a region shows.
     */
    final class Data {

        final AppRegion region;
        final int id;
        final String title;
        final int titleRes;
        final int iconRes;
        final boolean active;

        Data(AppRegion region, int id, String title, int titleRes, int iconRes, boolean active) {
            this.region = region;
            this.id = id;
            this.title = title;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.active = active;
        }
    }
}
