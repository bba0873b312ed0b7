/*
 * Realm and Gson model for a region that groups points of interest; pois is the inverse of
 * PointOfInterest.region and is filled by Realm. A transient country decides whether a region
 * label table applies: formatLabel uses the Czech or Slovak table when one matches, otherwise the
 * stored name. Equality and hashing use the id together with that country.
 */
package poi;

import android.content.Context;

import catalog.CzechRegions;
import catalog.SlovakiaRegions;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.poi_PoiRegionRealmProxyInterface;

import ui.item.LabelFormatter;

import java.util.Objects;

import app.deeplink.AppRegion;

import annotations.Exclude;

public class PoiRegion
        implements RealmModel, LabelFormatter, poi_PoiRegionRealmProxyInterface {
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * Back-link holding the PointOfInterest objects whose region field refers to this region.
     */
    @io.realm.annotations.LinkingObjects("region")
    public RealmResults<PointOfInterest> pois;

    @Exclude
    public transient AppRegion country;

    public PoiRegion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setPois(null);

        country = AppRegion.getDefault();

        realmSet$name("");
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    /**
     * Only Czechia and Slovakia mountain rescue have tables. Other countries give null, which
     * formatLabel treats as a signal to use the name.
     */
    public LabelFormatter getIcon() {
        LabelFormatter icon = null;
        switch (country) {
            case CZECHIA:
                icon = CzechRegions.forId(getId());
                break;
            case SLOVAKIA_MOUNTAIN_RESCUE:
                icon = SlovakiaRegions.forId(getId());
                break;
        }
        return icon;
    }

    @Override
    public String formatLabel(Context context) {
        LabelFormatter icon = getIcon();
        return icon != null ? icon.formatLabel(context) : realmGet$name();
    }

    public void setPois(final RealmResults pois) {
        this.pois = pois;
    }

    public PoiRegion withCountry(AppRegion country) {
        this.country = country;
        return this;
    }

    /**
     * Regions with the same id but different countries are not equal, so set the country through
     * withCountry before comparing regions or using them as keys.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PoiRegion other = (PoiRegion) obj;
        return !(getId() != other.getId() ||
                country != other.country);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getId() + country.getCode());
    }
}
