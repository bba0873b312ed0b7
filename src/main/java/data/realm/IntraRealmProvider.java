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
 * Builds configurations for "intra.realm" and caches one per region. The context must be injected
 * before any region configuration is requested or a migration reports a failure.
 */
public class IntraRealmProvider implements RealmProvider {
    Context context;

    private Map<AppRegion, RealmConfiguration> realms = new HashMap<>();

    /**
     * Incremental migration.
     */
    private void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Same version means nothing to migrate, so the schema is left untouched. Otherwise every
        // gate below whose version is newer than the stored one runs, in order, so a file several
        // versions behind passes through each later block.
        if (oldVersion == newVersion) {
            return;
        }
        RealmSchema schema = realm.s();

        // The Area and InfoItem steps each have their own try, so a failure in one skips neither
        // the other nor any later block.
        if (oldVersion < IntraRealmVersion.UKRAINIAN_TRANSLATION.getVersion()) {
            // Null means the stored file has no Area schema, and this step is skipped.
            RealmObjectSchema areaSchema = schema.e("Area");
            if (areaSchema != null) {
                try {
                    areaSchema
                            .a("nameUK", String.class, FieldAttribute.REQUIRED);
                } catch (Exception e) {
                    // ignore
                }
            }
            RealmObjectSchema infoItemSchema = schema.e("InfoItem");
            if (infoItemSchema != null) {
                try {
                    infoItemSchema
                            .a("nameUK", String.class, FieldAttribute.REQUIRED)
                            .a("urlUK", String.class, FieldAttribute.REQUIRED);
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        if (oldVersion < IntraRealmVersion.EXTENDED_AREA.getVersion()) {
            RealmObjectSchema areaSchema = schema.e("Area");
            if (areaSchema != null) {
                try {
                    // The "parent" entry refers back to the Area schema itself.
                    areaSchema
                            .a("shortcut", String.class)
                            .a("latitude", Double.class)
                            .a("longitude", Double.class)
                            .a("isOrganizational", Boolean.TYPE, FieldAttribute.REQUIRED)
                            .a("isZalreLio", Boolean.TYPE, FieldAttribute.REQUIRED)
                            .d("parent", areaSchema);
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        // Unlike the earlier blocks, everything here shares one try that catches Throwable and
        // reports it. A failure stops the rest of this block instead of being ignored.
        if (oldVersion < IntraRealmVersion.OUTING_MOUNTAIN_RESCUE_INTEGRATION.getVersion()) {
            // Every new schema in this block is created only when Area exists, because all of them
            // sit inside this null check.
            RealmObjectSchema areaSchema = schema.e("Area");
            if (areaSchema != null) {
                try {
                    areaSchema
                            .a("isOutingBook", Boolean.class, FieldAttribute.REQUIRED)
                            // provide name for each language explicitly
                            .a("nameCS", String.class, FieldAttribute.REQUIRED)
                            .a("nameSK", String.class, FieldAttribute.REQUIRED)
                            .a("namePL", String.class, FieldAttribute.REQUIRED)
                            .a("nameVI", String.class, FieldAttribute.REQUIRED)
                            .a("nameHU", String.class, FieldAttribute.REQUIRED);
                    // The station is defined before the warning because the warning references it.
                    RealmObjectSchema station = schema.c("ZalreLioStation")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("title", String.class, FieldAttribute.REQUIRED)
                            .d("area", areaSchema);
                    schema.c("ZalreLioWarning")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("title", String.class)
                            .a("message", String.class, FieldAttribute.REQUIRED)
                            .a("created", Date.class, FieldAttribute.REQUIRED)
                            .d("area", areaSchema)
                            .d("station", station);

                    // avalanches
                    RealmObjectSchema at = schema.c("ZalreLioAvalancheTendency")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("typeRaw", String.class, FieldAttribute.REQUIRED);
                    // The elevation range is defined before problem and danger because both
                    // reference it.
                    RealmObjectSchema aer = schema.c("ZalreLioElevationRange")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("boundaryMin", Integer.class)
                            .a("boundaryMax", Integer.class);
                    RealmObjectSchema aap = schema.c("ZalreLioAvalancheProblem")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("typeRaw", String.class, FieldAttribute.REQUIRED)
                            .c("aspectRangesRaw", String.class)
                            .m("aspectRangesRaw", true)
                            .d("elevationRange", aer);
                    RealmObjectSchema aad = schema.c("ZalreLioAvalancheDanger")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("levelRaw", Integer.TYPE)
                            .d("elevationRange", aer);
                    // Needs the area, problem, danger and tendency schemas defined above.
                    schema.c("ZalreLioAvalanche")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("descriptionEN", String.class)
                            .a("descriptionDE", String.class)
                            .a("descriptionUK", String.class)
                            .a("validFrom", Date.class)
                            .a("validTo", Date.class)
                            .a("created", Date.class, FieldAttribute.REQUIRED)
                            .d("area", areaSchema)
                            .b("problems", aap)
                            .b("dangers", aad)
                            .d("tendency", at);

                    // outings
                    RealmObjectSchema oa = schema.c("OutingActivity")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("name", String.class, FieldAttribute.REQUIRED);
                    RealmObjectSchema orp = schema.c("OutingRoutePoint")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("name", String.class, FieldAttribute.REQUIRED)
                            .a("dateTime", Date.class)
                            .a("latitude", Double.class)
                            .a("longitude", Double.class);
                    // contacts for outing (reused for partners)
                    RealmObjectSchema oc = schema.c("OutingContact")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("name", String.class, FieldAttribute.REQUIRED)
                            .a("phone", String.class, FieldAttribute.REQUIRED)
                            .a("email", String.class);
                    // Outing references the activity, contact and route point schemas above. The
                    // same contact schema backs both contacts and partners.
                    schema.c("Outing")
                            .a("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                            .a("confirmTarget", Boolean.TYPE, FieldAttribute.REQUIRED)
                            .a("confirmed", Boolean.TYPE, FieldAttribute.REQUIRED)
                            .d("area", areaSchema)
                            .d("outingActivity", oa)
                            .a("created", Date.class, FieldAttribute.REQUIRED)
                            .a("updated", Date.class)
                            .b("contacts", oc)
                            .b("partners", oc)
                            .b("routePoints", orp);

                } catch (Throwable e) {
                    // Reporting needs the injected context, which is why migrate is an instance
                    // method, unlike the POI one.
                    CrashReporter.recordException(context, e);
                }
            }
        }
    }

    /**
     * The limit is 52,428,800 bytes and the check is strict, so a file of exactly 50 MB never
     * compacts. For example, an 80 MB file with 30 MB used gives 0.375 and compacts. The size
     * guard also keeps size off zero in the division.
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
     * Shared by createRealm and getRealm, so both get the same migration and compaction callbacks
     * and the current IntraRealmVersion.
     */
    private RealmConfiguration.Builder buildConfiguration() {
        return new RealmConfiguration.Builder()
                .i("intra.realm") // custom name
                .j(IntraRealmVersion.current().getVersion())
                .h(new IntraRealmModule())
                .g((realm, oldVersion, newVersion) -> IntraRealmProvider.this.migrate(realm, oldVersion, newVersion))
                .d((size, usedSize) -> IntraRealmProvider.shouldCompact(size, usedSize));
    }

    /**
     * Built fresh on every call, with no region path and no caching.
     */
    @Override
    public RealmConfiguration createRealm() {
        return buildConfiguration().b();
    }

    /**
     * Returns null only when no configuration is found for the region.
     */
    @Override
    public Realm getDynamicRealm(AppRegion region) throws Throwable {
        RealmConfiguration config = getRealm(region);
        if (config == null) {
            return null;
        }
        return Realm.j0(config);
    }

    /**
     * Goes through the same per-region cache as getRealm.
     */
    @Override
    public RealmConfiguration getDefaultRealm() {
        return getRealm(AppRegion.getDefault());
    }

    /**
     * The first call for a region builds and caches its configuration, and later calls return that
     * same object. The path is the files directory plus the region's normalized code, so regions
     * with different codes get different paths.
     */
    @Override
    public RealmConfiguration getRealm(AppRegion region) {
        RealmConfiguration config = realms.get(region);
        if (config == null) {
            config = buildConfiguration()
                    .e(new File(context.getFilesDir().getAbsolutePath() + File.separator + region.getNormalizedCode()))
                    .b();
            realms.put(region, config);
        }
        return config;
    }

    /**
     * Same as getDynamicRealm for the default region.
     */
    public Realm getDefaultDynamicRealm() throws Throwable {
        RealmConfiguration config = getDefaultRealm();
        if (config == null) {
            return null;
        }
        return Realm.j0(config);
    }
}
