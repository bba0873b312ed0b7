/*
 * Stand-in for Realm (io.realm.annotations.Ignore), whose library needs native code that cannot run
 * here. The in-memory store neither stores nor copies a field carrying it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a model class that is not persisted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
