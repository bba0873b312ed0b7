/*
 * Builds and caches Realm configurations for a database file named intra.realm, one per app
 * region, each in its own subdirectory of the app's files directory. Every configuration comes
 * from buildConfiguration, which sets the schema version from IntraRealmVersion.current(),
 * registers IntraRealmModule, sends upgrades through migrate and decides on compaction through
 * shouldCompact. getRealm builds a region's configuration on its first request and returns the
 * cached object after that. The Realm-returning methods open an instance from that configuration.
 * The context field must be injected before getRealm is called or a migration runs, because both
 * read it.
 */
package data.realm;

import android.content.Context;

import intra.IntraRealmVersion;

import app.deeplink.AppRegion;
import app.diagnostics.CrashReporter;

import com.jalmetix.zachranka.core.data.model.realm.IntraRealmModule;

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

/**
 * Implements RealmProvider for the intra database; IntraRealmProviderFactory sets context through
 * the injector straight after construction.
 */
public class IntraRealmProvider implements RealmProvider {
    /**
     * Package-private so IntraRealmProviderInjector can assign it; getRealm reads it for the files
     * directory and migrate reads it for crash reporting.
     */
    Context context;

    /**
     * Per-region cache, so each region's configuration is built once and the same object is
     * returned on later calls.
     */
    private Map<AppRegion, RealmConfiguration> realms = new HashMap<>();

    /**
     * Incremental migration.
     */
    private void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Realm passes the stored file's version as oldVersion and the configured schemaVersion as
        // newVersion; equal values mean there is nothing to change.
        if (oldVersion == newVersion) {
            return;
        }
        // The schema is edited in place. The blocks below run in the order written, and each one
        // runs when the stored version is below its step's version, so a file that is several
        // steps behind gets every missing step in one pass.
        RealmSchema schema = realm.getSchema();

        // Adds a required Ukrainian name to Area, and a Ukrainian name and URL to InfoItem. A
        // class absent from the schema is skipped. An exception from addField, such as the one
        // Realm throws for a field that already exists, is ignored so that later steps still run.
        if (oldVersion < IntraRealmVersion.UKRAINIAN_TRANSLATION.getVersion()) {
            RealmObjectSchema areaSchema = schema.get("Area");
            if (areaSchema != null) {
                try {
                    areaSchema
                            .addField("nameUK", String.class, FieldAttribute.REQUIRED);
                } catch (Exception e) {
                    // ignore
                }
            }
            RealmObjectSchema infoItemSchema = schema.get("InfoItem");
            if (infoItemSchema != null) {
                try {
                    infoItemSchema
                            .addField("nameUK", String.class, FieldAttribute.REQUIRED)
                            .addField("urlUK", String.class, FieldAttribute.REQUIRED);
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        if (oldVersion < IntraRealmVersion.EXTENDED_AREA.getVersion()) {
            RealmObjectSchema areaSchema = schema.get("Area");
            if (areaSchema != null) {
                try {
                    // Adds an optional shortcut and coordinates, two required boolean flags and a
                    // parent link; passing areaSchema itself makes parent point from Area to Area.
                    areaSchema
                            .addField("shortcut", String.class)
                            .addField("latitude", Double.class)
                            .addField("longitude", Double.class)
                            .addField("isOrganizational", Boolean.TYPE, FieldAttribute.REQUIRED)
                            .addField("isZalreLio", Boolean.TYPE, FieldAttribute.REQUIRED)
                            .addRealmObjectField("parent", areaSchema);
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        // Adds the outing flag and per-language names to Area, then creates the station, warning,
        // avalanche and outing classes. All of this shares one try block. If any call throws, the
        // remaining classes in the block are not created, and the throwable goes to CrashReporter
        // instead of failing the migration.
        if (oldVersion < IntraRealmVersion.OUTING_MOUNTAIN_RESCUE_INTEGRATION.getVersion()) {
            RealmObjectSchema areaSchema = schema.get("Area");
            if (areaSchema != null) {
                try {
                    areaSchema
                            .addField("isOutingBook", Boolean.class, FieldAttribute.REQUIRED)
                            // provide name for each language explicitly
                            .addField("nameCS", String.class, FieldAttribute.REQUIRED)
                            .addField("nameSK", String.class, FieldAttribute.REQUIRED)
                            .addField("namePL", String.class, FieldAttribute.REQUIRED)
                            .addField("nameVI", String.class, FieldAttribute.REQUIRED)
                            .addField("nameHU", String.class, FieldAttribute.REQUIRED);
                    // The station must be created before ZalreLioWarning because the warning links
                    // to it; both classes also link to Area.
                    RealmObjectSchema station = schema.create("ZalreLioStation")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("title", String.class, FieldAttribute.REQUIRED)
                            .addRealmObjectField("area", areaSchema);
                    schema.create("ZalreLioWarning")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("title", String.class)
                            .addField("message", String.class, FieldAttribute.REQUIRED)
                            .addField("created", Date.class, FieldAttribute.REQUIRED)
                            .addRealmObjectField("area", areaSchema)
                            .addRealmObjectField("station", station);

                    // avalanches
                    RealmObjectSchema at = schema.create("ZalreLioAvalancheTendency")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("typeRaw", String.class, FieldAttribute.REQUIRED);
                    // The elevation range must exist before the problem and danger classes, since
                    // both link to it.
                    RealmObjectSchema aer = schema.create("ZalreLioElevationRange")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("boundaryMin", Integer.class)
                            .addField("boundaryMax", Integer.class);
                    // setRequired on the string list means its elements may not be null.
                    RealmObjectSchema aap = schema.create("ZalreLioAvalancheProblem")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("typeRaw", String.class, FieldAttribute.REQUIRED)
                            .addRealmListField("aspectRangesRaw", String.class)
                            .setRequired("aspectRangesRaw", true)
                            .addRealmObjectField("elevationRange", aer);
                    // levelRaw uses the primitive int type, so unlike the Integer bounds of the
                    // elevation range it cannot hold null.
                    RealmObjectSchema aad = schema.create("ZalreLioAvalancheDanger")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("levelRaw", Integer.TYPE)
                            .addRealmObjectField("elevationRange", aer);
                    // Created after the tendency, problem and danger classes because it links to
                    // the tendency and holds lists of problems and dangers.
                    schema.create("ZalreLioAvalanche")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("descriptionEN", String.class)
                            .addField("descriptionDE", String.class)
                            .addField("descriptionUK", String.class)
                            .addField("validFrom", Date.class)
                            .addField("validTo", Date.class)
                            .addField("created", Date.class, FieldAttribute.REQUIRED)
                            .addRealmObjectField("area", areaSchema)
                            .addRealmListField("problems", aap)
                            .addRealmListField("dangers", aad)
                            .addRealmObjectField("tendency", at);

                    // outings
                    RealmObjectSchema oa = schema.create("OutingActivity")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("name", String.class, FieldAttribute.REQUIRED);
                    // Route points keep their date and coordinates optional; only the primary-key
                    // id and the name are required.
                    RealmObjectSchema orp = schema.create("OutingRoutePoint")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("name", String.class, FieldAttribute.REQUIRED)
                            .addField("dateTime", Date.class)
                            .addField("latitude", Double.class)
                            .addField("longitude", Double.class);
                    // contacts for outing (reused for partners)
                    RealmObjectSchema oc = schema.create("OutingContact")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("name", String.class, FieldAttribute.REQUIRED)
                            .addField("phone", String.class, FieldAttribute.REQUIRED)
                            .addField("email", String.class);
                    // contacts and partners are two separate lists of the same OutingContact
                    // class. The activity, route point and contact classes are created before
                    // Outing because it refers to all of them.
                    schema.create("Outing")
                            .addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .addField("confirmTarget", Boolean.TYPE, FieldAttribute.REQUIRED)
                            .addField("confirmed", Boolean.TYPE, FieldAttribute.REQUIRED)
                            .addRealmObjectField("area", areaSchema)
                            .addRealmObjectField("outingActivity", oa)
                            .addField("created", Date.class, FieldAttribute.REQUIRED)
                            .addField("updated", Date.class)
                            .addRealmListField("contacts", oc)
                            .addRealmListField("partners", oc)
                            .addRealmListField("routePoints", orp);

                } catch (Throwable e) {
                    // Reads the injected context, so context must be set before any Realm using
                    // this configuration is first opened.
                    CrashReporter.recordException(context, e);
                }
            }
        }
    }

    /**
     * Realm calls this when a file is opened, with sizes in bytes. Example: a 60 MB file with 20
     * MB used gives a ratio of 0.33, so it is compacted. A 40 MB file is never compacted, whatever
     * its usage. A file of exactly 52,428,800 bytes does not count as over the limit.
     */
    private static boolean shouldCompact(long size, long usedSize) {
        // Compact when the file is over 50 MB and less than half of it is used
        if (size > 50 * 1024 * 1024) {
            // Casting both values to double avoids long division, which would truncate every ratio
            // below 1 to 0.
            double ratio = ((double) usedSize) / ((double) size);
            return ratio < 0.5;
        }
        return false;
    }

    /**
     * Returns a new builder on each call, so getRealm can add a region directory without affecting
     * other configurations. The migration lambda captures this instance so that migrate can reach
     * context.
     */
    private RealmConfiguration.Builder buildConfiguration() {
        return new RealmConfiguration.Builder()
                .name("intra.realm") // custom name
                .schemaVersion(IntraRealmVersion.current().getVersion())
                .modules(new IntraRealmModule())
                .migration((realm, oldVersion, newVersion) -> IntraRealmProvider.this.migrate(realm, oldVersion, newVersion))
                .compactOnLaunch((size, usedSize) -> IntraRealmProvider.shouldCompact(size, usedSize));
    }

    /**
     * Builds without a directory, so the file goes to the library's default location rather than a
     * region subfolder, and the result is not cached.
     */
    @Override
    public RealmConfiguration createRealm() {
        return buildConfiguration().build();
    }

    /**
     * Opens a Realm from the region's cached configuration; Realm instances are reference-counted,
     * so the caller must close the one it receives.
     */
    @Override
    public Realm getDynamicRealm(AppRegion region) throws Throwable {
        RealmConfiguration config = getRealm(region);
        if (config == null) {
            return null;
        }
        return Realm.getInstance(config);
    }

    /**
     * Uses the same cache as getRealm, keyed by AppRegion.getDefault().
     */
    @Override
    public RealmConfiguration getDefaultRealm() {
        return getRealm(AppRegion.getDefault());
    }

    /**
     * On a region's first request, builds a configuration that places intra.realm under the files
     * directory in a folder named by the region's normalized code, then stores it. Each region
     * with a distinct code therefore gets a separate file. If context is not yet set, getFilesDir
     * fails.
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

    /**
     * Opens the default region's Realm, which the caller must close. This method is not declared
     * in RealmProvider, so callers need the concrete type.
     */
    public Realm getDefaultDynamicRealm() throws Throwable {
        RealmConfiguration config = getDefaultRealm();
        if (config == null) {
            return null;
        }
        return Realm.getInstance(config);
    }
}
