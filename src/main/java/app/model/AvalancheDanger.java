package app.model;

import annotations.Exclude;

import avalanche.AvalancheDangerLevel;

import io.realm.RealmObject;
import io.realm.ZalreLioAvalancheDangerRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

import app.deeplink.AppRegion;

/**
 * Realm-stored danger rating for one elevation range. region is transient and never persisted.
 */
public class AvalancheDanger extends RealmObject implements ZalreLioAvalancheDangerRealmProxyInterface {
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int dangerId;
    @SerializedName("level")
    public int level;
    @SerializedName("elevation_range")
    public ElevationRange elevationRange;

    @Exclude
    public transient AppRegion region = AppRegion.getDefault();

    public AvalancheDanger() {

    }

    @Override
    public int b() {
        return dangerId;
    }

    @Override
    public void a(int dangerId) {
        this.dangerId = dangerId;
    }

    @Override
    public int S() {
        return level;
    }

    @Override
    public void m0(int level) {
        this.level = level;
    }

    @Override
    public ElevationRange getElevationRange() {
        return elevationRange;
    }

    @Override
    public void H(ElevationRange elevationRange) {
        this.elevationRange = elevationRange;
    }

    /**
     * Passes the raw stored level to AvalancheDangerLevel.fromLevel and returns its result
     * unchanged.
     */
    public AvalancheDangerLevel getDangerLevel() {
        return AvalancheDangerLevel.fromLevel(S());
    }

}
