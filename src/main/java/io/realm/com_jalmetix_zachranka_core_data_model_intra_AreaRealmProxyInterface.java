/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class com.jalmetix.zachranka.core.data.model.intra.Area.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link com.jalmetix.zachranka.core.data.model.intra.Area}, a getter and a setter per persisted field.
 */
public interface com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxyInterface {
    int getId();
    void a(int id);
    String S();
    void z(String nameCs);
    String N();
    void J(String nameSk);
    String l();
    void s(String nameEn);
    String t();
    void k(String nameDe);
    String K();
    void O(String namePl);
    String R();
    void w(String nameVi);
    String o();
    void p(String nameUk);
    String A();
    void M(String nameHu);
    String x();
    void B(String shortcut);
    boolean a0();
    void W(boolean aDefault);
    boolean I();
    void v(boolean organizational);
    boolean E();
    void H(boolean isZalreLio);
    boolean X();
    void V(boolean isOutingBook);
    Double m();
    void n(Double latitude);
    Double r();
    void q(Double longitude);
    com.jalmetix.zachranka.core.data.model.intra.Area L();
    void P(com.jalmetix.zachranka.core.data.model.intra.Area parent);
}
