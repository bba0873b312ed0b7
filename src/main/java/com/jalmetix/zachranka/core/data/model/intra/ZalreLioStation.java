/*
 * A station record with an id, a title and the area it belongs to. It is stored by Realm, read
 * from JSON through the Gson field names, and passed between components as a Parcelable. The
 * parcel carries the id, then the title, then the area, whose own parcel includes its translation
 * and parent chain.
 */
package com.jalmetix.zachranka.core.data.model.intra;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jalmetix_zachranka_core_data_model_intra_ZalreLioStationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

import com.google.gson.annotations.SerializedName;

public class ZalreLioStation implements RealmModel, Parcelable, com_jalmetix_zachranka_core_data_model_intra_ZalreLioStationRealmProxyInterface {

    /**
     * Title starts empty rather than null; a Realm proxy subclass gets its object context injected
     * first.
     */
    public ZalreLioStation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title("");
    }

    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("area")
    public Area area;

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public Area realmGet$area() {
        return area;
    }

    @Override
    public void realmSet$area(Area area) {
        this.area = area;
    }

    //  Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the parcel constructor: id, then title, then area.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$title());
        dest.writeParcelable(realmGet$area(), flags);
    }

    protected ZalreLioStation(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This empty default is replaced right away by the parcelled title.
        realmSet$title("");
        realmSet$id(in.readInt());
        realmSet$title(in.readString());

        // From TIRAMISU (API 33) on, the typed readParcelable overload is used. The area arrives
        // through Area.CREATOR with its translation and parents restored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
            realmSet$area(in.readParcelable(Area.class.getClassLoader(), Area.class));
        } else {
            realmSet$area(in.readParcelable(Area.class.getClassLoader()));
        }
    }

    public static final Creator<ZalreLioStation> CREATOR = new Creator<ZalreLioStation>() {
        @Override
        public ZalreLioStation createFromParcel(Parcel in) {
            return new ZalreLioStation(in);
        }

        @Override
        public ZalreLioStation[] newArray(int size) {
            return new ZalreLioStation[size];
        }
    };
}
