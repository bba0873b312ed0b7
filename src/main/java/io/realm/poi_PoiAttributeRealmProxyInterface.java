/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class poi.PoiAttribute.
 * It lists the field accessors the model implements: a readable name where the model class gives one,
 * otherwise the one Realm gives it: realmGet$<field> or realmSet$<field>.
 * The in-memory store does not call them; it reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link poi.PoiAttribute}, a getter and a setter per persisted field.
 */
public interface poi_PoiAttributeRealmProxyInterface {
    String realmGet$key();
    void realmSet$key(String key);
    String realmGet$nameDe();
    void realmSet$nameDe(String nameDe);
    String realmGet$nameEn();
    void realmSet$nameEn(String nameEn);
    String realmGet$nameUk();
    void realmSet$nameUk(String nameUk);
    String realmGet$dataType();
    void realmSet$dataType(String dataType);
    boolean realmGet$visible();
    void realmSet$visible(boolean visible);
    String getValue();
    void realmSet$value(String value);
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$poiId();
    void realmSet$poiId(int id);
}
