/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class app.model.AvalancheBulletin.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link app.model.AvalancheBulletin}, a getter and a setter per persisted field.
 */
public interface ZalreLioAvalancheRealmProxyInterface {
    int b();
    void a(int bulletinId);
    java.util.Date getValidFrom();
    void G(java.util.Date validFrom);
    java.util.Date getValidTo();
    void y(java.util.Date validTo);
    java.util.Date i();
    void h(java.util.Date created);
    String S0();
    void M0(String descriptionDe);
    String l0();
    void p0(String descriptionEn);
    String g0();
    void w0(String descriptionUk);
    RealmList<app.model.AvalancheDanger> getDangers();
    void y0(RealmList dangers);
    RealmList<app.model.AvalancheProblem> getProblems();
    void G0(RealmList problems);
    app.model.AvalancheTendency X0();
    void T0(app.model.AvalancheTendency tendency);
    com.jalmetix.zachranka.core.data.model.intra.Area e();
    void f(com.jalmetix.zachranka.core.data.model.intra.Area area);
}
