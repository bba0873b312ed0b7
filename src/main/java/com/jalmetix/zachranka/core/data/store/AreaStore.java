/*
 * Keeps a per-region local Realm copy of areas in step with a paged remote list and hands callers
 * detached copies of them. observeAreas reads the stored list directly unless a refresh is forced
 * or the last one is over two hours old. A refresh fetches every page, replaces the stored set in
 * one transaction and stamps the update date in HawkStorage; for the default region only, it also
 * adjusts the user's notification areas. Each read opens and closes its own Realm, tags each area
 * with its region and then fills its children. Bundled JSON assets seed any region that has no
 * stored areas yet.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import observers.CompletableObserver;
import observers.ResultObserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;
import com.jalmetix.zachranka.core.data.model.user.User;

import app.diagnostics.CrashReporter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import datetime.util.DateTimeConversions;

import data.realm.IntraRealmProvider;

import org.threeten.bp.LocalDateTime;

import schedulers.IoScheduler;

import app.storage.HawkStorage;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;

import app.intra.AreaListRequest;

public abstract class AreaStore {
    /**
     * Diffs the old and new area lists by id to update the user's notification set. Only areas
     * that are default and absent from the old list get added, so a user who turned off an
     * existing default area keeps it off. Any old area missing from the new list is dropped.
     * Example: old {1,2}, new {2,3 default,4} and user set {1,2} give added {3} and removed {1},
     * so the result is {2,3}; area 4 is not default and is not added.
     */
    private void updateUserNotificationAreas(List<Area> oldAreas, List<Area> newAreas) {
        List<Area> newDefaultAreas = new ArrayList<>();
        for (Area area : newAreas) {
            if (!area.realmGet$isDefault()) {
                continue;
            }
            boolean present = false;
            for (Area oldArea : oldAreas) {
                if (oldArea.getId() == area.getId()) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                newDefaultAreas.add(area);
            }
        }
        List<Area> removedAreas = new ArrayList<>();
        for (Area oldArea : oldAreas) {
            boolean present = false;
            for (Area area : newAreas) {
                if (oldArea.getId() == area.getId()) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                removedAreas.add(oldArea);
            }
        }
        // When the diff is empty, the user is neither read nor written.
        if (!newDefaultAreas.isEmpty() || !removedAreas.isEmpty()) {
            User user = userStore.getUser();
            Set<Integer> areas = new HashSet<>();
            // Rebuilds the set from scratch: user ids that match no removed area are kept, and the
            // HashSet drops duplicates when new defaults are added below.
            for (int areaId : user.notificationAreas()) {
                boolean present = false;
                for (Area area : removedAreas) {
                    if (areaId == area.getId()) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    areas.add(areaId);
                }
            }
            for (Area area : newDefaultAreas) {
                areas.add(area.getId());
            }
            userStore.setNotificationAreas(areas);
        }
    }

    /**
     * The key includes the region's lower-case code, so each region keeps its own last-update
     * timestamp.
     */
    private String areasUpdateDateKey(AppRegion region) {
        return "com.jalmetix.zachranka.at.intra." + region.getLowerCode() + ".areasUpdateDate";
    }

    /**
     * Makes the stored set equal the new list: stale rows are deleted and the rest are inserted or
     * overwritten by primary key. Must run inside a transaction.
     */
    private static void replaceAreasInRealm(List<Area> areas, Realm realm) {
        List<Integer> ids = new ArrayList<>();
        for (Area area : areas) {
            ids.add(area.getId());
        }
        // Delete stored areas that are not in the new list
        RealmQuery<Area> deleteQuery = realm.where(Area.class);
        // With an empty list no filter is added, so every stored area is deleted. Example: stored
        // {1,2,3} and new {2,4} delete 1 and 3, then upsert 2 and 4.
        if (!ids.isEmpty()) {
            deleteQuery = deleteQuery.not().in("id", ids.toArray(new Integer[0]));
        }
        deleteQuery.findAll().deleteAllFromRealm();
        realm.copyToRealmOrUpdate(areas);
    }

    /**
     * Opens a Realm per region; each method here closes the Realm it opens.
     */
    IntraRealmProvider realmFactory;

    /**
     * Holds each region's last refresh time as a LocalDateTime under areasUpdateDateKey.
     */
    HawkStorage updateDateStore;

    /**
     * Read and written only when the default region's areas change.
     */
    UserStore userStore;

    /**
     * Used only to parse the bundled asset files.
     */
    Gson gson;

    /**
     * Needed for asset access and for crash reports.
     */
    Context context;

    /**
     * Runs the replacement synchronously and reports the outcome as a completed or failed
     * Completable instead of throwing. The Realm is closed in finally whether or not the
     * transaction succeeds, and errors also go to the crash reporter.
     */
    private CompletableSource saveAreasInTransaction(AppRegion region, List<Area> areas) throws Throwable {
        try {
            Realm realm = realmFactory.getDynamicRealm(region);
            try {
                realm.executeTransaction(r -> replaceAreasInRealm(areas, r));
            } finally {
                realm.close();
            }
        } catch (Throwable error) {
            CrashReporter.recordException(context, error);
            return (Completable.error(error));
        }
        return (Completable.complete());
    }

    /**
     * Starts the page chain at page 1 with an empty accumulator; fetchAreaPage emits the full list
     * to the emitter once the last page arrives.
     */
    private void fetchAllAreaPages(AppRegion region, SingleEmitter<List<Area>> observer) throws Throwable {
        fetchAreaPage(region, 1, new ArrayList<>(), observer);
    }

    /**
     * Reads the stored list before the save starts, so the notification diff compares against the
     * previous data. The save is subscribed on the IO scheduler without waiting, so the update
     * date is set and the diff runs right away.
     */
    private void onAreasFetched(AppRegion region, List<Area> areas) throws Throwable {
        List<Area> oldAreas = getAreas(region);
        saveAreasAsync(areas, region).subscribe(new CompletableObserver() {
        });
        setAreasUpdateDate(region, DateTimeConversions.now());
        if (region == AppRegion.getDefault()) {
            updateUserNotificationAreas(oldAreas, areas);
        }
    }

    /**
     * Runs at subscription because observeAreas defers it. The onErrorReturnItem fallback is read
     * here, before the fetch begins, so a failed fetch yields the list stored before the attempt.
     * A successful fetch emits the fetched list itself rather than a fresh read from Realm.
     */
    private SingleSource<List<Area>> loadAreasObservable(boolean forceUpdate, AppRegion region) throws Throwable {
        if (forceUpdate || isAreasUpdateNeeded(region)) {
            return Single.<List<Area>>create(subscriber -> this.fetchAllAreaPages(region, subscriber)).subscribeOn(IoScheduler.get()).doOnSuccess(areas -> onAreasFetched(region, areas)).onErrorReturnItem(getAreas(region));
        } else {
            return Single.just(getAreas(region));
        }
    }

    /**
     * Deferred so the Realm work happens at subscription, on the IO scheduler, not when the
     * Completable is built.
     */
    private Completable saveAreasAsync(List<Area> areas, AppRegion region) {
        return Completable.defer(() -> this.saveAreasInTransaction(region, areas)).subscribeOn(IoScheduler.get());
    }

    /**
     * Each subscription checks again whether a refresh is due.
     */
    public Single<List<Area>> observeAreas(AppRegion region, boolean forceUpdate) {
        return Single.defer(() -> this.loadAreasObservable(forceUpdate, region));
    }

    /**
     * Requests pages of 1000 items recursively; offset is the page number and rises by one per
     * call. Each step builds a new list: the items gathered so far plus this page's items, each
     * tagged with the region and given its stored children. Example: with pageCount 3, pages 1 and
     * 2 recurse and page 3 emits all items.
     */
    public void fetchAreaPage(AppRegion region, int offset, List<Area> areas, SingleEmitter<List<Area>> observer) {
        new AreaListRequest(region, offset, 1000).subscribe(new ResultObserver<IntraListResponse<Area>>() {
            @Override
            public void onSuccess(IntraListResponse<Area> response) {
                super.onSuccess(response);
                List<Area> result = new ArrayList<>();
                result.addAll(areas);
                for (Area area : response.items()) {
                    result.add(fillParentArea(area.setTranslation(region)));
                }
                // An empty page ends the chain even if pageCount says more remain.
                if (!response.items().isEmpty() && response.pagination().getPage() < response.pagination().getPageCount()) {
                    fetchAreaPage(region, offset + 1, result, observer);
                } else if (observer != null && !observer.isDisposed()) {
                    observer.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // An error on any page fails the whole fetch, and the pages already gathered are
                // discarded.
                if (observer != null && !observer.isDisposed()) {
                    observer.onError(error);
                }
            }
        });
    }

    /**
     * Returns a detached copy with its region and child areas filled in, or null when the id is
     * absent or Realm fails.
     */
    public Area getArea(int areaId, AppRegion region) {
        Area result = null;
        try (Realm realm = realmFactory.getDynamicRealm(region)) {
            Area area = realm.where(Area.class).equalTo("id", areaId).findFirst();
            if (area != null) {
                result = realm.copyFromRealm(area).setTranslation(region);
                result = fillParentArea(result);
            }
        } catch (Throwable error) {
            CrashReporter.recordException(context, error);
        }
        return result;
    }

    public List<Area> getAreas(AppRegion region) {
        return getAreasByParent(region, null);
    }

    /**
     * A null parentId returns every stored area, not only top-level ones; otherwise only direct
     * children of that parent. Results are sorted by id and detached. Filling each result's
     * children calls this method again, so the whole subtree below each area is loaded, one query
     * per area. Returns an empty list on failure.
     */
    public List<Area> getAreasByParent(AppRegion region, Integer parentId) {
        try (Realm realm = realmFactory.getDynamicRealm(region)) {
            RealmQuery<Area> query = realm.where(Area.class).sort("id");
            if (parentId != null) {
                query = query.equalTo("parent.id", parentId);
            }
            // copyFromRealm detaches the objects so they stay usable after try-with-resources
            // closes the Realm.
            List<Area> areas = realm.copyFromRealm(query.findAll());
            for (Area area : areas) {
                fillParentArea(area.setTranslation(region));
            }
            return areas;
        } catch (Throwable error) {
            CrashReporter.recordException(context, error);
        }
        return new ArrayList<>();
    }

    public LocalDateTime getAreasUpdateDate(AppRegion region) {
        return (LocalDateTime) updateDateStore.get(areasUpdateDateKey(region), null);
    }

    /**
     * Same shape as getAreasByParent but filtered on the isZalreLio flag; returns an empty list on
     * failure.
     */
    public List<Area> getZalreLioAreas(AppRegion region) {
        try (Realm realm = realmFactory.getDynamicRealm(region)) {
            List<Area> areas = realm.copyFromRealm(realm.where(Area.class).equalTo("isZalreLio", Boolean.TRUE).sort("id").findAll());
            for (Area area : areas) {
                fillParentArea(area.setTranslation(region));
            }
            return areas;
        } catch (Throwable error) {
            CrashReporter.recordException(context, error);
        }
        return new ArrayList<>();
    }

    /**
     * Filtered on the isOutingBook flag, sorted by id; returns an empty list on failure.
     */
    public List<Area> getOutingBookAreas(AppRegion region) {
        try (Realm realm = realmFactory.getDynamicRealm(region)) {
            List<Area> areas = realm.copyFromRealm(realm.where(Area.class).equalTo("isOutingBook", Boolean.TRUE).sort("id").findAll());
            for (Area area : areas) {
                fillParentArea(area.setTranslation(region));
            }
            return areas;
        } catch (Throwable error) {
            CrashReporter.recordException(context, error);
        }
        return new ArrayList<>();
    }

    /**
     * Builds the full list with children to answer. A Realm failure yields an empty list, so it
     * then reports false.
     */
    public Boolean hasAreas(AppRegion region) {
        return (!getAreas(region).isEmpty());
    }

    /**
     * Seeds only regions with nothing stored, so stored data is not replaced by the bundled copy.
     */
    public void loadMissingAreasFromAssets() {
        for (AppRegion region : AppRegionStore.allRegions()) {
            if (!hasAreas(region)) {
                loadAreasFromAssets(region);
            }
        }
    }

    /**
     * Reads intra/area_<normalized code>.json from the app's assets and stores its items as the
     * region's full area set. Any read or parse error is recorded and leaves storage unchanged.
     * The update date is not set, so isAreasUpdateNeeded still reports true for a region never
     * refreshed from the network.
     */
    public void loadAreasFromAssets(AppRegion region) {
        IntraListResponse<Area> response = null;
        try {
            InputStream inputStream = context.getResources().getAssets().open("intra/area_" + region.getNormalizedCode() + ".json");
            Reader reader = new InputStreamReader(inputStream);
            response = gson.fromJson(reader, new TypeToken<IntraListResponse<Area>>() {
            }.getType());
            reader.close();
            inputStream.close();
        } catch (Throwable error) {
            CrashReporter.recordException(context, error);
        }
        if (response != null) {
            // Read before the asynchronous save, so the default-region diff sees the prior set.
            List<Area> oldAreas = getAreas(region);
            saveAreasAsync(response.items(), region).subscribe(new CompletableObserver() {
            });
            if (region == AppRegion.getDefault()) {
                updateUserNotificationAreas(oldAreas, response.items());
            }
        }
    }

    public void setAreasUpdateDate(AppRegion region, LocalDateTime dateTime) {
        updateDateStore.put(areasUpdateDateKey(region), dateTime);
    }

    /**
     * Checks each region from allRegions and stops at the first stale one.
     */
    public boolean anyAreasNeedUpdate() {
        for (AppRegion region : AppRegionStore.allRegions()) {
            if (isAreasUpdateNeeded(region)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stale when no refresh was ever recorded or the last one is more than 7200 seconds old.
     * Example: a refresh at 10:00 is fresh at 11:59 and stale just after 12:00.
     */
    public boolean isAreasUpdateNeeded(AppRegion region) {
        LocalDateTime updateDate = getAreasUpdateDate(region);
        return updateDate == null || updateDate.plusSeconds(7200L).isBefore(DateTimeConversions.now());
    }

    /**
     * Sets the area's children to the areas whose parent id is this area's id, looked up in the
     * region held in area.translation. That region must already be set, which is why each caller
     * runs setTranslation first.
     */
    protected Area fillParentArea(Area area) {
        area.children = getAreasByParent(area.translation, area.getId());
        return area;
    }
}
