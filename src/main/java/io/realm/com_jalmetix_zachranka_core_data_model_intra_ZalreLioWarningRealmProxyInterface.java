/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning.
 * It lists the field accessors the model implements: a readable name where the model class gives one,
 * otherwise the one Realm gives it: realmGet$<field> or realmSet$<field>.
 * The in-memory store does not call them; it reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning}, a getter and a setter per persisted field.
 */
public interface com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String getTitle();
    void realmSet$title(String title);
    String realmGet$message();
    void realmSet$message(String message);
    java.util.Date realmGet$created();
    void realmSet$created(java.util.Date created);
    com.jalmetix.zachranka.core.data.model.intra.Area getArea();
    void realmSet$area(com.jalmetix.zachranka.core.data.model.intra.Area area);
    com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation getStation();
    void realmSet$station(com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation station);
}
