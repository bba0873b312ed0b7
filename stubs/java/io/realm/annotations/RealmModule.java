/*
 * Stand-in for Realm (io.realm.annotations.RealmModule), whose library needs native code that cannot
 * run here. RealmConfiguration.Builder.modules reads the classes a module lists.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists the model classes of one Realm schema.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    Class<?>[] classes() default {};
}
