/*
 * Stores an avalanche tendency in Realm as a raw type string and maps it to AvalancheTendencyType
 * only when getTendencyType is called.
 */
package app.model;

import annotations.Exclude;

import avalanche.AvalancheTendencyType;

import io.realm.RealmObject;
import io.realm.ZalreLioAvalancheTendencyRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

import app.deeplink.AppRegion;

public class AvalancheTendency extends RealmObject implements ZalreLioAvalancheTendencyRealmProxyInterface {
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int tendencyId;
    @SerializedName("type")
    public String type;

    @Exclude
    public transient AppRegion region = AppRegion.getDefault();

    public AvalancheTendency() {
        // The empty default keeps type non-null for a tendency whose JSON has no type.
        this.realmSet$type("");
    }

    @Override
    public int realmGet$tendencyId() {
        return tendencyId;
    }

    @Override
    public void realmSet$tendencyId(int tendencyId) {
        this.tendencyId = tendencyId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    public AvalancheTendencyType getTendencyType() {
        return AvalancheTendencyType.fromValue(realmGet$type());
    }

}
