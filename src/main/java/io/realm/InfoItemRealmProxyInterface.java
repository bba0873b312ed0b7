/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class app.model.LocalizedItem.
 * It lists the field accessors the model implements: a readable name where the model class gives one,
 * otherwise the one Realm gives it: realmGet$<field> or realmSet$<field>.
 * The in-memory store does not call them; it reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link app.model.LocalizedItem}, a getter and a setter per persisted field.
 */
public interface InfoItemRealmProxyInterface {
    void realmSet$urlEn(String urlEn);
    void realmSet$image(String image);
    void realmSet$position(int position);
    void realmSet$urlUk(String urlUk);
    void realmSet$id(int id);
    int realmGet$id();
    String realmGet$urlDe();
    void realmSet$urlDe(String urlDe);
    int realmGet$position();
    void realmSet$nameDe(String nameDe);
    String realmGet$urlEn();
    String realmGet$nameEn();
    String realmGet$nameUk();
    void realmSet$nameUk(String nameUk);
    void realmSet$nameEn(String nameEn);
    String realmGet$nameDe();
    String realmGet$urlUk();
    String realmGet$image();
}
