/*
 * Stores one avalanche problem in Realm as raw strings: a type value and a list of aspect range
 * values, plus an optional elevation range. getProblemType and getAspects turn these strings into
 * enums on demand, so the stored form stays the plain text the server sent.
 */
package app.model;

import annotations.Exclude;

import avalanche.AvalancheAspect;
import avalanche.AvalancheProblemType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ZalreLioAvalancheProblemRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.deeplink.AppRegion;

public class AvalancheProblem extends RealmObject implements ZalreLioAvalancheProblemRealmProxyInterface {
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int problemId;
    @SerializedName("type")
    public String type;
    @SerializedName("aspect_ranges")
    public RealmList<String> aspectRanges;
    @SerializedName("elevation_range")
    public ElevationRange elevationRange;

    @Exclude
    public transient AppRegion region = AppRegion.getDefault();

    public AvalancheProblem() {
        // Starts type as an empty string, so a problem without a type value still hands a non-null
        // string to AvalancheProblemType.fromValue.
        this.realmSet$type("");
    }

    @Override
    public int realmGet$problemId() {
        return problemId;
    }

    @Override
    public void realmSet$problemId(int problemId) {
        this.problemId = problemId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public RealmList realmGet$aspectRanges() {
        return aspectRanges;
    }

    @Override
    public void realmSet$aspectRanges(RealmList aspectRanges) {
        this.aspectRanges = aspectRanges;
    }

    @Override
    public ElevationRange getElevationRange() {
        return elevationRange;
    }

    @Override
    public void realmSet$elevationRange(ElevationRange elevationRange) {
        this.elevationRange = elevationRange;
    }

    public AvalancheProblemType getProblemType() {
        return AvalancheProblemType.fromValue(realmGet$type());
    }

    @SuppressWarnings("unchecked")
    public List<AvalancheAspect> getAspects() {
        // Builds a new list on each call, in stored order, and drops every value fromValue does
        // not recognise; for example, three strings of which one is unknown give two aspects.
        // aspectRanges must be non-null, because the loop reads it directly.
        List<AvalancheAspect> result = new ArrayList<>();
        for (String str : (RealmList<String>) realmGet$aspectRanges()) {
            AvalancheAspect aspect = AvalancheAspect.fromValue(str);
            if (aspect != null) {
                result.add(aspect);
            }
        }
        return result;
    }
}
