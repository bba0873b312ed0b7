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

/**
 * Realm-stored bulletin. Each serialized name comes from the annotation value. region is transient
 * and excluded, so it is never persisted, and every new instance starts with the default region.
 */
public class AvalancheBulletin extends RealmObject implements ZalreLioAvalancheRealmProxyInterface {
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

    @Exclude
    public transient AppRegion region = AppRegion.getDefault();

    /**
     * created starts at construction time, so a fresh bulletin has a non-null created date.
     */
    public AvalancheBulletin() {
        h(new Date());
    }

    @Override
    public int b() {
        return bulletinId;
    }

    @Override
    public void a(int bulletinId) {
        this.bulletinId = bulletinId;
    }

    @Override
    public Date getValidFrom() {
        return validFrom;
    }

    @Override
    public void G(Date validFrom) {
        this.validFrom = validFrom;
    }

    @Override
    public Date getValidTo() {
        return validTo;
    }

    @Override
    public void y(Date validTo) {
        this.validTo = validTo;
    }

    @Override
    public Date i() {
        return created;
    }

    @Override
    public void h(Date created) {
        this.created = created;
    }

    @Override
    public String S0() {
        return descriptionDe;
    }

    @Override
    public void M0(String descriptionDe) {
        this.descriptionDe = descriptionDe;
    }

    @Override
    public String l0() {
        return descriptionEn;
    }

    @Override
    public void p0(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    @Override
    public String g0() {
        return descriptionUk;
    }

    @Override
    public void w0(String descriptionUk) {
        this.descriptionUk = descriptionUk;
    }

    @Override
    public RealmList<AvalancheDanger> getDangers() {
        return dangers;
    }

    @Override
    public void y0(RealmList dangers) {
        this.dangers = dangers;
    }

    @Override
    public RealmList<AvalancheProblem> getProblems() { return problems; }

    @Override
    public void G0(RealmList problems) {
        this.problems = problems;
    }

    @Override
    public AvalancheTendency X0() { return tendency; }

    @Override
    public void T0(AvalancheTendency tendency) { this.tendency = tendency; }

    /**
     * Returns null for any other language, and also when that description is unset. A null
     * language throws NullPointerException in the switch.
     */
    public String getLocalizedDescription(Language language) {
        switch (language) {
            case ENGLISH:
                return l0();
            case GERMAN:
                return S0();
            case UKRAINIAN:
                return g0();
            default:
                return null;
        }
    }

    /**
     * Changes this instance and returns it for chaining. The area translation follows the region
     * only when an area is set.
     */
    public AvalancheBulletin withRegion(AppRegion region) {
        this.region = region;
        if (e() != null) e().setTranslation(region);
        return this;
    }

    @Override
    public Area e() {
        return area;
    }

    @Override
    public void f(Area area) {
        this.area = area;
    }

    /**
     * Equality uses only the id and the region, so the same id loaded for two regions stays
     * distinct. region is compared with ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AvalancheBulletin other = (AvalancheBulletin) obj;
        return this.b() == other.b() && this.region == other.region;
    }

    /**
     * getCode returns a String, so this concatenates rather than adds. For example, id 42 and code
     * "at" hash "42at". It uses the same fields as equals and throws when region is null.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(this.b() + this.region.getCode());
    }

}
