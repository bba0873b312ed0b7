/*
 * Stand-in for Realm (io.realm.annotations.PrimaryKey), whose library needs native code that cannot
 * run here. The in-memory store finds and updates stored objects by the field carrying it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the primary key field of a model class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
