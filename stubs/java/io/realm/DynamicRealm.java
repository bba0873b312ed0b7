/*
 * Stand-in for Realm (io.realm.DynamicRealm), whose library needs native code that cannot run here.
 * Handed to a RealmMigration while the in-memory store is migrated; gives access to the store's
 * schema.
 */
package io.realm;

/**
 * A Realm addressed by class and field names rather than model classes.
 */
public class DynamicRealm {

    private final RealmCache cache;

    DynamicRealm(RealmCache cache) {
        this.cache = cache;
    }

    public RealmSchema getSchema() {
        return cache.schema();
    }
}
