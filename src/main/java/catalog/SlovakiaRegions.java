package catalog;

import android.content.Context;

import ui.item.LabelFormatter;

/**
 * The POI regions of the Slovak mountain rescue (its districts), by the region id of the POI data.
 * The names are proper names and are shown as they are in every language.
 */
public enum SlovakiaRegions implements LabelFormatter {
    VYSOKE_TATRY(1, "Vysoké Tatry"),
    ZAPADNE_TATRY(2, "Západné Tatry"),
    NIZKE_TATRY(3, "Nízke Tatry"),
    MALA_FATRA(4, "Malá Fatra"),
    VELKA_FATRA(5, "Veľká Fatra"),
    SLOVENSKY_RAJ(6, "Slovenský raj"),
    PIENINY(7, "Pieniny");

    private final int id;
    private final String name;

    SlovakiaRegions(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Returns null for a region id this catalog does not know.
     */
    public static SlovakiaRegions forId(int id) {
        for (SlovakiaRegions region : values()) {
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
