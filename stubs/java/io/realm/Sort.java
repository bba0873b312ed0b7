/*
 * Stand-in for Realm (io.realm.Sort), whose library needs native code that cannot run here. The sort
 * order of RealmQuery.sort.
 */
package io.realm;

/**
 * Sort order.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
