/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class app.model.AvalancheDanger.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link app.model.AvalancheDanger}, a getter and a setter per persisted field.
 */
public interface ZalreLioAvalancheDangerRealmProxyInterface {
    int b();
    void a(int dangerId);
    int S();
    void m0(int level);
    app.model.ElevationRange getElevationRange();
    void H(app.model.ElevationRange elevationRange);
}
