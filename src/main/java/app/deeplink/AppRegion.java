/*
 * Maps each supported service region to a short code, a service configuration, a localized name
 * and a flag drawable. It also turns stored or incoming codes back into constants: fromCode
 * compares codes exactly, and fromCodeOrDefault falls back to the region named by
 * RegionRules.defaultConfig. AreaListItem.Named lets regions appear in area lists through getName.
 */
package app.deeplink;

import android.content.Context;

import app.configuration.Configurative;
import app.configuration.RegionConfigs;
import app.configuration.RegionRules;
import items.AreaListItem;
import eu.jalmetix.notruf.R;

public enum AppRegion implements AreaListItem.Named {
    LOWER_AUSTRIA("AT-3"),
    CZECHIA("CZ"),
    HUNGARY("HU"),
    SLOVAKIA_MOUNTAIN_RESCUE("SK-MR"),
    GERMANY("DE"),
    SLOVENIA("SI"),
    ITALY("IT"),
    SPAIN("ES"),
    ROMANIA("RO");

    /**
     * Exact code used for lookups; fromCode matches it case-sensitively, so "cz" does not resolve
     * to CZECHIA.
     */
    private final String code;

    AppRegion(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Replaces every hyphen with an underscore, then lower-cases, so "SK-MR" becomes "sk_mr" and
     * "AT-3" becomes "at_3". replaceAll takes a regular expression, but a hyphen outside brackets
     * matches itself.
     */
    public String getNormalizedCode() { return code.replaceAll("-", "_").toLowerCase(); }

    /**
     * Lower-cases but keeps hyphens, so "SK-MR" becomes "sk-mr"; getNormalizedCode is the form
     * with underscores.
     */
    public String getLowerCode() { return code.toLowerCase(); }

    public String getCodeText() { return getCode(); }

    /**
     * Every region except ROMANIA has its own RegionConfigs entry; ROMANIA reaches the default
     * branch and shares RegionRules.defaultConfig, as would any constant added without a case.
     */
    public Configurative getServiceConfig() {
        switch (this) {
            case LOWER_AUSTRIA:
                return RegionConfigs.secondDefaultConfig;
            case CZECHIA:
                return RegionConfigs.firstDefaultConfig;
            case HUNGARY:
                return RegionConfigs.thirdDefaultConfig;
            case SLOVAKIA_MOUNTAIN_RESCUE:
                return RegionConfigs.fourthDefaultConfig;
            case GERMANY:
                return RegionConfigs.fifthDefaultConfig;
            case SLOVENIA:
                return RegionConfigs.sixthDefaultConfig;
            case ITALY:
                return RegionConfigs.seventhDefaultConfig;
            case SPAIN:
                return RegionConfigs.eighthDefaultConfig;
            default:
                return RegionRules.defaultConfig;
        }
    }

    /**
     * Every constant has a case, so null comes back only for a constant added without one.
     */
    @Override
    public String getName(Context context) {
        switch (this) {
            case LOWER_AUSTRIA:
                return context.getString(R.string.general_appregionloweraustria);
            case CZECHIA:
                return context.getString(R.string.general_appregionczechia);
            case HUNGARY:
                return context.getString(R.string.general_appregionhungary);
            case SLOVAKIA_MOUNTAIN_RESCUE:
                return context.getString(R.string.general_appregionslovakiamountainrescue);
            case GERMANY:
                return context.getString(R.string.general_appregiongermany);
            case SLOVENIA:
                return context.getString(R.string.general_appregionslovenia);
            case ITALY:
                return context.getString(R.string.general_appregionitaly);
            case SPAIN:
                return context.getString(R.string.general_appregionspain);
            case ROMANIA:
                return context.getString(R.string.general_appregionromania);
            default:
                return null;
        }
    }

    /**
     * SLOVAKIA_MOUNTAIN_RESCUE shows the Slovak flag and LOWER_AUSTRIA the Austrian one; the
     * default branch borrows the default region's flag.
     */
    public Integer getFlagRes() {
        switch (this) {
            case LOWER_AUSTRIA:
                return R.drawable.general_flagaustria;
            case CZECHIA:
                return R.drawable.general_flagczechia;
            case HUNGARY:
                return R.drawable.general_flaghungary;
            case SLOVAKIA_MOUNTAIN_RESCUE:
                return R.drawable.general_flagslovakia;
            case GERMANY:
                return R.drawable.general_flaggermany;
            case SLOVENIA:
                return R.drawable.general_flagslovenia;
            case ITALY:
                return R.drawable.general_flagitaly;
            case SPAIN:
                return R.drawable.general_flagspain;
            case ROMANIA:
                return R.drawable.general_flagromania;
            default:
                return getDefault().getFlagRes();
        }
    }

    /**
     * Read from RegionRules.defaultConfig on each call rather than cached.
     */
    static public AppRegion getDefault() {
        return RegionRules.defaultConfig.appRegion();
    }

    /**
     * Linear scan over values(); a null or unmatched code gives null instead of throwing.
     */
    static public AppRegion fromCode(String code) {
        if (code != null) {
            for (AppRegion appRegion : values()) {
                if (appRegion.code.equals(code)) {
                    return appRegion;
                }
            }
        }
        return null;
    }

    /**
     * Example: "XX" matches nothing and yields getDefault(), while "HU" yields HUNGARY.
     */
    static public AppRegion fromCodeOrDefault(String code) {
        AppRegion appRegion = fromCode(code);
        return (appRegion != null) ? appRegion : getDefault();
    }
}
