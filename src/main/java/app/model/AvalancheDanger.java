/*
 * Stores one avalanche danger entry in Realm: a raw numeric level and an optional elevation range,
 * filled by Gson from the id, level and elevation_range keys.
 */
package app.model;

import annotations.Exclude;

import avalanche.AvalancheDangerLevel;

import io.realm.RealmObject;
import io.realm.ZalreLioAvalancheDangerRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

import app.deeplink.AppRegion;

public class AvalancheDanger extends RealmObject implements ZalreLioAvalancheDangerRealmProxyInterface {
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int dangerId;
    @SerializedName("level")
    public int level;
    @SerializedName("elevation_range")
    public ElevationRange elevationRange;

    /**
     * Transient, so Gson skips it; nothing in this class reads it.
     */
    @Exclude
    public transient AppRegion region = AppRegion.getDefault();

    public AvalancheDanger() {

    }

    @Override
    public int realmGet$dangerId() {
        return dangerId;
    }

    @Override
    public void realmSet$dangerId(int dangerId) {
        this.dangerId = dangerId;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public ElevationRange getElevationRange() {
        return elevationRange;
    }

    @Override
    public void realmSet$elevationRange(ElevationRange elevationRange) {
        this.elevationRange = elevationRange;
    }

    public AvalancheDangerLevel getDangerLevel() {
        // Converts the stored int through fromLevel on every call, so the enum itself is never
        // stored and a changed level shows at once.
        return AvalancheDangerLevel.fromLevel(realmGet$level());
    }

}
