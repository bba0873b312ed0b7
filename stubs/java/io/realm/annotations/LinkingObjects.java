/*
 * Stand-in for Realm (io.realm.annotations.LinkingObjects), whose library needs native code that cannot
 * run here. Names the field of the source class whose links the in-memory store follows backwards
 * when a query reads this RealmResults field.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a RealmResults field as the objects linking to this one through the named field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
