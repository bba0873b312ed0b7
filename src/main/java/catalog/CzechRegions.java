package catalog;

import android.content.Context;

import ui.item.LabelFormatter;

/**
 * The POI regions of Czechia (the mountain rescue districts), by the region id of the POI data.
 * The names are proper names and are shown as they are in every language.
 */
public enum CzechRegions implements LabelFormatter {
    JIZERSKE_HORY(1, "Jizerské hory"),
    KRKONOSE(2, "Krkonoše"),
    ORLICKE_HORY(3, "Orlické hory"),
    JESENIKY(4, "Jeseníky"),
    BESKYDY(5, "Beskydy"),
    SUMAVA(6, "Šumava"),
    KRUSNE_HORY(7, "Krušné hory");

    private final int id;
    private final String name;

    CzechRegions(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Returns null for a region id this catalog does not know.
     */
    public static CzechRegions forId(int id) {
        for (CzechRegions region : values()) {
            if (region.id == id) {
                return region;
            }
        }
        return null;
    }

    @Override
    public String formatLabel(Context context) {
        return name;
    }
}
