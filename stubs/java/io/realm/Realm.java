/*
 * Stand-in for Realm (io.realm.Realm), whose library needs native code that cannot run here. An
 * instance is a handle on the in-memory store of its configuration (RealmCache): transactions,
 * queries, copies in and out by primary key, deletes, and deleting a whole store. Instances opened
 * with the same configuration path share the data.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on one Realm store. Every instance must be closed; a store cannot be deleted while an
 * instance of it is open.
 */
public class Realm implements Closeable {

    private static File defaultDirectory;

    final RealmCache cache;

    private boolean closed;

    private Realm(RealmCache cache) {
        this.cache = cache;
    }

    /**
     * Must run before any configuration is built; the default directory is the context's files
     * directory.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        defaultDirectory = context.getApplicationContext() != null
                ? context.getApplicationContext().getFilesDir() : context.getFilesDir();
    }

    static synchronized File getDefaultDirectory() {
        if (defaultDirectory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return defaultDirectory;
    }

    /**
     * Opens the store of the configuration, creating it empty on first use.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmCache.open(configuration));
    }

    /**
     * Drops all data of the configuration's store. Fails while an instance of it is still open.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmCache.delete(configuration);
    }

    /**
     * The work of a write transaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Runs the transaction and commits it; if it throws, everything it wrote is rolled back and the
     * exception is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        cache.beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (cache.isInTransaction()) {
                cache.cancelTransaction();
            }
            throw e;
        }
        cache.commitTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        cache.checkInSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Copies the object (and everything it links to) into the store. A primary key that is already
     * stored fails with RealmPrimaryKeyConstraintException.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWritable(object);
        return cache.copyToStore(object, false, new IdentityHashMap<>());
    }

    /**
     * Copies the object into the store, updating the stored object with the same primary key.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWritable(object);
        checkHasPrimaryKey(object.getClass());
        return cache.copyToStore(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfValid();
        cache.checkInTransaction();
        List<E> result = new ArrayList<>();
        if (objects == null) {
            return result;
        }
        Map<Object, RealmModel> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkWritable(object);
            checkHasPrimaryKey(object.getClass());
            result.add(cache.copyToStore(object, true, done));
        }
        return result;
    }

    /**
     * Like copyToRealm, without returning the managed object.
     */
    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        cache.checkInTransaction();
        if (objects == null) {
            return;
        }
        Map<Object, RealmModel> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkWritable(object);
            checkHasPrimaryKey(object.getClass());
            cache.copyToStore(object, true, done);
        }
    }

    /**
     * A plain copy of a managed object and everything it links to, usable after close.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        cache.lock();
        try {
            return cache.copyFromStore(object, new IdentityHashMap<>());
        } finally {
            cache.unlock();
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkIfValid();
        if (objects == null) {
            return new ArrayList<>();
        }
        List<E> result = new ArrayList<>();
        Map<Object, RealmModel> done = new IdentityHashMap<>();
        cache.lock();
        try {
            for (E object : objects) {
                result.add(cache.copyFromStore(object, done));
            }
        } finally {
            cache.unlock();
        }
        return result;
    }

    /**
     * Deletes every object of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        cache.deleteClass(clazz);
    }

    public boolean isEmpty() {
        checkIfValid();
        return cache.isEmpty();
    }

    /**
     * Writes a copy of all data to a new store at the given file path.
     */
    public void writeCopyTo(File destination) {
        checkIfValid();
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        if (cache.isInTransaction()) {
            throw new IllegalStateException("Cannot write a copy of the Realm while a write transaction is running.");
        }
        File directory = destination.getAbsoluteFile().getParentFile();
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .directory(directory)
                .name(destination.getName())
                .schemaVersion(cache.schemaVersion);
        cache.writeCopyTo(builder.build());
    }

    /**
     * Closes this instance; a write transaction it still holds is rolled back. Closing twice does
     * nothing.
     */
    public void close() {
        if (closed) {
            return;
        }
        if (cache.isInTransaction()) {
            cache.cancelTransaction();
        }
        closed = true;
        cache.release();
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWritable(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        cache.checkInTransaction();
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmCache.modelClass(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }
}
