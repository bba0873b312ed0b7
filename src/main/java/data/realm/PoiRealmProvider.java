/*
 * Builds and caches Realm configurations for a file named poi.realm, one per app region, using
 * PoiRealmVersion for the schema version and PoiRealmModule for the classes. Each configuration is
 * built by buildConfiguration, which adds migratePoi and the compaction check. getRealm places the
 * configuration in a region subdirectory of the files directory and stores it in a map for later
 * calls. The migration here is static and reads no context, so context is needed only by getRealm.
 */
package data.realm;

import android.content.Context;

import app.deeplink.AppRegion;

import com.jalmetix.zachranka.core.data.model.realm.PoiRealmModule;

import poi.PoiRealmVersion;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PoiRealmProvider implements RealmProvider {
    /**
     * Set by PoiRealmProviderInjector; getRealm reads it, so it must be assigned before the first
     * call.
     */
    Context context;
    /**
     * Per-region cache; each region's configuration is built once.
     */
    private Map<AppRegion, RealmConfiguration> realms = new HashMap<>();

    /**
     * Incremental migration.
     */
    private static void migratePoi(DynamicRealm realm, long oldVersion, long newVersion) {
        if (oldVersion == newVersion) {
            return;
        }
        RealmSchema schema = realm.getSchema();

        // Adds a required Ukrainian name to PoiAttribute. A missing class is skipped, and an
        // addField exception is ignored so that later steps still run.
        if (oldVersion < PoiRealmVersion.UKRAINIAN_TRANSLATION.getVersion()) {
            RealmObjectSchema poiAttributeSchema = schema.get("PoiAttribute");
            if (poiAttributeSchema != null) {
                try {
                    poiAttributeSchema.addField("nameUK", String.class, FieldAttribute.REQUIRED);
                } catch (Exception e) {
                    // ignore
                }
            }

        }
        // Adds an optional validFrom date to Poi.
        if (oldVersion < PoiRealmVersion.VALID_FROM.getVersion()) {
            RealmObjectSchema poiSchema = schema.get("Poi");
            if (poiSchema != null) {
                try {
                    poiSchema.addField("validFrom", Date.class);
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        // Makes address and coordinates nullable on Poi. The three calls share one try block, so a
        // failure on address leaves latitude and longitude unchanged.
        if (oldVersion < PoiRealmVersion.OPTIONAL_LOCATION.getVersion()) {
            RealmObjectSchema poiSchema = schema.get("Poi");
            if (poiSchema != null) {
                try {
                    poiSchema
                            .setRequired("address", false)
                            .setRequired("latitude", false)
                            .setRequired("longitude", false);
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Example: a 100 MB file with 49 MB used gives a ratio of 0.49 and is compacted; with 50 MB
     * used the ratio is 0.5 and it is not. Files of 52,428,800 bytes or less are never compacted.
     */
    private static boolean shouldCompact(long size, long usedSize) {
        // Compact when the file is over 50 MB and less than half of it is used
        if (size > 50 * 1024 * 1024) {
            double ratio = ((double) usedSize) / ((double) size);
            return ratio < 0.5;
        }
        return false;
    }

    /**
     * Returns a new builder on each call. The migration is a static reference because migratePoi
     * uses no instance state.
     */
    private RealmConfiguration.Builder buildConfiguration() {
        return new RealmConfiguration.Builder()
                .name("poi.realm") // custom name
                .schemaVersion(PoiRealmVersion.current().getVersion())
                .modules(new PoiRealmModule())
                .migration((realm, oldVersion, newVersion) -> PoiRealmProvider.migratePoi(realm, oldVersion, newVersion))
                .compactOnLaunch((size, usedSize) -> PoiRealmProvider.shouldCompact(size, usedSize));
    }

    /**
     * Has no region directory and no caching, unlike getRealm.
     */
    @Override
    public RealmConfiguration createRealm() {
        return buildConfiguration().build();
    }

    /**
     * The returned Realm is reference-counted and must be closed by the caller.
     */
    @Override
    public Realm getDynamicRealm(AppRegion region) throws Throwable {
        RealmConfiguration config = getRealm(region);
        if (config == null) {
            return null;
        }
        return Realm.getInstance(config);
    }

    @Override
    public RealmConfiguration getDefaultRealm() {
        return getRealm(AppRegion.getDefault());
    }

    /**
     * On a region's first request, builds the configuration with the region's normalized-code
     * subdirectory and stores it; later calls return the same object.
     */
    @Override
    public RealmConfiguration getRealm(AppRegion region) {
        RealmConfiguration config = realms.get(region);
        if (config == null) {
            config = buildConfiguration()
                    .directory(new File(context.getFilesDir().getAbsolutePath() + File.separator + region.getNormalizedCode()))
                    .build();
            realms.put(region, config);
        }
        return config;
    }
}
