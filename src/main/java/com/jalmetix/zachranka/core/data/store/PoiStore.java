/*
 * Keeps points of interest for each region in a Realm database. It refreshes them from a paged
 * network request when forced or when the stored update time is older than twelve hours, and it
 * can seed an empty database from bundled JSON assets. observePois follows the load-or-fetch path:
 * fetch all pages, emit them, write them in the background and record the time, and fall back to
 * stored POIs on error. Read methods open a Realm for each call, copy results out and tag them
 * with the region. They send failures to the crash reporter and return null or an empty list.
 * buildPoiQuery and getFilteredPois filter by category, validity, coordinates, regions and search
 * predicates, then sort by distance or by name.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;
import android.text.TextUtils;

import observers.CompletableObserver;
import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import poi.PointOfInterest;
import poi.PoiAttribute;
import poi.PoiCategory;
import poi.PoiRegion;

import app.diagnostics.CrashReporter;

import datetime.util.DateTimeConversions;

import data.realm.PoiRealmProvider;

import app.poi.PoiListUseCase;

import app.storage.HawkStorage;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;

import org.threeten.bp.LocalDateTime;

import com.google.gson.Gson;

public class PoiStore {

    HawkStorage cache;
    PoiRealmProvider realmProvider;
    Gson gson;
    Context context;

    /**
     * One timestamp key per region, built from its lower-case code.
     */
    private String updateDateKey(AppRegion country) {
        return "com.jalmetix.zachranka.at.intra." + country.getLowerCode() + ".poiUpdateDate";
    }

    public LocalDateTime getLastUpdate(AppRegion country) {
        return cache.getText(updateDateKey(country), null);
    }

    public void setLastUpdate(AppRegion country, LocalDateTime updateDate) {
        cache.put(updateDateKey(country), updateDate);
    }

    /**
     * 43200 seconds is twelve hours. Example: a last update at 08:00 becomes due only after 20:00.
     * A missing timestamp is always due.
     */
    public boolean isUpdateDue(AppRegion region) {
        LocalDateTime lastUpdate = getLastUpdate(region);
        if (lastUpdate == null) {
            return true;
        }
        // stale after twelve hours
        return lastUpdate.plusSeconds(43200L).isBefore(DateTimeConversions.now());
    }

    /**
     * Deferring moves the due check and any Realm read to subscription time.
     */
    public Single<List<PointOfInterest>> observePois(final AppRegion region, boolean forceUpdate) {
        return Single.defer(() -> loadOrFetch(forceUpdate, region));
    }

    /**
     * getAllPois inside onErrorReturnItem is evaluated while the chain is built. On a failed
     * fetch, the subscriber therefore gets the POIs stored before this call. Saving runs on the IO
     * scheduler via observeOn.
     */
    private SingleSource<List<PointOfInterest>> loadOrFetch(boolean forceUpdate, final AppRegion region) throws Throwable {
        if (forceUpdate || isUpdateDue(region)) {
            return Single.<List<PointOfInterest>>create(singleEmitter -> fetchAllPages(region, singleEmitter))
                    .observeOn(schedulers.IoScheduler.get()).doOnSuccess(it -> saveAndMarkUpdated(region, it))
                    .onErrorReturnItem(getAllPois(region));
        }
        return Single.just(getAllPois(region));
    }

    private void fetchAllPages(AppRegion region, SingleEmitter<List<PointOfInterest>> emitter) throws Throwable {
        fetchPages(region, 1, new ArrayList<>(), emitter);
    }

    /**
     * Requests one page of up to 1000 POIs and recurses from the success callback with a new list
     * holding the earlier pages plus this page. Each POI is tagged with the region. Paging ends on
     * an empty page, or once the page number reaches pageCount. A null or disposed emitter
     * receives nothing.
     */
    public void fetchPages(final AppRegion region, final int page, final List<PointOfInterest> pois, final SingleEmitter<List<PointOfInterest>> emitter) {
        new PoiListUseCase(region, page, 1000).subscribe(new ResultObserver<IntraListResponse<PointOfInterest>>() {
            @Override
            public void onSuccess(IntraListResponse<PointOfInterest> response) {
                super.onSuccess(response);

                List<PointOfInterest> pagedPois = new ArrayList<>(pois);

                for (PointOfInterest poi : response.items()) {
                    pagedPois.add(poi.withCountry(region));
                }

                if (response.items().isEmpty() || response.pagination().getPage() >= response.pagination().getPageCount()) {
                    if (emitter != null && !emitter.isDisposed()) {
                        emitter.onSuccess(pagedPois);
                    }
                } else {
                    fetchPages(region, page + 1, pagedPois, emitter);
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }
        });
    }

    /**
     * The save is subscribed without waiting for it. The timestamp is set at once, whether or not
     * the write succeeds.
     */
    private void saveAndMarkUpdated(AppRegion region, List<PointOfInterest> pois) throws Throwable {
        saveCompletable(pois, region).subscribe(new CompletableObserver() {
        });
        setLastUpdate(region, DateTimeConversions.now());
    }

    private Completable saveCompletable(final List<PointOfInterest> pois, final AppRegion region) {
        return Completable.defer(() -> saveToRealm(region, pois))
                .subscribeOn(schedulers.IoScheduler.get());
    }

    /**
     * The Realm is closed after the transaction. Any failure is recorded and returned as an error
     * Completable.
     */
    private CompletableSource saveToRealm(AppRegion region, final List<PointOfInterest> pois) throws Throwable {
        try {
            try (Realm dynamicRealm = realmProvider.getDynamicRealm(region)) {
                dynamicRealm.executeTransaction(realm -> replaceAllPois(pois, realm));
            }
            return Completable.complete();
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
            return Completable.error(th);
        }
    }

    /**
     * All of this runs in one transaction. It finds stored POIs whose id is absent from the new
     * list, clears every PoiRegion, PoiAttribute and PoiCategory, deletes the POIs it found, then
     * inserts or updates the new list.
     */
    private static void replaceAllPois(final List<PointOfInterest> pois, Realm realm) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (PointOfInterest pointOfInterest : pois) {
            arrayList.add(pointOfInterest.getId());
        }

        RealmQuery<PointOfInterest> query = realm.where(PointOfInterest.class);
        // With an empty list the query is unfiltered, so every stored POI is deleted.
        if (!arrayList.isEmpty()) {
            query = query.not().in("id", arrayList.toArray(new Integer[0]));
        }
        RealmResults<PointOfInterest> results = query.findAll();

        realm.delete(PoiRegion.class);
        realm.delete(PoiAttribute.class);

        realm.delete(PoiCategory.class);
        results.deleteAllFromRealm();

        realm.copyToRealmOrUpdate(pois);
    }

    /**
     * Returns a detached copy tagged with the region. It returns null when no category has that id
     * or when the read fails.
     */
    public PoiCategory getCategoryById(int i, AppRegion appRegion) {
        PoiCategory poiCategory = null;
        try (Realm dynamicRealm = realmProvider.getDynamicRealm(appRegion)) {
            PoiCategory poiCategory2 = dynamicRealm.where(PoiCategory.class).equalTo("id", i).findFirst();
            if (poiCategory2 != null) {
                poiCategory = dynamicRealm.copyFromRealm(poiCategory2).withCountry(appRegion);
            }
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
        }
        return poiCategory;
    }

    /**
     * Same lookup as getCategoryById but for a POI. It returns null when the id is absent or the
     * read fails.
     */
    public PointOfInterest getPoiById(int i, AppRegion appRegion) {
        PointOfInterest pointOfInterest = null;
        try (Realm dynamicRealm = realmProvider.getDynamicRealm(appRegion)) {
            PointOfInterest pointOfInterest2 = dynamicRealm.where(PointOfInterest.class).equalTo("id", i).findFirst();
            if (pointOfInterest2 != null) {
                pointOfInterest = dynamicRealm.copyFromRealm(pointOfInterest2).withCountry(appRegion);
            }
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
        }
        return pointOfInterest;
    }

    /**
     * Returns detached copies of the PoiRegion objects whose id is in the list, each tagged with
     * the region. It returns an empty list on error.
     */
    public List<PoiRegion> getPoisByIds(List<Integer> list, AppRegion appRegion) {
        try (Realm dynamicRealm = realmProvider.getDynamicRealm(appRegion)) {
            List<PoiRegion> regions = dynamicRealm.copyFromRealm(dynamicRealm.where(PoiRegion.class).in("id", list.toArray(new Integer[0])).findAll());
            Iterator<PoiRegion> it = regions.iterator();
            while (it.hasNext()) {
                it.next().withCountry(appRegion);
            }
            return regions;
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
            return new ArrayList();
        }
    }

    /**
     * Returns the distinct regions, by id, that contain at least one enabled POI in this category.
     * It uses the category's own country to choose the Realm, and returns an empty list on error.
     */
    public List<PoiRegion> getPoisByCategory(PoiCategory poiCategory) {
        try (Realm dynamicRealm = realmProvider.getDynamicRealm(poiCategory.country)) {
            List<PoiRegion> regions = dynamicRealm.copyFromRealm(dynamicRealm.where(PoiRegion.class).equalTo("pois.enabled", true).isNotEmpty("pois.categories").equalTo("pois.categories.id", poiCategory.getId()).distinct("id").findAll());
            Iterator<PoiRegion> it = regions.iterator();
            while (it.hasNext()) {
                it.next().withCountry(poiCategory.country);
            }
            return regions;
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
            return Collections.emptyList();
        }
    }

    /**
     * The validity window compares against the current time. i selects coordinates: 0 keeps POIs
     * with latitude and longitude, 1 keeps POIs without them, and any other value keeps both. A
     * null region set adds no region filter. The result is a live RealmResults, or null on error.
     */
    public RealmResults<PointOfInterest> buildPoiQuery(PoiCategory poiCategory, Set<PoiRegion> set, Set<String> set2, int i) {
        try {
            Realm dynamicRealm = realmProvider.getDynamicRealm(poiCategory.country);
            RealmQuery<PointOfInterest> query = dynamicRealm.where(PointOfInterest.class).beginGroup().lessThanOrEqualTo("validFrom", new Date()).or().isNull("validFrom").endGroup().beginGroup().greaterThanOrEqualTo("validTo", new Date()).or().isNull("validTo").endGroup().equalTo("enabled", true).isNotEmpty("categories").equalTo("categories.id", poiCategory.getId());
            if (i == 0) {
                query = query.isNotNull("latitude").isNotNull("longitude");
            } else if (i == 1) {
                query = query.isNull("latitude").isNull("longitude");
            }
            // intersect regions
            if (set != null) {
                // A non-empty set keeps POIs in those regions plus POIs with no region. An empty
                // set keeps only POIs with no region.
                if (!set.isEmpty()) {
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    for (PoiRegion poiRegion : set) {
                        arrayList.add(poiRegion.getId());
                    }
                    query = query.beginGroup().in("region.id", arrayList.toArray(new Integer[0])).or().isNull("region").endGroup();
                } else {
                    query = query.isNull("region");
                }
            }
            // search
            if (set2 != null) {
                // A null search set means no search filter. An empty set returns nothing.
                if (set2.isEmpty()) {
                    query = query.alwaysFalse();
                } else {
                    // Each string is used unchanged as a Realm query predicate, wrapped in
                    // parentheses and joined with OR. Example: {"a", "b"} becomes "(a) OR (b)".
                    // Each string must therefore be valid Realm query syntax.
                    query = query.rawPredicate("(" + TextUtils.join(") OR (", set2) + ")");
                }
            }
            RealmResults<PointOfInterest> results = query.findAll();
            dynamicRealm.close();
            return results;
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
            return null;
        }
    }

    /**
     * Copies the results of buildPoiQuery out of Realm and tags each POI with the category's
     * country. With a location it sorts nearest first; without one it sorts by title. num caps the
     * count; for example, num 5 with 3 POIs returns all 3. It returns an empty list when the query
     * fails.
     */
    public List<PointOfInterest> getFilteredPois(PoiCategory poiCategory, Set<PoiRegion> set, Set<String> set2, int i, Location location, Integer num) {
        try (Realm dynamicRealm = realmProvider.getDynamicRealm(poiCategory.country)) {
            RealmResults<PointOfInterest> buildPoiQuery = buildPoiQuery(poiCategory, set, set2, i);
            if (buildPoiQuery == null) {
                return Collections.emptyList();
            }
            List<PointOfInterest> pois = dynamicRealm.copyFromRealm(buildPoiQuery);
            Iterator<PointOfInterest> it = pois.iterator();
            while (it.hasNext()) {
                it.next().withCountry(poiCategory.country);
            }
            if (location != null) {
                Iterator<PointOfInterest> it2 = pois.iterator();
                while (it2.hasNext()) {
                    PointOfInterest next = it2.next();
                    android.location.Location location2 = next.getLocation();
                    if (location2 != null) {
                        // distanceTo gives meters. The value is stored in rating, which
                        // compareByDistance then reads. POIs without a location keep whatever
                        // rating they had.
                        next.rating = location.coreLocation().distanceTo(location2);
                    }
                }
                Collections.sort(pois, (pointOfInterest, pointOfInterest2) -> compareByDistance(pointOfInterest, pointOfInterest2));
            } else {
                Collator instance = Collator.getInstance(locale.LocaleProvider.getInstance().getLocale());
                // Case and accent differences are ignored when comparing names.
                instance.setStrength(Collator.PRIMARY);
                Collections.sort(pois, (pointOfInterest3, pointOfInterest4) -> compareByLocaleName(instance, pointOfInterest3, pointOfInterest4));
            }
            // subList returns a view backed by the sorted list, not a separate copy.
            return num != null ? pois.subList(0, Math.min(num, pois.size())) : pois;
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
            return Collections.emptyList();
        }
    }

    /**
     * A null rating counts as 0, so POIs without a distance sort first. Example: ratings null,
     * 120.5 and 30 sort as null, 30, 120.5.
     */
    private static int compareByDistance(PointOfInterest pointOfInterest, PointOfInterest pointOfInterest2) {
        float secondValue = 0;
        Float first = pointOfInterest.rating;
        if (first == null) {
            first = secondValue;
        }
        float firstValue = first;
        Float second = pointOfInterest2.rating;
        if (second != null) {
            secondValue = second;
        }
        if (firstValue < secondValue) {
            return -1;
        }
        if (firstValue > secondValue) {
            return 1;
        }
        return 0;
    }

    private static int compareByLocaleName(Collator collator, PointOfInterest pointOfInterest, PointOfInterest pointOfInterest2) {
        return collator.compare(pointOfInterest.getTitle(), pointOfInterest2.getTitle());
    }

    /**
     * Returns every stored POI for the region, detached and tagged, sorted by title under the
     * current locale with case and accents ignored. It returns an empty list on error.
     */
    public List<PointOfInterest> getAllPois(AppRegion region) {
        try (Realm dynamicRealm = realmProvider.getDynamicRealm(region)) {
            List<PointOfInterest> pois = dynamicRealm.copyFromRealm(dynamicRealm.where(PointOfInterest.class).findAll());

            Iterator<PointOfInterest> it = pois.iterator();
            while (it.hasNext()) {
                it.next().withCountry(region);
            }
            Collator instance = Collator.getInstance(locale.LocaleProvider.getInstance().getLocale());
            instance.setStrength(Collator.PRIMARY);

            Collections.sort(pois, (poi1, poi2) -> compareByName(instance, poi1, poi2));

            return pois;
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
            return new ArrayList<>();
        }
    }

    private static int compareByName(Collator collator, PointOfInterest poi1, PointOfInterest poi2) {
        return collator.compare(poi1.getTitle(), poi2.getTitle());
    }

    /**
     * Checks whether the region's whole Realm is empty, not just the POI table. It returns false
     * when the Realm cannot be opened.
     */
    public Boolean hasPois(AppRegion country) {
        try (Realm dynamicRealm = realmProvider.getDynamicRealm(country)) {
            boolean isEmpty = dynamicRealm.isEmpty();
            return !isEmpty;
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
            return false;
        }
    }

    /**
     * For each alarm region whose Realm is empty, loads the bundled POI file. Regions that already
     * hold data are left untouched.
     */
    public void seedFromAssets() {
        for (AppRegion appRegion : AppRegionStore.alarmRegions) {
            if (!hasPois(appRegion)) {
                loadFromAssets(appRegion);
            }
        }
    }

    /**
     * Reads the asset "poi/poi_" plus the region's normalized code plus ".json", parses it with
     * Gson as a list response, and saves its items in the background. No update timestamp is
     * written, so the next observePois call still fetches from the network. When reading or
     * parsing fails, the error is recorded and nothing is saved.
     */
    public void loadFromAssets(AppRegion region) {
        IntraListResponse<PointOfInterest> listResponse;
        try {
            InputStream stream = context.getResources().getAssets().open("poi/poi_" + region.getNormalizedCode() + ".json");
            InputStreamReader inputStreamReader = new InputStreamReader(stream);
            listResponse = gson.fromJson(inputStreamReader, new com.google.gson.reflect.TypeToken<IntraListResponse<PointOfInterest>>() {
            }.getType());
            inputStreamReader.close();
            stream.close();
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
            listResponse = null;
        }
        if (listResponse != null) {
            saveCompletable(listResponse.items(), region).subscribe(new CompletableObserver() {
            });
        }
    }

}
