/*
 * Written by hand in place of the interface that Realm's annotation processor (which cannot run here) generates
 * for the model class app.model.ElevationRange.
 * It lists the field accessors the model implements, under the names the model class gives them.
 * Only the model calls them; the in-memory store reads and writes the fields directly.
 */
package io.realm;

/**
 * Field accessors of {@link app.model.ElevationRange}, a getter and a setter per persisted field.
 */
public interface ZalreLioElevationRangeRealmProxyInterface {
    int b();
    void a(int rangeId);
    Integer getBoundaryMin();
    void O0(Integer boundaryMin);
    Integer getBoundaryMax();
    void A0(Integer boundaryMax);
}
