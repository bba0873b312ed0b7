/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class poi.PoiRegion.
 * It lists the field accessors the model implements: a readable name where the model class gives one,
 * otherwise the one Realm gives it: realmGet$<field> or realmSet$<field>.
 * The in-memory store does not call them; it reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link poi.PoiRegion}, a getter and a setter per persisted field.
 */
public interface poi_PoiRegionRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String name);
    int getId();
    void realmSet$id(int id);
}
