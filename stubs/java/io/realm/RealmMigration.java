/*
 * Stand-in for Realm (io.realm.RealmMigration), whose library needs native code that cannot run here.
 * Called when a store written with an older schema version is opened.
 */
package io.realm;

/**
 * Brings the schema of an older store up to the configuration's version.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
