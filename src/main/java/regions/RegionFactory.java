package regions;

import android.content.Context;

import app.configuration.Configurative;
import app.configuration.RegionRules;
import app.deeplink.AppRegion;
import app.schedule.Schedulable;

import eu.jalmetix.notruf.R;

import java.util.List;

/**
 * The countries an alarm can be placed in. A country is the coarsest area (type 0): every other
 * area names its country through getIcon. A location is matched to its country through the
 * country's boundary resource (geofence.AreaLocator), or else through the geocoded country code
 * (fromCountryCode).
 */
public enum RegionFactory implements Schedulable {
    CZECHIA("CZ", "Czechia", AppRegion.CZECHIA),
    SLOVAKIA("SK", "Slovakia", AppRegion.SLOVAKIA_MOUNTAIN_RESCUE),
    AUSTRIA("AT", "Austria", AppRegion.LOWER_AUSTRIA),
    HUNGARY("HU", "Hungary", AppRegion.HUNGARY),
    FINLAND("FI", "Finland", null);

    private final String countryCode;
    private final String name;
    /**
     * The app region whose configuration serves this country, or null for the default one.
     */
    private final AppRegion appRegion;

    RegionFactory(String countryCode, String name, AppRegion appRegion) {
        this.countryCode = countryCode;
        this.name = name;
        this.appRegion = appRegion;
    }

    /**
     * The app region whose configuration serves this country; null for a country served by the
     * default configuration.
     */
    public AppRegion getAppRegion() {
        return appRegion;
    }

    /**
     * Matches the ISO 3166-1 alpha-2 code ignoring case, e.g. "cz" gives CZECHIA. A null or
     * unknown code gives null.
     */
    public static RegionFactory fromCountryCode(String countryCode) {
        if (countryCode != null) {
            for (RegionFactory region : values()) {
                if (region.countryCode.equalsIgnoreCase(countryCode)) {
                    return region;
                }
            }
        }
        return null;
    }

    /**
     * The configuration of the country's app region with this country as its area. The days are
     * not used, since a country keeps none.
     */
    @Override
    public Configurative buildSchedule(List<Integer> days) {
        Configurative config = appRegion != null ? appRegion.getServiceConfig() : RegionRules.defaultConfig;
        return config.withArea(this);
    }

    @Override
    public Integer getColor() {
        return null;
    }

    @Override
    public RegionFactory getIcon() {
        return this;
    }

    /**
     * The country code, e.g. "CZ".
     */
    @Override
    public String getKey() {
        return countryCode;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    /**
     * The raw GeoJSON resource with the country's boundary, which the area locator loads.
     */
    @Override
    public Integer getLabel(Context context) {
        switch (this) {
            case CZECHIA:
                return R.raw.geofence_cz;
            case SLOVAKIA:
                return R.raw.geofence_sk;
            case AUSTRIA:
                return R.raw.geofence_at;
            case HUNGARY:
                return R.raw.geofence_hu;
            case FINLAND:
                return R.raw.geofence_fi;
            default:
                return null;
        }
    }

    @Override
    public int type() {
        return 0;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Schedulable withDays(List<Integer> days) {
        return this;
    }

    /**
     * The country's emergency medical number: 155 in Czechia and Slovakia, 144 in Austria, and the
     * European emergency number 112 elsewhere.
     */
    @Override
    public String label() {
        switch (this) {
            case CZECHIA:
            case SLOVAKIA:
                return "155";
            case AUSTRIA:
                return "144";
            default:
                return "112";
        }
    }
}
