/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class poi.PoiAttribute.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link poi.PoiAttribute}, a getter and a setter per persisted field.
 */
public interface poi_PoiAttributeRealmProxyInterface {
    String C();
    void v(String key);
    String t();
    void k(String nameDe);
    String l();
    void s(String nameEn);
    String o();
    void p(String nameUk);
    String u0();
    void R(String dataType);
    boolean X();
    void R0(boolean visible);
    String getValue();
    void o0(String value);
    int b();
    void a(int id);
    int P0();
    void a1(int id);
}
