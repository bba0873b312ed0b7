/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class app.model.AvalancheProblem.
 * It lists the field accessors the model implements: a readable name where the model class gives one,
 * otherwise the one Realm gives it: realmGet$<field> or realmSet$<field>.
 * The in-memory store does not call them; it reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link app.model.AvalancheProblem}, a getter and a setter per persisted field.
 */
public interface ZalreLioAvalancheProblemRealmProxyInterface {
    int realmGet$problemId();
    void realmSet$problemId(int problemId);
    String realmGet$type();
    void realmSet$type(String type);
    RealmList realmGet$aspectRanges();
    void realmSet$aspectRanges(RealmList aspectRanges);
    app.model.ElevationRange getElevationRange();
    void realmSet$elevationRange(app.model.ElevationRange elevationRange);
}
