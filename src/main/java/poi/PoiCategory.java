/*
 * Realm and Gson model for a POI category, identified by id. It also carries a region, used only
 * to pick the category's icon. The region is transient and excluded, so it defaults to
 * AppRegion.getDefault() on construction and is set afterwards through withCountry.
 */
package poi;

import catalog.CzechCategoryIcons;
import catalog.HungaryCategoryIcons;
import catalog.LowerAustriaCategoryIcons;
import catalog.SlovakiaCategoryIcons;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.poi_PoiCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import ui.item.ItemInfo;

import app.deeplink.AppRegion;

import annotations.Exclude;

public class PoiCategory
        implements RealmModel, poi_PoiCategoryRealmProxyInterface {
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int id;
    @SerializedName("name")
    public String name;

    @Exclude
    public transient AppRegion country;

    public PoiCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        country = AppRegion.getDefault();

        realmSet$name("");
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Only Czechia, Slovakia mountain rescue, Lower Austria and Hungary have icon tables; any
     * other region returns null.
     */
    public static ItemInfo iconFor(AppRegion country, int categoryId) {
        ItemInfo icon = null;
        switch (country) {
            case CZECHIA:
                icon = CzechCategoryIcons.forId(categoryId);
                break;
            case SLOVAKIA_MOUNTAIN_RESCUE:
                icon = SlovakiaCategoryIcons.forId(categoryId);
                break;
            case LOWER_AUSTRIA:
                icon = LowerAustriaCategoryIcons.forId(categoryId);
                break;
            case HUNGARY:
                icon = HungaryCategoryIcons.forId(categoryId);
                break;
        }
        return icon;
    }

    public ItemInfo getIcon() {
        return iconFor(country, getId());
    }

    /**
     * Returns this for chaining. Because the field is not persisted, objects read back later start
     * again from the default region.
     */
    public PoiCategory withCountry(AppRegion country) {
        this.country = country;
        return this;
    }
}
