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

/**
 * key is not serialized; postProcess builds it from id and poiId.
 */
public class PoiAttribute
        extends RealmObject
        implements PostProcessingEnabler.PostProcessable, poi_PoiAttributeRealmProxyInterface {

    @SerializedName("id")
    public int id;
    @Exclude
    @io.realm.annotations.PrimaryKey
    public String key;
    @SerializedName("name_de")
    public String nameDe;
    @SerializedName("name_en")
    public String nameEn;
    @SerializedName("name_uk")
    public String nameUk;
    @SerializedName("datatype")
    public String dataType;
    @SerializedName("visible")
    public boolean visible;
    @SerializedName("value")
    public String value;
    @SerializedName("poi_id")
    public int poiId;

    /**
     * All string fields start as empty strings rather than null.
     */
    public PoiAttribute() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        v("");
        k("");
        s("");
        p("");
        R("");
        o0("");
    }

    @Override
    public String C() {
        return key;
    }

    @Override
    public void v(String key) {
        this.key = key;
    }

    @Override
    public String t() {
        return nameDe;
    }

    @Override
    public void k(String nameDe) {
        this.nameDe = nameDe;
    }

    @Override
    public String l() {
        return nameEn;
    }

    @Override
    public void s(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public String o() {
        return nameUk;
    }

    @Override
    public void p(String nameUk) {
        this.nameUk = nameUk;
    }

    @Override
    public String u0() {
        return dataType;
    }

    @Override
    public void R(String dataType) {
        this.dataType = dataType;
    }

    public AttributeDataType getParsedDataType() {
        String type = u0();
        return AttributeDataType.fromValue(type);
    }

    @Override
    public boolean X() {
        return visible;
    }

    @Override
    public void R0(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void o0(String value) {
        this.value = value;
    }

    @Override
    public int b() {
        return id;
    }

    @Override
    public void a(int id) {
        this.id = id;
    }

    @Override
    public int P0() {
        return poiId;
    }

    @Override
    public void a1(int id) {
        this.poiId = id;
    }

    /**
     * The key is "<id>-<poiId>", e.g. attribute 5 on POI 12 gives "5-12". The same attribute id
     * under different POIs therefore gets distinct keys.
     */
    @Override
    public void postProcess() {
        v(b() + "-" + P0());
    }

    /**
     * An explicit preference for German, Ukrainian or English wins. Any other preference falls
     * through to the region's default language.
     */
    public String getLocalizedName() {
        // use explicitly set language preference if set
        switch (LocaleProvider.getLanguage()) {
            case GERMAN:
                return t();
            case UKRAINIAN:
                return o();
            case ENGLISH:
                return l();
        }

        // fallback to the country default for language otherwise
        switch (RegionRules.defaultConfig.languages().defaultLanguage()) {
            case GERMAN:
                return t();
            case UKRAINIAN:
                return o();
            // English is used for any region language other than German or Ukrainian.
            default:
                return l();
        }
    }

    public boolean isReadOnly() {
        return false;
    }

    public Integer getOrder() {
        return null;
    }
}
