/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class app.model.AvalancheBulletin.
 * It lists the field accessors the model implements: a readable name where the model class gives one,
 * otherwise the one Realm gives it: realmGet$<field> or realmSet$<field>.
 * The in-memory store does not call them; it reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link app.model.AvalancheBulletin}, a getter and a setter per persisted field.
 */
public interface ZalreLioAvalancheRealmProxyInterface {
    int realmGet$bulletinId();
    void realmSet$bulletinId(int bulletinId);
    java.util.Date getValidFrom();
    void realmSet$validFrom(java.util.Date validFrom);
    java.util.Date getValidTo();
    void realmSet$validTo(java.util.Date validTo);
    java.util.Date realmGet$created();
    void realmSet$created(java.util.Date created);
    String realmGet$descriptionDe();
    void realmSet$descriptionDe(String descriptionDe);
    String realmGet$descriptionEn();
    void realmSet$descriptionEn(String descriptionEn);
    String realmGet$descriptionUk();
    void realmSet$descriptionUk(String descriptionUk);
    RealmList<app.model.AvalancheDanger> getDangers();
    void realmSet$dangers(RealmList dangers);
    RealmList<app.model.AvalancheProblem> getProblems();
    void realmSet$problems(RealmList problems);
    app.model.AvalancheTendency realmGet$tendency();
    void realmSet$tendency(app.model.AvalancheTendency tendency);
    com.jalmetix.zachranka.core.data.model.intra.Area realmGet$area();
    void realmSet$area(com.jalmetix.zachranka.core.data.model.intra.Area area);
}
