/*
 * Recovers and resets Realm databases for two providers. clearCaches first runs migrateRealm on
 * the POI and intra providers: when only the created realm file exists, it is copied to the
 * default path, and the created realm and its lock file are then deleted. It then calls
 * deleteRealm for every region in AppRegionStore.allRegions with the cache provider and every
 * alarm region with the POI provider. A realm that opens is simply closed, while one that fails to
 * open is deleted. Failures go to CrashReporter with the injected context instead of being thrown.
 */
package oblarel;

import android.content.Context;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.diagnostics.CrashReporter;

import data.realm.IntraRealmProvider;
import data.realm.PoiRealmProvider;
import data.realm.RealmProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

public class RealmCleaner {
    PoiRealmProvider realmProvider;
    IntraRealmProvider cacheProvider;
    Context context;

    /**
     * Keeps every directory of the realm path except the last fragment, the file name, and appends
     * lockFileName; "/data/app/files/poi.realm" with "x.lock" gives "/data/app/files/x.lock".
     * Empty fragments, such as the one before a leading separator, are skipped, and the result
     * always starts with a separator.
     */
    private File lockFileFor(RealmConfiguration realm, String lockFileName) {
        String dbPath = realm.getPath();
        String[] pathFragments = dbPath.split(File.separator);
        //Should have path fragments
        if (pathFragments.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pathFragments.length - 1; ++i) {
            if (pathFragments[i].length() != 0) {
                sb.append(File.separator).append(pathFragments[i]);
            }
        }
        sb.append(File.separator).append(lockFileName);
        return new File(sb.toString());
    }

    private void migrateRealm(RealmProvider provider) {
        RealmConfiguration defaultRealm = provider.getDefaultRealm();
        RealmConfiguration newRealm = provider.createRealm();
        if (defaultRealm == null || newRealm == null) {
            return;
        }
        File defaultRealmFile = new File(defaultRealm.getPath());
        File newRealmFile = new File(newRealm.getPath());
        // Migrates only when the default file is absent and the created one exists, so an existing
        // default realm is never overwritten.
        if (!defaultRealmFile.exists() && newRealmFile.exists()) {
            try {
                Realm realmToClose = Realm.getInstance(newRealm);
                if (realmToClose == null) {
                    return;
                }
                try {
                    realmToClose.writeCopyTo(defaultRealmFile);
                } finally {
                    realmToClose.close();
                }
                if (Realm.deleteRealm(newRealm)) {
                    //Operation succeeded
                    //delete lock file?
                    File lockFile = lockFileFor(newRealm, "poi.realm.lock");
                    if (lockFile != null && lockFile.exists()) {
                        lockFile.delete();
                    }

                }
            } catch (Throwable e) {
                CrashReporter.recordException(context, e);
            }
        }

    }

    private void deleteRealm(RealmProvider provider, AppRegion appRegion) {
        try {
            // A non-null dynamic realm means the file opens; it is closed and kept, and the method
            // returns.
            Realm openedDynamicRealm = provider.getDynamicRealm(appRegion);
            if (openedDynamicRealm != null) {
                openedDynamicRealm.close();
                return;
            }
        } catch (Throwable ex) {
            CrashReporter.recordException(context, ex);
        }
        //Reached only if the realm could not be opened
        RealmConfiguration realmToDelete = provider.getRealm(appRegion);
        if (realmToDelete == null) {
                return;
        }
        try {
            Realm.deleteRealm(realmToDelete);
        } catch (Throwable ex) {
            CrashReporter.recordException(context, ex);
        }
    }

    private void deleteAllRealms() {
        for (AppRegion appRegion : AppRegionStore.allRegions()) {
            deleteRealm(cacheProvider, appRegion);
        }
        for (AppRegion appRegion : AppRegionStore.alarmRegions) {
            deleteRealm(realmProvider, appRegion);
        }
    }

    public void clearCaches() {
        //First, copy existing realms to their default location
        migrateRealm(realmProvider);
        migrateRealm(cacheProvider);

        //Now, erase the realms that cannot be opened
        deleteAllRealms();
    }
}
