/*
 * Area is a region entry stored by Realm, parsed from JSON through Gson field names, and passed
 * between Android components as a Parcelable. Each area carries names in eight languages, flags,
 * optional coordinates and a parent link. buildTree turns a flat list into a child tree by
 * matching parent references, and getLocalizedName picks the name for the current language. The
 * translation region is kept outside Realm and Gson, travels in the parcel as a code, and is
 * spread up the parent chain by setTranslation. Equality depends on id and translation together.
 */
package com.jalmetix.zachranka.core.data.model.intra;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import items.AreaListItem;

import app.configuration.RegionRules;

import app.deeplink.AppRegion;
import app.deeplink.Language;

import locale.LocaleProvider;

public class Area
        implements RealmModel,
            AreaListItem.Displayable,
            Parcelable,
            com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxyInterface {

    /**
     * Filled only by buildTree. Realm ignores it, Gson skips it as transient, and the parcel does
     * not carry it, so a restored area has an empty list.
     */
    @Ignore
    public transient List<Area> children = new ArrayList<>();

    /**
     * Realm and Gson both ignore this field; it reaches other components only through the parcel,
     * and it is part of equals and hashCode.
     */
    @Ignore
    public transient AppRegion translation = AppRegion.getDefault();

    /**
     * When the instance is a Realm proxy subclass, its object context is injected before the
     * setters run; every name then starts as an empty string instead of null.
     */
    public Area() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$nameCs("");
        this.realmSet$nameSk("");
        this.realmSet$nameEn("");
        this.realmSet$nameDe("");
        this.realmSet$namePl("");
        this.realmSet$nameVi("");
        this.realmSet$nameUk("");
        this.realmSet$nameHu("");
    }

    /**
     * This is the Realm primary key and the value equals compares; two areas with the same id but
     * different translations are not equal.
     */
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int id;

    @SerializedName("name_cs")
    public String nameCs;
    @SerializedName("name_sk")
    public String nameSk;
    @SerializedName("name_en")
    public String nameEn;
    @SerializedName("name_de")
    public String nameDe;
    @SerializedName("name_pl")
    public String namePl;
    @SerializedName("name_vi")
    public String nameVi;
    @SerializedName("name_uk")
    public String nameUk;
    @SerializedName("name_hu")
    public String nameHu;

    @SerializedName("shortcut")
    public String shortcut;

    @SerializedName("default")
    public boolean isDefault;
    @SerializedName("organizational")
    public boolean isOrganizational;
    @SerializedName("mountain_rescue")
    public boolean isZalreLio;
    @SerializedName("outing_book")
    public boolean isOutingBook;

    /**
     * This parent reference is used by buildTree and by the parcel, which writes the whole
     * ancestor chain recursively.
     */
    @SerializedName("parent")
    public Area parent;

    @SerializedName("latitude")
    public Double latitude;

    @SerializedName("longitude")
    public Double longitude;

    /**
     * Matching is by reference identity, not equals: a child is collected only if its parent field
     * holds this very instance, so the list must contain the same objects the parent fields point
     * at. Each call scans the whole list.
     */
    private List<Area> collectChildren(List<Area> areas){
        List<Area> children = new ArrayList<>();
        for(Area child : areas){
            if(child.realmGet$parent() == this){
                children.add((child));
            }
        }
        return children;
    }

    /**
     * Rebuilds children from scratch on every call, then recurses into each child with the same
     * flat list, so a list of n areas is scanned once per area reached. Example: root R with
     * children A and B, where A has child C, ends with R.children = [A, B], A.children = [C], and
     * empty lists for B and C.
     */
    public void buildTree(List<Area> areas){
        children = collectChildren(areas);
        for(Area child : children){
            child.buildTree(areas);
        }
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
    public String realmGet$nameCs() {
        return nameCs;
    }

    @Override
    public void realmSet$nameCs(String nameCs) {
        this.nameCs = nameCs;
    }

    @Override
    public String realmGet$nameSk() {
        return nameSk;
    }

    @Override
    public void realmSet$nameSk(String nameSk) {
        this.nameSk = nameSk;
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
    public String realmGet$nameDe() {
        return nameDe;
    }

    @Override
    public void realmSet$nameDe(String nameDe) {
        this.nameDe = nameDe;
    }

    @Override
    public String realmGet$namePl() {
        return namePl;
    }

    @Override
    public void realmSet$namePl(String namePl) {
        this.namePl = namePl;
    }

    @Override
    public String realmGet$nameVi() {
        return nameVi;
    }

    @Override
    public void realmSet$nameVi(String nameVi) {
        this.nameVi = nameVi;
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
    public String realmGet$nameHu() {
        return nameHu;
    }

    @Override
    public void realmSet$nameHu(String nameHu) {
        this.nameHu = nameHu;
    }

    @Override
    public String realmGet$shortcut() {
        return shortcut;
    }

    @Override
    public void realmSet$shortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public void realmSet$isDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public boolean realmGet$isOrganizational() {
        return isOrganizational;
    }

    @Override
    public void realmSet$isOrganizational(boolean organizational) {
        isOrganizational = organizational;
    }

    @Override
    public boolean realmGet$isZalreLio() {
        return isZalreLio;
    }

    @Override
    public void realmSet$isZalreLio(boolean isZalreLio) {
        this.isZalreLio = isZalreLio;
    }

    @Override
    public boolean realmGet$isOutingBook() {
        return isOutingBook;
    }

    @Override
    public void realmSet$isOutingBook(boolean isOutingBook) {
        this.isOutingBook = isOutingBook;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public Area realmGet$parent() {
        return parent;
    }

    @Override
    public void realmSet$parent(Area parent) {
        this.parent = parent;
    }

    //   Parcelable

    protected Area(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These are the same empty defaults as in the no-arg constructor; the reads below
        // overwrite them.
        realmSet$nameCs("");
        realmSet$nameSk("");
        realmSet$nameEn("");
        realmSet$nameDe("");
        realmSet$namePl("");
        realmSet$nameVi("");
        realmSet$nameUk("");
        realmSet$nameHu("");
        // Reads must follow writeToParcel's order exactly: translation code, id, eight names,
        // shortcut, a flag byte then an optional latitude, a flag byte then an optional longitude,
        // four booleans, and the parent. A flag byte of 0 means the coordinate was null and no
        // double follows.
        translation = AppRegion.fromCodeOrDefault(in.readString());
        realmSet$id(in.readInt());
        realmSet$nameCs(in.readString());
        realmSet$nameSk(in.readString());
        realmSet$nameEn(in.readString());
        realmSet$nameDe(in.readString());
        realmSet$namePl(in.readString());
        realmSet$nameVi(in.readString());
        realmSet$nameUk(in.readString());
        realmSet$nameHu(in.readString());
        realmSet$shortcut(in.readString());
        if (in.readByte() != 0) {
            realmSet$latitude(in.readDouble());
        }
        if (in.readByte() != 0) {
            realmSet$longitude(in.readDouble());
        }
        realmSet$isDefault(in.readByte() != 0);
        realmSet$isOrganizational(in.readByte() != 0);
        realmSet$isZalreLio(in.readByte() != 0);
        realmSet$isOutingBook(in.readByte() != 0);

        // From TIRAMISU (API 33) on, the typed readParcelable overload is used, and older releases
        // use the untyped one. The parent is rebuilt recursively through CREATOR, which restores
        // the full ancestor chain.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
            realmSet$parent(in.readParcelable(Area.class.getClassLoader(), Area.class));
        } else {
            realmSet$parent(in.readParcelable(Area.class.getClassLoader()));
        }
    }

    /**
     * Parcel uses this to rebuild areas, including each parent written by writeParcelable.
     */
    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };

    /**
     * Lookup order is the current locale language first. If that is not one of the eight handled
     * languages, the default language of the default region configuration is tried, and if that is
     * unhandled too, the English name is used. A stored name may be empty, since the constructors
     * default each one to an empty string, and it is returned as is.
     */
    public String getLocalizedName() {
        Language lang = LocaleProvider.getLanguage();
        switch (lang){
            case CZECH:
                return realmGet$nameCs();
            case SLOVAK:
                return realmGet$nameSk();
            case ENGLISH:
                return realmGet$nameEn();
            case GERMAN:
                return realmGet$nameDe();
            case POLISH:
                return realmGet$namePl();
            case VIETNAMESE:
                return realmGet$nameVi();
            case UKRAINIAN:
                return realmGet$nameUk();
            case HUNGARIAN:
                return realmGet$nameHu();
            default:
                // fall back to the configured default language
                lang = RegionRules.defaultConfig.languages().defaultLanguage();
                switch (lang){
                    case CZECH:
                        return realmGet$nameCs();
                    case SLOVAK:
                        return realmGet$nameSk();
                    case ENGLISH:
                        return realmGet$nameEn();
                    case GERMAN:
                        return realmGet$nameDe();
                    case POLISH:
                        return realmGet$namePl();
                    case VIETNAMESE:
                        return realmGet$nameVi();
                    case UKRAINIAN:
                        return realmGet$nameUk();
                    case HUNGARIAN:
                        return realmGet$nameHu();
                }
        }
        // Reached only when neither language matched any case.
        return realmGet$nameEn();
    }

    /**
     * Updates this area and walks up through every parent, but not into children. It returns this
     * so calls can be chained.
     */
    public Area setTranslation(AppRegion translation){
        this.translation = translation;
        if(realmGet$parent() != null)
            realmGet$parent().setTranslation(translation);
        return this;
    }

    // AreaListItem.Displayable

    @Override
    public String getDisplayName(android.content.Context context) {
        return getLocalizedName();
    }

    //  Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The translation code goes first so the parcel constructor can restore it before the
        // Realm fields.
        dest.writeString(translation.getCode());
        dest.writeInt(getId());
        dest.writeString(realmGet$nameCs());
        dest.writeString(realmGet$nameSk());
        dest.writeString(realmGet$nameEn());
        dest.writeString(realmGet$nameDe());
        dest.writeString(realmGet$namePl());
        dest.writeString(realmGet$nameVi());
        dest.writeString(realmGet$nameUk());
        dest.writeString(realmGet$nameHu());
        dest.writeString(realmGet$shortcut());
        // Each Double is preceded by a presence byte, 1 or 0, because writeDouble cannot carry
        // null.
        dest.writeByte((byte) (realmGet$latitude() != null ? 1 : 0));
        if (realmGet$latitude() != null) {
            dest.writeDouble(realmGet$latitude());
        }
        dest.writeByte((byte) (realmGet$longitude() != null ? 1 : 0));
        if (realmGet$longitude() != null) {
            dest.writeDouble(realmGet$longitude());
        }
        dest.writeByte((byte) (realmGet$isDefault() ? 1 : 0));
        dest.writeByte((byte) (realmGet$isOrganizational() ? 1 : 0));
        dest.writeByte((byte) (realmGet$isZalreLio() ? 1 : 0));
        dest.writeByte((byte) (realmGet$isOutingBook() ? 1 : 0));
        // The parent is written with its own writeToParcel, so every ancestor up to the root is
        // included.
        dest.writeParcelable(realmGet$parent(), flags);
    }

    /**
     * The check uses getClass rather than instanceof, so an Area and a Realm proxy subclass of it
     * are never equal, even with the same id and translation.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        }
        else if (obj == null) {
            result = false;
        }
        else if (getClass() != obj.getClass()) {
            result = false;
        }
        else {
            Area other = (Area) obj;
            result = (this.getId() == other.getId()) && (this.translation == other.translation);
        }

        return result;
    }

    @Override
    public int hashCode() {

        // Hashes the string formed by the id followed by the translation code. Equal areas share
        // both, so they get the same hash.
        return Objects.hashCode(this.getId() + this.translation.getCode());
    }
}
