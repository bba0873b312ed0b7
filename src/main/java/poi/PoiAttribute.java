/*
 * Realm-persisted, Gson-mapped attribute of a point of interest: a typed value with names in
 * German, English and Ukrainian. Its primary key is not in the JSON; postProcess derives it from
 * the attribute id and the owning POI id. That means postProcess must run after both ids are set
 * and before the object is stored by key. getLocalizedName picks a name by the user's language,
 * falling back to the region's default language.
 */
package poi;

import catalog.AttributeDataType;

import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import app.configuration.RegionRules;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.poi_PoiAttributeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import locale.LocaleProvider;

import annotations.Exclude;

public class PoiAttribute
        extends RealmObject
        implements PostProcessingEnabler.PostProcessable, poi_PoiAttributeRealmProxyInterface {

    @SerializedName("id")
    public int id;
    /**
     * Excluded from serialization and left empty by the constructor until postProcess fills it in.
     */
    @Exclude
    @io.realm.annotations.PrimaryKey
    public String key;
    @SerializedName("name_de")
    public String nameDe;
    @SerializedName("name_en")
    public String nameEn;
    @SerializedName("name_uk")
    public String nameUk;
    /**
     * Raw type string; getParsedDataType maps it through AttributeDataType.fromValue.
     */
    @SerializedName("datatype")
    public String dataType;
    @SerializedName("visible")
    public boolean visible;
    @SerializedName("value")
    public String value;
    @SerializedName("poi_id")
    public int poiId;

    /**
     * When Realm creates a proxy, its object context is injected before the setters run, so they
     * reach the managed object. String fields start empty rather than null.
     */
    public PoiAttribute() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key("");
        realmSet$nameDe("");
        realmSet$nameEn("");
        realmSet$nameUk("");
        realmSet$dataType("");
        realmSet$value("");
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$nameDe() {
        return nameDe;
    }

    @Override
    public void realmSet$nameDe(String nameDe) {
        this.nameDe = nameDe;
    }

    @Override
    public String realmGet$nameEn() {
        return nameEn;
    }

    @Override
    public void realmSet$nameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public String realmGet$nameUk() {
        return nameUk;
    }

    @Override
    public void realmSet$nameUk(String nameUk) {
        this.nameUk = nameUk;
    }

    @Override
    public String realmGet$dataType() {
        return dataType;
    }

    @Override
    public void realmSet$dataType(String dataType) {
        this.dataType = dataType;
    }

    public AttributeDataType getParsedDataType() {
        String type = realmGet$dataType();
        return AttributeDataType.fromValue(type);
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$poiId() {
        return poiId;
    }

    @Override
    public void realmSet$poiId(int id) {
        this.poiId = id;
    }

    /**
     * Joins both ids with a dash, e.g. id 7 on POI 42 gives "7-42", so the same attribute id used
     * on different POIs still gets distinct keys.
     */
    @Override
    public void postProcess() {
        realmSet$key(realmGet$id() + "-" + realmGet$poiId());
    }

    /**
     * The first switch has no default, so any other language setting falls through to the region
     * default. There, any language other than German or Ukrainian resolves to English.
     */
    public String getLocalizedName() {
        // use explicitly set language preference if set
        switch (LocaleProvider.getLanguage()) {
            case GERMAN:
                return realmGet$nameDe();
            case UKRAINIAN:
                return realmGet$nameUk();
            case ENGLISH:
                return realmGet$nameEn();
        }

        // fallback to the country default for language otherwise
        switch (RegionRules.defaultConfig.languages().defaultLanguage()) {
            case GERMAN:
                return realmGet$nameDe();
            case UKRAINIAN:
                return realmGet$nameUk();
            default:
                return realmGet$nameEn();
        }
    }

    /**
     * Every attribute here reports itself editable and carries no explicit order.
     */
    public boolean isReadOnly() {
        return false;
    }

    public Integer getOrder() {
        return null;
    }
}
