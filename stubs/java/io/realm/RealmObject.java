/*
 * Stand-in for Realm (io.realm.RealmObject), whose library needs native code that cannot run here.
 * Base class of model classes; a managed object is one the in-memory store holds.
 */
package io.realm;

import java.util.Collections;

/**
 * Base class of model classes that the store can hold.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Deletes this managed object from its store, inside a write transaction.
     */
    public final void deleteFromRealm() {
        RealmCache cache = RealmCache.findManaging(this);
        if (cache == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        cache.delete(Collections.singletonList(this));
    }
}
