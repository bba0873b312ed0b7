/*
 * Stand-in for Realm (io.realm.internal.RealmObjectProxy), whose library needs native code that cannot
 * run here. Realm's generated proxy subclasses implement it; the in-memory store holds the model
 * objects themselves and creates no proxies, so no object implements it here.
 */
package io.realm.internal;

/**
 * Implemented by generated proxy subclasses of the model classes.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
