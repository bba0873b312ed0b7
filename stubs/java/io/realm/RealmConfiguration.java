/*
 * Stand-in for Realm (io.realm.RealmConfiguration), whose library needs native code that cannot run
 * here. Describes one in-memory store: its path (directory + name) picks the store, the schema
 * version and migration decide what happens to a store written with an older version, and the
 * modules list the classes it may hold. Nothing is written to disk.
 */
package io.realm;

import java.io.File;
import java.util.Set;

/**
 * Built with {@link Builder}.
 */
public class RealmConfiguration {

    private static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final Set<Class<? extends RealmModel>> realmObjectClasses;
    /** Kept but never called: an in-memory store has nothing to compact. */
    private final CompactOnLaunchCallback compactOnLaunch;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.realmObjectClasses = builder.realmObjectClasses;
        this.compactOnLaunch = builder.compactOnLaunch;
    }

    /**
     * The absolute path of the Realm file: directory plus name.
     */
    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    /** Null when no module was given, which allows every model class. */
    Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return realmObjectClasses;
    }

    /**
     * Defaults: the directory given to Realm.init, the name "default.realm", schema version 0, no
     * migration, every model class.
     */
    public static class Builder {
        private File directory;
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private Set<Class<? extends RealmModel>> realmObjectClasses;
        private CompactOnLaunchCallback compactOnLaunch;

        public Builder() {
            this.directory = Realm.getDefaultDirectory();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder directory(File directory) {
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            if (directory.isFile()) {
                throw new IllegalArgumentException("'dir' is a file, not a directory: " + directory.getAbsolutePath() + ".");
            }
            this.directory = directory;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        /**
         * Replaces the classes this Realm may hold by those of the given @RealmModule modules.
         */
        public Builder modules(Object baseModule, Object... additionalModules) {
            Object[] modules = new Object[additionalModules.length + 1];
            modules[0] = baseModule;
            System.arraycopy(additionalModules, 0, modules, 1, additionalModules.length);
            this.realmObjectClasses = RealmCache.moduleClasses(modules);
            return this;
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback compactOnLaunch) {
            if (compactOnLaunch == null) {
                throw new IllegalArgumentException("A non-null compactOnLaunch must be provided");
            }
            this.compactOnLaunch = compactOnLaunch;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
