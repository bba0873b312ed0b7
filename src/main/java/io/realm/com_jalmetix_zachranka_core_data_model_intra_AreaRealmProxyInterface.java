/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class com.jalmetix.zachranka.core.data.model.intra.Area.
 * It lists the field accessors the model implements: a readable name where the model class gives one,
 * otherwise the one Realm gives it: realmGet$<field> or realmSet$<field>.
 * The in-memory store does not call them; it reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link com.jalmetix.zachranka.core.data.model.intra.Area}, a getter and a setter per persisted field.
 */
public interface com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxyInterface {
    int getId();
    void realmSet$id(int id);
    String realmGet$nameCs();
    void realmSet$nameCs(String nameCs);
    String realmGet$nameSk();
    void realmSet$nameSk(String nameSk);
    String realmGet$nameEn();
    void realmSet$nameEn(String nameEn);
    String realmGet$nameDe();
    void realmSet$nameDe(String nameDe);
    String realmGet$namePl();
    void realmSet$namePl(String namePl);
    String realmGet$nameVi();
    void realmSet$nameVi(String nameVi);
    String realmGet$nameUk();
    void realmSet$nameUk(String nameUk);
    String realmGet$nameHu();
    void realmSet$nameHu(String nameHu);
    String realmGet$shortcut();
    void realmSet$shortcut(String shortcut);
    boolean realmGet$isDefault();
    void realmSet$isDefault(boolean aDefault);
    boolean realmGet$isOrganizational();
    void realmSet$isOrganizational(boolean organizational);
    boolean realmGet$isZalreLio();
    void realmSet$isZalreLio(boolean isZalreLio);
    boolean realmGet$isOutingBook();
    void realmSet$isOutingBook(boolean isOutingBook);
    Double realmGet$latitude();
    void realmSet$latitude(Double latitude);
    Double realmGet$longitude();
    void realmSet$longitude(Double longitude);
    com.jalmetix.zachranka.core.data.model.intra.Area realmGet$parent();
    void realmSet$parent(com.jalmetix.zachranka.core.data.model.intra.Area parent);
}
