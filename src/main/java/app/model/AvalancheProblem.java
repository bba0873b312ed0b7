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

    /**
     * type starts as an empty string, not null, so getProblemType gets a non-null value from a
     * fresh instance.
     */
    public AvalancheProblem() {
        this.A("");
    }

    @Override
    public int b() {
        return problemId;
    }

    @Override
    public void a(int problemId) {
        this.problemId = problemId;
    }

    @Override
    public String J() {
        return type;
    }

    @Override
    public void A(String type) {
        this.type = type;
    }

    @Override
    public RealmList K0() {
        return aspectRanges;
    }

    @Override
    public void j1(RealmList aspectRanges) {
        this.aspectRanges = aspectRanges;
    }

    @Override
    public ElevationRange getElevationRange() {
        return elevationRange;
    }

    @Override
    public void H(ElevationRange elevationRange) {
        this.elevationRange = elevationRange;
    }

    public AvalancheProblemType getProblemType() {
        return AvalancheProblemType.fromValue(J());
    }

    /**
     * Unrecognized aspect strings are dropped without error, so the result can be shorter than
     * aspectRanges or empty. The cast is needed because the getter returns a raw RealmList. A null
     * aspectRanges throws NullPointerException here.
     */
    @SuppressWarnings("unchecked")
    public List<AvalancheAspect> getAspects() {
        List<AvalancheAspect> result = new ArrayList<>();
        for (String str : (RealmList<String>) K0()) {
            AvalancheAspect aspect = AvalancheAspect.fromValue(str);
            if (aspect != null) {
                result.add(aspect);
            }
        }
        return result;
    }
}
