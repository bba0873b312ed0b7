/*
 * Holds one avalanche bulletin as a Realm object whose fields Gson fills from JSON keys such as
 * valid_from and description_en. It links one area, lists of problems and dangers, and one
 * tendency, and every getter and setter reads or writes the public field directly. The region
 * field is neither serialized nor persisted: withRegion sets it and passes it on to the area's
 * translation. equals and hashCode treat the bulletin id together with that region as identity, so
 * the same bulletin under two regions counts as two objects.
 */
package app.model;

import annotations.Exclude;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ZalreLioAvalancheRealmProxyInterface;

import java.util.Date;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.deeplink.AppRegion;
import app.deeplink.Language;

public class AvalancheBulletin extends RealmObject implements ZalreLioAvalancheRealmProxyInterface {
    /**
     * Realm primary key, so at most one stored bulletin has a given id.
     */
    @SerializedName("id")
    @io.realm.annotations.PrimaryKey
    public int bulletinId;
    @SerializedName("description_en")
    public String descriptionEn;
    @SerializedName("description_de")
    public String descriptionDe;
    @SerializedName("description_uk")
    public String descriptionUk;
    @SerializedName("valid_from")
    public Date validFrom;
    @SerializedName("valid_to")
    public Date validTo;
    @SerializedName("created")
    public Date created;
    @SerializedName("area")
    public Area area;
    @SerializedName("problems")
    public RealmList<AvalancheProblem> problems;
    @SerializedName("dangers")
    public RealmList<AvalancheDanger> dangers;
    @SerializedName("tendency")
    public AvalancheTendency tendency;

    /**
     * Transient, so Gson leaves it out; it starts as the default region and changes only through
     * withRegion or direct assignment.
     */
    @Exclude
    public transient AppRegion region = AppRegion.getDefault();

    /**
     * Stamps created with the construction time, so a bulletin built without a created value still
     * carries one.
     */
    public AvalancheBulletin() {
        realmSet$created(new Date());
    }

    @Override
    public int realmGet$bulletinId() {
        return bulletinId;
    }

    @Override
    public void realmSet$bulletinId(int bulletinId) {
        this.bulletinId = bulletinId;
    }

    @Override
    public Date getValidFrom() {
        return validFrom;
    }

    @Override
    public void realmSet$validFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    @Override
    public Date getValidTo() {
        return validTo;
    }

    @Override
    public void realmSet$validTo(Date validTo) {
        this.validTo = validTo;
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
    public String realmGet$descriptionDe() {
        return descriptionDe;
    }

    @Override
    public void realmSet$descriptionDe(String descriptionDe) {
        this.descriptionDe = descriptionDe;
    }

    @Override
    public String realmGet$descriptionEn() {
        return descriptionEn;
    }

    @Override
    public void realmSet$descriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    @Override
    public String realmGet$descriptionUk() {
        return descriptionUk;
    }

    @Override
    public void realmSet$descriptionUk(String descriptionUk) {
        this.descriptionUk = descriptionUk;
    }

    @Override
    public RealmList<AvalancheDanger> getDangers() {
        return dangers;
    }

    @Override
    public void realmSet$dangers(RealmList dangers) {
        this.dangers = dangers;
    }

    @Override
    public RealmList<AvalancheProblem> getProblems() { return problems; }

    @Override
    public void realmSet$problems(RealmList problems) {
        this.problems = problems;
    }

    @Override
    public AvalancheTendency realmGet$tendency() { return tendency; }

    @Override
    public void realmSet$tendency(AvalancheTendency tendency) { this.tendency = tendency; }

    /**
     * Picks the description that matches the language; any language other than English, German or
     * Ukrainian yields null, as does a matching description that was never filled.
     */
    public String getLocalizedDescription(Language language) {
        switch (language) {
            case ENGLISH:
                return realmGet$descriptionEn();
            case GERMAN:
                return realmGet$descriptionDe();
            case UKRAINIAN:
                return realmGet$descriptionUk();
            default:
                return null;
        }
    }

    /**
     * Returns this so the call can follow a load in one expression; when no area is linked, only
     * the region field changes.
     */
    public AvalancheBulletin withRegion(AppRegion region) {
        this.region = region;
        if (realmGet$area() != null) realmGet$area().setTranslation(region);
        return this;
    }

    @Override
    public Area realmGet$area() {
        return area;
    }

    @Override
    public void realmSet$area(Area area) {
        this.area = area;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AvalancheBulletin other = (AvalancheBulletin) obj;
        // Region is compared with ==, so two bulletins with id 7 are equal only when they also
        // hold the same region value.
        return this.realmGet$bulletinId() == other.realmGet$bulletinId() && this.region == other.region;
    }

    @Override
    public int hashCode() {
        // Combines the id with the region code, matching equals, which also uses both; region must
        // be non-null here.
        return Objects.hashCode(this.realmGet$bulletinId() + this.region.getCode());
    }

}
