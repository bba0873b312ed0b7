/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class app.model.LocalizedItem.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link app.model.LocalizedItem}, a getter and a setter per persisted field.
 */
public interface InfoItemRealmProxyInterface {
    void J0(String urlEn);
    void M(String image);
    void Q(int position);
    void V0(String urlUk);
    void a(int id);
    int b();
    String g1();
    void h0(String urlDe);
    int h1();
    void k(String nameDe);
    String k0();
    String l();
    String o();
    void p(String nameUk);
    void s(String nameEn);
    String t();
    String v0();
    String z();
}
