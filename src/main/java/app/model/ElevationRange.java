/*
 * Stores an elevation band in Realm with nullable lower and upper bounds and turns it into display
 * text, using localized unit and operator strings.
 */
package app.model;

import android.content.Context;

import annotations.Exclude;

import eu.jalmetix.notruf.R;

import io.realm.RealmObject;
import io.realm.ZalreLioElevationRangeRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

import app.deeplink.AppRegion;

public class ElevationRange extends RealmObject implements ZalreLioElevationRangeRealmProxyInterface {
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int rangeId;
    /**
     * Integer rather than int, so a missing bound stays null instead of becoming 0.
     */
    @SerializedName("boundary_min")
    public Integer boundaryMin;
    @SerializedName("boundary_max")
    public Integer boundaryMax;

    @Exclude
    public transient AppRegion region = AppRegion.getDefault();

    public ElevationRange() {
    }

    @Override
    public int realmGet$rangeId() {
        return rangeId;
    }

    @Override
    public void realmSet$rangeId(int rangeId) {
        this.rangeId = rangeId;
    }

    @Override
    public Integer getBoundaryMin() {
        return boundaryMin;
    }

    @Override
    public void realmSet$boundaryMin(Integer boundaryMin) {
        this.boundaryMin = boundaryMin;
    }

    @Override
    public Integer getBoundaryMax() {
        return boundaryMax;
    }

    @Override
    public void realmSet$boundaryMax(Integer boundaryMax) {
        this.boundaryMax = boundaryMax;
    }

    /**
     * A minimum counts only when it is above zero. Min 1500 with max 2000 gives "1500 - 2000 "
     * plus the unit. Min 0 or null with max 2000 gives the operatorlower string, then " 2000 " and
     * the unit. Min 1500 with no max gives the operatorgreater string and 1500. With no usable
     * bound the result is null, so callers have to handle a missing label.
     */
    public String formatRange(Context context) {
        String unitString = context.getString(R.string.mountainrescueavalanche_elevationrangeunit);
        if (getBoundaryMin() != null && getBoundaryMin() > 0 && getBoundaryMax() != null) {
            return getBoundaryMin() + " - " + getBoundaryMax() + " " + unitString;
        } else if (getBoundaryMax() != null) {
            return context.getString(R.string.mountainrescueavalanche_elevationrangeoperatorlower) + " " + getBoundaryMax() + " " + unitString;
        } else if (getBoundaryMin() != null && getBoundaryMin() > 0) {
            return context.getString(R.string.mountainrescueavalanche_elevationrangeoperatorgreater) + " " + getBoundaryMin() + " " + unitString;
        } else {
            return null;
        }
    }

}
