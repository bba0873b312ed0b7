/*
 * Stand-in for Realm (io.realm.exceptions.RealmMigrationNeededException), whose library needs native
 * code that cannot run here. Thrown when a store written with an older schema version is opened by a
 * configuration without a migration.
 */
package io.realm.exceptions;

/**
 * The stored schema version is older than the configuration's and no migration is given.
 */
public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
