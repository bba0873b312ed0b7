/*
 * A warning record with a title, a message, a creation time, and links to an area and a station.
 * It is stored by Realm, read from JSON through Gson field names, and passed as a Parcelable. Like
 * Area, it keeps a translation region outside Realm and Gson. setTranslation stores the region and
 * hands it to the area chain, and the parcel carries it as a code ahead of the other fields.
 */
package com.jalmetix.zachranka.core.data.model.intra;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import app.deeplink.AppRegion;

public class ZalreLioWarning implements RealmModel, Parcelable, com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxyInterface {

    /**
     * Defaults to AppRegion.getDefault and is replaced only by setTranslation or the parcel
     * constructor.
     */
    @Ignore
    public transient AppRegion translation = AppRegion.getDefault();

    /**
     * Message starts empty and created starts at the construction time, so a warning built
     * directly has a non-null date when writeToParcel calls getTime.
     */
    public ZalreLioWarning() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$message("");
        realmSet$created(new Date());
    }

    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    /**
     * Held as a java.util.Date; the parcel stores it as epoch milliseconds.
     */
    @SerializedName("created")
    public Date created;

    @SerializedName("area")
    public Area area;

    @SerializedName("station")
    public ZalreLioStation station;

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public Date realmGet$created() {
        return created;
    }

    @Override
    public void realmSet$created(Date created) {
        this.created = created;
    }

    @Override
    public Area getArea() {
        return area;
    }

    @Override
    public void realmSet$area(Area area) {
        this.area = area;
    }

    @Override
    public ZalreLioStation getStation() {
        return station;
    }

    @Override
    public void realmSet$station(ZalreLioStation station) {
        this.station = station;
    }

    /**
     * Area.setTranslation continues up through the area's parents, and the station is left
     * unchanged. Returns this for chaining.
     */
    public ZalreLioWarning setTranslation(AppRegion translation){
        this.translation = translation;
        if(getArea() != null)
            getArea().setTranslation(translation);
        return this;
    }

    //  Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the parcel constructor: translation code, id, title, message,
        // created millis, area, station.
        dest.writeString(translation.getCode());
        dest.writeInt(realmGet$id());
        dest.writeString(getTitle());
        dest.writeString(realmGet$message());
        dest.writeLong(realmGet$created().getTime());
        dest.writeParcelable(getArea(), flags);
        dest.writeParcelable(getStation(), flags);
    }

    protected ZalreLioWarning(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Translation is read first because writeToParcel writes it first. The message and created
        // defaults below are then overwritten by the parcel values.
        translation = AppRegion.fromCodeOrDefault(in.readString());
        realmSet$message("");
        realmSet$created(new Date());
        realmSet$id(in.readInt());
        realmSet$title(in.readString());
        realmSet$message(in.readString());
        // Rebuilds the date from the epoch milliseconds written by getTime.
        realmSet$created(new Date(in.readLong()));

        // From API 33 on, the typed overload is used. The station's parcel carries its own copy of
        // its area, so the warning's area and the station's area are restored as separate objects.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
            realmSet$area(in.readParcelable(Area.class.getClassLoader(), Area.class));
            realmSet$station(in.readParcelable(ZalreLioStation.class.getClassLoader(), ZalreLioStation.class));
        } else {
            realmSet$area(in.readParcelable(Area.class.getClassLoader()));
            realmSet$station(in.readParcelable(ZalreLioStation.class.getClassLoader()));
        }
    }

    public static final Creator<ZalreLioWarning> CREATOR = new Creator<ZalreLioWarning>() {
        @Override
        public ZalreLioWarning createFromParcel(Parcel in) {
            return new ZalreLioWarning(in);
        }

        @Override
        public ZalreLioWarning[] newArray(int size) {
            return new ZalreLioWarning[size];
        }
    };
}
