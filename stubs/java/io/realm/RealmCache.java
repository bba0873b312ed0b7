/*
 * Stand-in for Realm (io.realm), whose library needs native code that cannot run here. This class is
 * the in-memory database behind it: one store per configuration path (directory + name), holding the
 * model objects themselves, one table per model class. Fields are reached by reflection on the model
 * classes (persisted: every non-static, non-transient field without @Ignore; a RealmResults field
 * with @LinkingObjects is a computed backlink), the primary key is the @PrimaryKey field. Writes
 * happen only inside a write transaction, which holds the store's lock and can be rolled back.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One in-memory store per Realm file path. Stores live until {@link #delete} drops them, so a second
 * instance opened with the same configuration sees the same data.
 */
final class RealmCache {

    private static final Map<String, RealmCache> STORES = new HashMap<>();

    private static final Map<Class<?>, ModelClass> MODEL_CLASSES = new ConcurrentHashMap<>();

    final String path;

    long schemaVersion;

    /** Classes this store may hold, from the configuration's modules; null allows every class. */
    private final Set<Class<? extends RealmModel>> schemaClasses;

    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();

    private final Map<Class<?>, Map<Object, RealmModel>> primaryKeys = new HashMap<>();

    /** Synchronized on its own, so other threads can ask whether an object is stored without the lock. */
    private final Set<Object> managed = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private final ReentrantLock lock = new ReentrantLock();

    private int openInstances;

    /** Built on first use by a migration. */
    private RealmSchema schema;

    /** Rollback data of the running write transaction; null outside a transaction. */
    private Map<Class<?>, List<RealmModel>> savedTables;

    private Map<Object, Object[]> savedValues;

    private RealmCache(RealmConfiguration configuration) {
        this.path = configuration.getPath();
        this.schemaVersion = configuration.getSchemaVersion();
        this.schemaClasses = configuration.getRealmObjectClasses();
    }

    // ---- opening, closing and deleting stores

    /**
     * Opens (and on first use creates) the store of the configuration's path. A store written with
     * an older schema version is migrated when the configuration has a migration, and refused
     * otherwise.
     */
    static RealmCache open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmCache cache = STORES.get(configuration.getPath());
            if (cache == null) {
                cache = new RealmCache(configuration);
                // A path seen for the first time always starts as an empty store, because no file
                // is read, even if a Realm file exists at that path on disk. The real Realm would
                // open that file and its data.
                STORES.put(cache.path, cache);
            } else if (cache.schemaVersion > configuration.getSchemaVersion()) {
                throw new IllegalArgumentException("Provided schema version " + configuration.getSchemaVersion()
                        + " is less than last set version " + cache.schemaVersion + ".");
            } else if (cache.schemaVersion < configuration.getSchemaVersion()) {
                // Only the schema version numbers are compared here. The real Realm also demands a
                // migration, throwing RealmMigrationNeededException, when the model classes no
                // longer match the stored schema at an unchanged version.
                cache.migrate(configuration);
            }
            cache.openInstances++;
            return cache;
        }
    }

    private void migrate(RealmConfiguration configuration) {
        if (configuration.getMigration() != null) {
            beginTransaction();
            try {
                configuration.getMigration().migrate(new DynamicRealm(this), schemaVersion, configuration.getSchemaVersion());
            } catch (RuntimeException e) {
                cancelTransaction();
                throw e;
            }
            commitTransaction();
        } else {
            throw new RealmMigrationNeededException(path, "Migration is required due to schema version change from "
                    + schemaVersion + " to " + configuration.getSchemaVersion() + ".");
        }
        schemaVersion = configuration.getSchemaVersion();
    }

    void release() {
        synchronized (STORES) {
            openInstances--;
        }
    }

    /**
     * Drops the store of the configuration's path. Refused while an instance of it is open.
     */
    static boolean delete(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmCache cache = STORES.get(configuration.getPath());
            if (cache != null) {
                if (cache.openInstances > 0) {
                    throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                            + "Remember to close() all the instances of the Realm before deleting its file: " + cache.path);
                }
                STORES.remove(cache.path);
            }
            return true;
        }
    }

    /**
     * Copies every object of this store into a new store at the given path.
     */
    void writeCopyTo(RealmConfiguration destination) {
        RealmCache copy = new RealmCache(destination);
        copy.schemaVersion = schemaVersion;
        lock.lock();
        try {
            Map<Object, RealmModel> done = new IdentityHashMap<>();
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel object : table) {
                    copy.copyToStore(object, false, done);
                }
            }
        } finally {
            lock.unlock();
        }
        // No file is written. The copy exists only as an in-memory store registered under the
        // destination path, whereas the real Realm writes a file there.
        synchronized (STORES) {
            if (STORES.containsKey(copy.path)) {
                throw new IllegalArgumentException("The destination file already exists: " + copy.path);
            }
            STORES.put(copy.path, copy);
        }
    }

    /**
     * The store that holds the object, or null for an object that no store manages.
     */
    static RealmCache findManaging(Object object) {
        List<RealmCache> caches;
        synchronized (STORES) {
            caches = new ArrayList<>(STORES.values());
        }
        for (RealmCache cache : caches) {
            if (cache.isManaged(object)) {
                return cache;
            }
        }
        return null;
    }

    // ---- transactions

    void beginTransaction() {
        lock.lock();
        if (lock.getHoldCount() > 1) {
            lock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            ModelClass modelClass = modelClass(entry.getKey());
            for (RealmModel object : entry.getValue()) {
                savedValues.put(object, modelClass.saveValues(object));
            }
        }
    }

    void commitTransaction() {
        checkInTransaction();
        savedTables = null;
        savedValues = null;
        lock.unlock();
    }

    void cancelTransaction() {
        checkInTransaction();
        tables.clear();
        tables.putAll(savedTables);
        managed.clear();
        for (Map.Entry<Object, Object[]> entry : savedValues.entrySet()) {
            managed.add(entry.getKey());
            modelClass(entry.getKey().getClass()).restoreValues(entry.getKey(), entry.getValue());
        }
        rebuildPrimaryKeys();
        savedTables = null;
        savedValues = null;
        lock.unlock();
    }

    boolean isInTransaction() {
        return lock.isHeldByCurrentThread() && savedTables != null;
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Reads run under the store's lock, so they never see a half-written transaction of another thread. */
    void lock() {
        // Reads take the same lock as write transactions, so a reader on another thread waits
        // until a running transaction commits or is cancelled. In the real Realm, readers see the
        // last committed version and are not blocked by a writer.
        lock.lock();
    }

    void unlock() {
        lock.unlock();
    }

    RealmSchema schema() {
        if (schema == null) {
            schema = new RealmSchema(schemaClasses());
        }
        return schema;
    }

    // ---- reading

    void checkInSchema(Class<?> clazz) {
        if (schemaClasses != null && !schemaClasses.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm: " + path);
        }
    }

    Set<Class<?>> schemaClasses() {
        Set<Class<?>> classes = new LinkedHashSet<>();
        if (schemaClasses != null) {
            classes.addAll(schemaClasses);
        }
        classes.addAll(tables.keySet());
        return classes;
    }

    /** A copy of the class's table; call under the lock. */
    List<RealmModel> objects(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    boolean isEmpty() {
        lock.lock();
        try {
            for (List<RealmModel> table : tables.values()) {
                if (!table.isEmpty()) {
                    return false;
                }
            }
            return true;
        } finally {
            lock.unlock();
        }
    }

    boolean isManaged(Object object) {
        return managed.contains(object);
    }

    /**
     * The objects of the backlink's source class whose source field links to the target; call under
     * the lock.
     */
    List<RealmModel> backlinks(RealmModel target, FieldInfo backlink) {
        if (backlink.linkingField == null) {
            throw new IllegalArgumentException("The backlink field '" + backlink.name + "' needs @LinkingObjects.");
        }
        List<RealmModel> sources = new ArrayList<>();
        List<RealmModel> table = tables.get(backlink.elementType);
        if (table == null) {
            return sources;
        }
        FieldInfo sourceField = modelClass(backlink.elementType).field(backlink.linkingField);
        for (RealmModel source : table) {
            Object value = sourceField.get(source);
            if (value == target || (value instanceof List && containsSame((List<?>) value, target))) {
                sources.add(source);
            }
        }
        return sources;
    }

    private static boolean containsSame(List<?> list, Object element) {
        for (Object item : list) {
            if (item == element) {
                return true;
            }
        }
        return false;
    }

    // ---- writing

    /**
     * Copies an unmanaged object graph into the store and returns the managed object. An object
     * whose primary key is already stored updates that object when update is set, and fails with
     * RealmPrimaryKeyConstraintException otherwise.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copyToStore(E object, boolean update, Map<Object, RealmModel> done) {
        if (object == null) {
            return null;
        }
        if (managed.contains(object)) {
            return object;
        }
        RealmModel copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        Class<?> clazz = object.getClass();
        checkInSchema(clazz);
        ModelClass modelClass = modelClass(clazz);
        RealmModel target = null;
        Object primaryKey = null;
        if (modelClass.primaryKey != null) {
            primaryKey = modelClass.primaryKey.get(object);
            target = primaryKeyIndex(clazz).get(primaryKey);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKey
                        + " in " + clazz.getSimpleName() + ".");
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            // The managed object is a plain instance of the model class, not a generated proxy.
            // Setting its fields outside a write transaction is therefore neither checked nor
            // refused in this stub, while the real Realm throws IllegalStateException for that.
            target = modelClass.newInstance();
        }
        done.put(object, target);
        for (FieldInfo field : modelClass.fields) {
            Object value = field.get(object);
            if (field.kind == FieldInfo.LINK) {
                value = copyToStore((RealmModel) value, update, done);
            } else if (field.kind == FieldInfo.LIST) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object element : (List<?>) value) {
                        list.add(element instanceof RealmModel ? copyToStore((RealmModel) element, update, done) : element);
                    }
                }
                list.cache = this;
                value = list;
            }
            // Plain value fields are assigned by reference, so a mutable value such as a byte[] or
            // Date is shared between the unmanaged source and the managed object. Changing it in
            // place alters the stored value with no transaction, whereas the real Realm stores its
            // own copy of the data.
            field.set(target, value);
        }
        if (isNew) {
            table(clazz).add(target);
            managed.add(target);
            if (modelClass.primaryKey != null) {
                primaryKeyIndex(clazz).put(primaryKey, target);
            }
        }
        return (E) target;
    }

    /**
     * Deletes the objects, and removes every link and list entry that pointed at them.
     */
    void delete(Collection<?> objects) {
        checkInTransaction();
        Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            if (object != null && managed.remove(object)) {
                deleted.add(object);
                tables.get(object.getClass()).remove(object);
                ModelClass modelClass = modelClass(object.getClass());
                if (modelClass.primaryKey != null) {
                    primaryKeyIndex(object.getClass()).remove(modelClass.primaryKey.get(object));
                }
            }
        }
        if (deleted.isEmpty()) {
            return;
        }
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                for (FieldInfo field : modelClass(object.getClass()).fields) {
                    Object value = field.get(object);
                    if (field.kind == FieldInfo.LINK && value != null && deleted.contains(value)) {
                        field.set(object, null);
                    } else if (field.kind == FieldInfo.LIST && value != null) {
                        ((RealmList<?>) value).removeDeleted(deleted);
                    }
                }
            }
        }
    }

    void deleteClass(Class<?> clazz) {
        checkInTransaction();
        checkInSchema(clazz);
        delete(objects(clazz));
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private Map<Object, RealmModel> primaryKeyIndex(Class<?> clazz) {
        Map<Object, RealmModel> index = primaryKeys.get(clazz);
        if (index == null) {
            index = new HashMap<>();
            primaryKeys.put(clazz, index);
        }
        return index;
    }

    private void rebuildPrimaryKeys() {
        primaryKeys.clear();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            FieldInfo primaryKey = modelClass(entry.getKey()).primaryKey;
            if (primaryKey != null) {
                Map<Object, RealmModel> index = primaryKeyIndex(entry.getKey());
                for (RealmModel object : entry.getValue()) {
                    index.put(primaryKey.get(object), object);
                }
            }
        }
    }

    /**
     * Copies a managed object graph out of the store; the copies are plain objects that no store
     * manages.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copyFromStore(E object, Map<Object, RealmModel> done) {
        if (object == null) {
            return null;
        }
        RealmModel copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        if (!managed.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        ModelClass modelClass = modelClass(object.getClass());
        RealmModel copy = modelClass.newInstance();
        done.put(object, copy);
        for (FieldInfo field : modelClass.fields) {
            Object value = field.get(object);
            if (field.kind == FieldInfo.LINK) {
                value = copyFromStore((RealmModel) value, done);
            } else if (field.kind == FieldInfo.LIST) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmModel ? copyFromStore((RealmModel) element, done) : element);
                }
                value = list;
            }
            // Plain values are shared by reference again, so a copied byte[] or Date is the same
            // instance the store holds, unlike the independent data that the real copyFromRealm
            // returns.
            field.set(copy, value);
        }
        return (E) copy;
    }

    // ---- model classes

    static ModelClass modelClass(Class<?> clazz) {
        ModelClass modelClass = MODEL_CLASSES.get(clazz);
        if (modelClass == null) {
            modelClass = new ModelClass(clazz);
            MODEL_CLASSES.put(clazz, modelClass);
        }
        return modelClass;
    }

    /**
     * The model classes listed by @RealmModule annotated modules.
     */
    static Set<Class<? extends RealmModel>> moduleClasses(Object... modules) {
        Set<Class<? extends RealmModel>> classes = new LinkedHashSet<>();
        for (Object module : modules) {
            RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            for (Class<?> clazz : annotation.classes()) {
                classes.add(clazz.asSubclass(RealmModel.class));
            }
        }
        return classes;
    }

    /**
     * What the store knows of a model class: its persisted fields, its backlinks and its primary key.
     */
    static final class ModelClass {
        final Class<?> type;
        final List<FieldInfo> fields = new ArrayList<>();
        final Map<String, FieldInfo> byName = new LinkedHashMap<>();
        final FieldInfo primaryKey;
        private final Constructor<?> constructor;

        ModelClass(Class<?> type) {
            if (!RealmModel.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException(type.getName() + " is not a Realm model class.");
            }
            this.type = type;
            FieldInfo key = null;
            // Persisted fields are also collected from superclasses up to RealmObject. The real
            // Realm does not accept a model class that extends another model class.
            for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class)
                            || field.isSynthetic() || byName.containsKey(field.getName())) {
                        continue;
                    }
                    FieldInfo info = new FieldInfo(field);
                    byName.put(info.name, info);
                    if (info.kind != FieldInfo.BACKLINK) {
                        fields.add(info);
                    }
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = info;
                    }
                }
            }
            this.primaryKey = key;
            try {
                constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments.", e);
            }
        }

        RealmModel newInstance() {
            try {
                return (RealmModel) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
        }

        FieldInfo field(String name) {
            FieldInfo field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + type.getSimpleName() + "'.");
            }
            return field;
        }

        Object[] saveValues(Object object) {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                Object value = fields.get(i).get(object);
                values[i] = value instanceof List ? new ArrayList<Object>((List<?>) value) : value;
            }
            return values;
        }

        @SuppressWarnings("unchecked")
        void restoreValues(Object object, Object[] values) {
            for (int i = 0; i < values.length; i++) {
                FieldInfo field = fields.get(i);
                if (field.kind == FieldInfo.LIST && values[i] != null) {
                    Object current = field.get(object);
                    if (current instanceof RealmList) {
                        ((RealmList<Object>) current).restore((List<Object>) values[i]);
                        continue;
                    }
                }
                field.set(object, values[i]);
            }
        }
    }

    /**
     * One persisted field or backlink of a model class.
     */
    static final class FieldInfo {
        static final int VALUE = 0;
        static final int LINK = 1;
        static final int LIST = 2;
        static final int BACKLINK = 3;

        final Field field;
        final String name;
        final int kind;
        /** The linked class for a link, the element class for a list or backlink. */
        final Class<?> elementType;
        /** For a backlink: the field of the source class that links here. */
        final String linkingField;

        FieldInfo(Field field) {
            this.field = field;
            this.name = field.getName();
            field.setAccessible(true);
            Class<?> type = field.getType();
            LinkingObjects linkingObjects = field.getAnnotation(LinkingObjects.class);
            if (RealmModel.class.isAssignableFrom(type)) {
                kind = LINK;
                elementType = type;
                linkingField = null;
            } else if (RealmList.class.isAssignableFrom(type)) {
                kind = LIST;
                elementType = typeArgument(field);
                linkingField = null;
            } else if (RealmResults.class.isAssignableFrom(type)) {
                kind = BACKLINK;
                elementType = typeArgument(field);
                linkingField = linkingObjects != null ? linkingObjects.value() : null;
            } else {
                kind = VALUE;
                elementType = type;
                linkingField = null;
            }
        }

        private static Class<?> typeArgument(Field field) {
            Type type = field.getGenericType();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
            return Object.class;
        }

        boolean isModelCollection() {
            return (kind == LIST || kind == BACKLINK) && RealmModel.class.isAssignableFrom(elementType);
        }

        Object get(Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
