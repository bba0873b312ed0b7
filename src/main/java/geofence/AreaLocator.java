/*
 * Finds which schedulable area type contains a location by testing it against GeoJSON area
 * features loaded from raw resources. loadAll runs two background passes on the IO scheduler. Each
 * pass reads or reuses the parsed features for each type, filters them by the type's subtitle, and
 * appends a (type, features, order) entry to pendingAreas. After the first pass the entries are
 * sorted by order and loading switches to true, which allows findArea to match. The second pass,
 * for the remaining type group, appends more entries, sorts again and clears the resource cache.
 * Lookups walk a snapshot of the pending list in order, so the first entry with a containing
 * feature wins.
 */
package geofence;

import android.content.Context;

import app.diagnostics.CrashReporter;
import app.schedule.Schedulable;
import observers.CompletableObserver;
import com.jalmetix.zachranka.core.data.model.common.Location;
import geodata.FeatureBase;
import geojson.AreaFeature;
import geojson.FeatureCollectionParser;
import timber.log.Timber;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import util.Triple;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AreaLocator {

    /**
     * Injected by AreaLocatorInjector. It is needed to resolve labels and open raw resources.
     */
    Context context;
    /**
     * Starts false and becomes true after the first loadAll pass has been sorted. findArea returns
     * null until then.
     */
    private final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(false);
    /**
     * Holds entries of (type, features, order). It is written on the IO thread and read through
     * snapshots, and all access goes through synchronized helpers.
     */
    private final List<Triple<Schedulable, List<AreaFeature>, Integer>>
            pendingAreas = new ArrayList<>();
    /**
     * Caches parsed features by raw resource id, so types that share a resource parse it once per
     * load. It is cleared after the second pass.
     */
    private final Map<Integer, List<AreaFeature>> areasByType = new HashMap<>();

    private synchronized void cacheAreas(Integer type, List<AreaFeature> areas) {
        areasByType.put(type, areas);
    }

    /**
     * Joins lines without separators before parsing. The reader decodes with the platform default
     * charset.
     */
    private static JSONObject readJson(InputStream inputStream) throws IOException, JSONException {
        BufferedReader reader;
        reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        reader.close();
        return new JSONObject(builder.toString());
    }

    /**
     * Matches by reference identity against a snapshot and returns the first matching entry's
     * features, or null when the type has not been added yet.
     */
    private List<AreaFeature> findLoadedAreas(Schedulable type) {

        for (Triple<Schedulable, List<AreaFeature>, Integer> pending : snapshotPending()) {
            if (pending.first == type) {
                return pending.second;
            }
        }
        return null;
    }

    private synchronized List<AreaFeature> cachedAreas(Integer type) {
        return areasByType.get(type);
    }

    /**
     * Copies the list under the lock, so callers can iterate without holding it while the IO
     * thread appends entries.
     */
    private synchronized List<Triple<Schedulable, List<AreaFeature>, Integer>> snapshotPending() {
        return new ArrayList<>(pendingAreas);
    } // end method

    /**
     * Runs synchronously when the Single is subscribed. It returns an error both when no feature
     * matches and when loading is not finished yet, so callers may first want to wait on
     * loadedSignal.
     */
    private void resolveAt(Location location, SingleEmitter emitter) throws Throwable {
        Schedulable area = this.findArea(location);
        if (area != null) {
            emitter.onSuccess(area);
        } else {
            emitter.onError(new Throwable("UNKNOWN_AREA"));
        } // end if
    }

    /**
     * Each entry's order is typeCount + i. For example, in the second pass with 40 first-pass
     * types, index 3 gets order 43, so it sorts after every first-pass entry.
     */
    private CompletableSource loadAreas(List<Schedulable> schedulables, int typeCount) throws Throwable {
        for (int i = 0; i < schedulables.size(); i++) {
            Schedulable type = schedulables.get(i);
            // Skips types already pending and types with no resource. Because of this, default
            // types that reappear in a later pass are not added twice.
            if (this.findLoadedAreas(type) != null || type.getLabel(this.context) == null) {
                continue;
            }
            List<AreaFeature> areas = null;
            if (type.getLabel(this.context) != null) {
                areas = this.cachedAreas(type.getLabel(this.context));
                if (areas == null) {
                    // On a parse failure this returns null. Nothing is cached and the type gets no
                    // pending entry, so it can never match.
                    areas = this.loadFromResource(type);
                    if (areas != null)
                        this.cacheAreas(type.getLabel(this.context), areas);
                } // end if
                // A non-null subtitle narrows the features to those whose "id" property equals it.
                // When nothing matches, the entry is added with an empty list.
                if (areas != null && type.getSubtitle() != null) {
                    List<AreaFeature> filtered = new ArrayList<>();
                    for (FeatureBase feature : areas) {
                        String id = feature.property("id");
                        if (id != null && id.equals(type.getSubtitle())) {
                            filtered.add((AreaFeature) feature);
                        } // end if
                    } // end for
                    areas = filtered;
                } // end if
            } // end if
            if (areas != null) {
                this.addPending(type, areas, typeCount + i);
            } // end if
        } // end for
        return Completable.complete();
    }

    private static int comparePending(Triple<Schedulable, List<AreaFeature>, Integer> a,
                                      Triple<Schedulable, List<AreaFeature>, Integer> b) {
        return a.third.compareTo(b.third);
    }

    /**
     * Treats the label as a raw resource id. Any exception while opening or parsing is logged and
     * turned into null.
     */
    private List<AreaFeature> loadFromResource(Schedulable type) {
        Integer resId = type.getLabel(this.context);
        if (resId != null) {
            try {
                InputStream inputStream = this.context.getResources().openRawResource(resId);
                JSONObject json = readJson(inputStream);
                FeatureCollectionParser jsonWrapper = new FeatureCollectionParser(json);
                return new ArrayList<AreaFeature>(jsonWrapper.features());
            } catch (Exception exception) {
                Timber.e(exception);
            }
        } // end if
        return null;
    } // end method

    private synchronized void addPending(Schedulable type, List<AreaFeature> areas, Integer order) {
        this.pendingAreas.add(new Triple<>(type, areas, order));
    }

    /**
     * defer delays loadAreas until subscription. The work runs on the IO scheduler and completion
     * is delivered on the main scheduler, where loadAll's callbacks run.
     */
    private Completable loadInBackground(List<Schedulable> types, int typeCount) {
        return Completable.defer(() -> loadAreas(types, typeCount))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get());
    } // end method

    /**
     * A sort failure is reported to CrashReporter instead of being thrown, which leaves the list
     * in its current order.
     */
    private synchronized void sortPending() {
        try {
            Collections.sort(pendingAreas, (o1, o2) -> comparePending(o1, o2));
        } catch (Exception e) {
            CrashReporter.recordException(context, e);
        }
    }

    public Single<Schedulable> locate(Location location) {
        return Single.create(emitter -> resolveAt(location, emitter));
    } // end method

    /**
     * Returns null before loading finishes or when nothing contains the location. Otherwise it
     * returns the type of the lowest-order entry that has a containing feature.
     */
    public Schedulable findArea(Location location) {
        if (!isLoaded())
            return null;
        List<Triple<Schedulable, List<AreaFeature>, Integer>> pending = snapshotPending();
        for (int i = 0; i < pending.size(); i++) {
            Triple<Schedulable, List<AreaFeature>, Integer> typeAreas = pending.get(i);
            for (AreaFeature feature : typeAreas.second) {
                if (GeometryChecker.featureContains(feature, location)) {
                    return typeAreas.first;
                } // end if
            } // end for
        } // end for
        return null;
    } // end method

    public boolean isLoaded() {
        return this.loading.getValue();
    } // end method

    /**
     * Completes right away if loading is already done. Otherwise it emits true once the subject
     * turns true, and that Single never completes if loading never finishes.
     */
    public Single<Boolean> loadedSignal() {
        if (this.isLoaded()) {
            return Single.just(true);
        } else {
            // Waits for the first true value, including one replayed on subscription.
            return this.loading.hide().filter(value -> value).firstOrError();
        }
    }

    /**
     * The first pass covers groups 2 and 1 plus the four default types, in that order, which sets
     * their lookup priority. Group 0 is loaded afterwards with orders starting at the first pass's
     * type count.
     */
    public void loadAll() {

        List<Schedulable> types = AreaTypes.typesFor(Collections.singletonList(2));
        types.addAll(AreaTypes.typesFor(Collections.singletonList(1)));
        types.addAll(AreaTypes.defaultTypes());

        loadInBackground(types, 0).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                // Sorting before setting loading to true means the first lookups already see
                // entries in priority order.
                sortPending();
                loading.onNext(true);
                List<Schedulable> externalTypes = AreaTypes.typesFor(Collections.singletonList(0));
                loadInBackground(externalTypes, types.size()).subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        sortPending();
                        // The cache is no longer needed once both passes have finished, so it is
                        // dropped to free the parsed feature lists.
                        areasByType.clear();
                    }
                });
            }
        });
    } // end method
}
