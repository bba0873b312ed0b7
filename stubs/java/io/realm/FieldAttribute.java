/*
 * Stand-in for Realm (io.realm.FieldAttribute), whose library needs native code that cannot run here.
 * Attributes of a field added to a RealmObjectSchema during a migration.
 */
package io.realm;

/**
 * Attributes of a schema field.
 */
public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
