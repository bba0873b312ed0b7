/*
 * Stand-in for Realm (io.realm.exceptions.RealmPrimaryKeyConstraintException), whose library needs
 * native code that cannot run here. Thrown when an insert or copyToRealm meets a primary key that is
 * already stored.
 */
package io.realm.exceptions;

/**
 * A primary key value is already stored.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
