/*
 * Stand-in for Realm (io.realm.RealmSchema), whose library needs native code that cannot run here.
 * The class schemas of an in-memory store, by class name. The store keeps the model objects
 * themselves, so the schema describes them and records what a migration adds; it changes no
 * stored data.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class schemas of one store.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(Iterable<Class<?>> modelClasses) {
        for (Class<?> modelClass : modelClasses) {
            classes.put(modelClass.getSimpleName(), new RealmObjectSchema(this, modelClass));
        }
    }

    /**
     * The schema of the named class, or null when the store has no such class.
     */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    /**
     * Adds an empty class schema; the name must be new.
     */
    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(this, className);
        classes.put(className, schema);
        return schema;
    }

    boolean contains(RealmObjectSchema schema) {
        return classes.get(schema.getClassName()) == schema;
    }
}
