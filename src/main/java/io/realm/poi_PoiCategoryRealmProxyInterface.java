/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class poi.PoiCategory.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link poi.PoiCategory}, a getter and a setter per persisted field.
 */
public interface poi_PoiCategoryRealmProxyInterface {
    int getId();
    void a(int id);
    String d();
    void c(String name);
}
