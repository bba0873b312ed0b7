/*
 * Stand-in for Realm (io.realm.RealmModel), whose library needs native code that cannot run here.
 * Marks a class whose objects the in-memory store can hold.
 */
package io.realm;

/**
 * Implemented by every model class, directly or through {@link RealmObject}.
 */
public interface RealmModel {
}
