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

    @Ignore
    public transient List<Area> children = new ArrayList<>();

    @Ignore
    public transient AppRegion translation = AppRegion.getDefault();

    /**
     * For a proxy instance, the object context is injected before any of the accessor calls below
     * run on this. All eight name fields start as empty strings, not null.
     */
    public Area() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.z("");
        this.J("");
        this.s("");
        this.k("");
        this.O("");
        this.w("");
        this.p("");
        this.M("");
    }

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

    @SerializedName("parent")
    public Area parent;

    @SerializedName("latitude")
    public Double latitude;

    @SerializedName("longitude")
    public Double longitude;

    /**
     * Parents are matched by reference (==), not by id. A child whose parent is an equal copy with
     * the same id, but a different instance, is left out.
     */
    private List<Area> collectChildren(List<Area> areas){
        List<Area> children = new ArrayList<>();
        for(Area child : areas){
            if(child.L() == this){
                children.add((child));
            }
        }
        return children;
    }

    /**
     * Replaces children and recurses depth-first, scanning the whole list once per node. A cycle
     * in the parent links would recurse without end.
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
    public void a(int id) {
        this.id = id;
    }

    @Override
    public String S() {
        return nameCs;
    }

    @Override
    public void z(String nameCs) {
        this.nameCs = nameCs;
    }

    @Override
    public String N() {
        return nameSk;
    }

    @Override
    public void J(String nameSk) {
        this.nameSk = nameSk;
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
    public String t() {
        return nameDe;
    }

    @Override
    public void k(String nameDe) {
        this.nameDe = nameDe;
    }

    @Override
    public String K() {
        return namePl;
    }

    @Override
    public void O(String namePl) {
        this.namePl = namePl;
    }

    @Override
    public String R() {
        return nameVi;
    }

    @Override
    public void w(String nameVi) {
        this.nameVi = nameVi;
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
    public String A() {
        return nameHu;
    }

    @Override
    public void M(String nameHu) {
        this.nameHu = nameHu;
    }

    @Override
    public String x() {
        return shortcut;
    }

    @Override
    public void B(String shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public boolean a0() {
        return isDefault;
    }

    @Override
    public void W(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public boolean I() {
        return isOrganizational;
    }

    @Override
    public void v(boolean organizational) {
        isOrganizational = organizational;
    }

    @Override
    public boolean E() {
        return isZalreLio;
    }

    @Override
    public void H(boolean isZalreLio) {
        this.isZalreLio = isZalreLio;
    }

    @Override
    public boolean X() {
        return isOutingBook;
    }

    @Override
    public void V(boolean isOutingBook) {
        this.isOutingBook = isOutingBook;
    }

    @Override
    public Double m() {
        return latitude;
    }

    @Override
    public void n(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double r() {
        return longitude;
    }

    @Override
    public void q(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public Area L() {
        return parent;
    }

    @Override
    public void P(Area parent) {
        this.parent = parent;
    }

    //   Parcelable

    protected Area(Parcel in) {
        // Reads in exactly the order writeToParcel writes: translation code, id, eight names,
        // shortcut, two presence-flagged doubles, four flag bytes, then the parent. children is
        // not read and stays an empty list.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        z("");
        J("");
        s("");
        k("");
        O("");
        w("");
        p("");
        M("");
        translation = AppRegion.fromCodeOrDefault(in.readString());
        a(in.readInt());
        z(in.readString());
        J(in.readString());
        s(in.readString());
        k(in.readString());
        O(in.readString());
        w(in.readString());
        p(in.readString());
        M(in.readString());
        B(in.readString());
        // A zero presence byte means no double follows, and the coordinate stays null.
        if (in.readByte() != 0) {
            n(in.readDouble());
        }
        if (in.readByte() != 0) {
            q(in.readDouble());
        }
        // One byte per flag; any non-zero value means true.
        W(in.readByte() != 0);
        v(in.readByte() != 0);
        H(in.readByte() != 0);
        V(in.readByte() != 0);

        // The typed readParcelable overload exists from API 33. Older releases use the untyped
        // one. The parent is itself read through this constructor, so the whole ancestor chain is
        // rebuilt.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
            P(in.readParcelable(Area.class.getClassLoader(), Area.class));
        } else {
            P(in.readParcelable(Area.class.getClassLoader()));
        }
    }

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
     * Returns the name column for the current language. Any other language falls back to the
     * configured default language.
     */
    public String getLocalizedName() {
        Language lang = LocaleProvider.getLanguage();
        switch (lang){
            case CZECH:
                return S();
            case SLOVAK:
                return N();
            case ENGLISH:
                return l();
            case GERMAN:
                return t();
            case POLISH:
                return K();
            case VIETNAMESE:
                return R();
            case UKRAINIAN:
                return o();
            case HUNGARIAN:
                return A();
            default:
                // fall back to the configured default language
                lang = RegionRules.defaultConfig.languages().defaultLanguage();
                switch (lang){
                    case CZECH:
                        return S();
                    case SLOVAK:
                        return N();
                    case ENGLISH:
                        return l();
                    case GERMAN:
                        return t();
                    case POLISH:
                        return K();
                    case VIETNAMESE:
                        return R();
                    case UKRAINIAN:
                        return o();
                    case HUNGARIAN:
                        return A();
                }
        }
        // Reached only when the configured default language is also not one of the eight listed,
        // so the English name is used.
        return l();
    }

    /**
     * Applies the region to this area and every ancestor, but not to children.
     */
    public Area setTranslation(AppRegion translation){
        this.translation = translation;
        if(L() != null)
            L().setTranslation(translation);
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
        // This write order is the contract read by the Parcel constructor, so both sides must
        // change together.
        dest.writeString(translation.getCode());
        dest.writeInt(getId());
        dest.writeString(S());
        dest.writeString(N());
        dest.writeString(l());
        dest.writeString(t());
        dest.writeString(K());
        dest.writeString(R());
        dest.writeString(o());
        dest.writeString(A());
        dest.writeString(x());
        // A presence byte precedes each nullable double, because writeDouble cannot carry null.
        dest.writeByte((byte) (m() != null ? 1 : 0));
        if (m() != null) {
            dest.writeDouble(m());
        }
        dest.writeByte((byte) (r() != null ? 1 : 0));
        if (r() != null) {
            dest.writeDouble(r());
        }
        dest.writeByte((byte) (a0() ? 1 : 0));
        dest.writeByte((byte) (I() ? 1 : 0));
        dest.writeByte((byte) (E() ? 1 : 0));
        dest.writeByte((byte) (X() ? 1 : 0));
        // Writes the ancestor chain recursively. A null parent is read back as null. children are
        // never written.
        dest.writeParcelable(L(), flags);
    }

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
            // Only id and translation count. Two areas with the same id but different names are
            // equal, and the same id under two regions is not.
            result = (this.getId() == other.getId()) && (this.translation == other.translation);
        }

        return result;
    }

    @Override
    public int hashCode() {

        // Hashes the id and region code joined as one string; for example, id 12 with code C
        // hashes "12C". This agrees with equals because it uses the same two values.
        return Objects.hashCode(this.getId() + this.translation.getCode());
    }
}
