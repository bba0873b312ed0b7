/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class app.model.AvalancheDanger.
 * It lists the field accessors the model implements: a readable name where the model class gives one,
 * otherwise the one Realm gives it: realmGet$<field> or realmSet$<field>.
 * The in-memory store does not call them; it reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link app.model.AvalancheDanger}, a getter and a setter per persisted field.
 */
public interface ZalreLioAvalancheDangerRealmProxyInterface {
    int realmGet$dangerId();
    void realmSet$dangerId(int dangerId);
    int realmGet$level();
    void realmSet$level(int level);
    app.model.ElevationRange getElevationRange();
    void realmSet$elevationRange(app.model.ElevationRange elevationRange);
}
