/*
 * Keeps avalanche bulletins for each region in a Realm database and refreshes them from a paged
 * network request when a refresh is forced or the stored update time is more than an hour old.
 * observeAvalanches defers to loadOrFetch. That method either returns the stored bulletins or
 * fetches every page and emits the combined list. After a fetch it writes the list to Realm in the
 * background and records the update time. If the fetch fails, it falls back to the stored
 * bulletins. Reads keep only bulletins valid for today. The cache, realmProvider and context
 * fields must be injected before any method is called.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import observers.CompletableObserver;
import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

import app.deeplink.AppRegion;

import app.model.AvalancheBulletin;
import app.model.AvalancheDanger;
import app.model.AvalancheProblem;
import app.model.AvalancheTendency;
import app.model.ElevationRange;

import app.intra.ZalreLioAvalancheRequest;

import app.diagnostics.CrashReporter;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.LocalDate;

public class AvalancheStore {

    HawkStorage cache;
    IntraRealmProvider realmProvider;
    Context context;

    /**
     * Each region gets its own timestamp key, built from its lower-case code, so refreshing one
     * region never marks another as fresh.
     */
    private String updateDateKey(AppRegion region) {
        return "com.jalmetix.zachranka.at.intra." + region.getLowerCode() + ".zalreLioAvalanchesUpdateDate";
    }

    /**
     * Passes null as the default, so a region that was never updated yields null, which
     * isUpdateDue treats as due.
     */
    public LocalDateTime getLastUpdate(AppRegion region) {
        return cache.getText(updateDateKey(region), null);
    }

    public void setLastUpdate(AppRegion region, LocalDateTime updateDate) {
        cache.put(updateDateKey(region), updateDate);
    }

    /**
     * Example: a last update at 10:00 becomes due only after 11:00. At exactly 11:00 it is not yet
     * due, because isBefore is strict.
     */
    public boolean isUpdateDue(AppRegion region) {
        LocalDateTime lastUpdate = getLastUpdate(region);
        if (lastUpdate == null) {
            return true;
        }
        // stale after one hour
        return lastUpdate.plusSeconds(3600L).isBefore(DateTimeConversions.now());
    }

    /**
     * Deferring moves the due check and any Realm read to subscription time, so a Single built
     * early still sees the current timestamp.
     */
    public Single<List<AvalancheBulletin>> observeAvalanches(final AppRegion region, final boolean forceUpdate) {
        return Single.defer(() -> loadOrFetch(forceUpdate, region));
    }

    /**
     * z forces a fetch. The argument of onErrorReturnItem is evaluated here, while the chain is
     * built, so the fallback is the list stored before this fetch and its save. doOnSuccess runs
     * on the IO scheduler because of the preceding observeOn.
     */
    private SingleSource<List<AvalancheBulletin>> loadOrFetch(boolean z, final AppRegion appRegion) throws Throwable {
        if (z || isUpdateDue(appRegion)) {
            final Single<List<AvalancheBulletin>> fetch = Single.create(singleEmitter -> fetchAllPages(appRegion, singleEmitter));
            return fetch.observeOn(schedulers.IoScheduler.get()).doOnSuccess(list -> {
                saveAndMarkUpdated(appRegion, list);
            }).onErrorReturnItem(getAvalanches(appRegion));
        }
        return Single.just(getAvalanches(appRegion));
    }

    /**
     * Starts paging at page 1 with an empty accumulator.
     */
    private void fetchAllPages(AppRegion appRegion, SingleEmitter<List<AvalancheBulletin>> singleEmitter) throws Throwable {
        fetchPages(appRegion, 1, new ArrayList<>(), singleEmitter);
    }

    /**
     * Requests one page of up to 1000 bulletins and chains to the next page from inside the
     * success callback, carrying the accumulated list forward. Example: with pageCount 3 it
     * requests pages 1, 2 and 3, then emits all items once page 3 arrives. A null or disposed
     * emitter receives nothing.
     */
    public void fetchPages(final AppRegion region, final int i, final List<AvalancheBulletin> list, final SingleEmitter<List<AvalancheBulletin>> singleEmitter) {
        new ZalreLioAvalancheRequest(region, i, 1000).subscribe(new ResultObserver<IntraListResponse<AvalancheBulletin>>() {
            @Override
            public void onSuccess(IntraListResponse<AvalancheBulletin> variousResponse) {
                super.onSuccess(variousResponse);
                // A new list is built for each page, so the list passed in from the previous page
                // is never mutated.
                ArrayList arrayList = new ArrayList(list);
                Iterator<AvalancheBulletin> it = variousResponse.items().iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().withRegion(region));
                }
                // An empty page also ends paging, so paging stops even when pageCount is larger
                // than the number of pages that actually contain items.
                if (variousResponse.items().isEmpty() || variousResponse.pagination().getPage() >= variousResponse.pagination().getPageCount()) {
                    if (singleEmitter != null && !singleEmitter.isDisposed()) {
                        singleEmitter.onSuccess(arrayList);
                        return;
                    }
                    return;
                }
                fetchPages(region, i + 1, arrayList, singleEmitter);
            }

            // An error on any page ends the whole fetch. Items gathered from earlier pages are
            // discarded, and loadOrFetch substitutes the stored bulletins.
            @Override
            public void onError(Throwable th) {
                super.onError(th);
                if (singleEmitter != null && !singleEmitter.isDisposed()) {
                    singleEmitter.onError(th);
                }
            }
        });
    }

    /**
     * The save is subscribed without waiting for it. The timestamp is written straight away,
     * before the Realm write finishes and whether or not it succeeds.
     */
    private void saveAndMarkUpdated(AppRegion appRegion, List<AvalancheBulletin> list) throws Throwable {
        saveCompletable(list, appRegion).subscribe(new CompletableObserver() {
        });
        setLastUpdate(appRegion, DateTimeConversions.now());
    }

    private Completable saveCompletable(final List<AvalancheBulletin> list, final AppRegion region) {
        return Completable.defer(() -> saveToRealm(region, list)).subscribeOn(schedulers.IoScheduler.get());
    }

    /**
     * The Realm is closed by try-with-resources after the transaction. Any failure is sent to the
     * crash reporter and returned as an error Completable instead of being thrown.
     */
    private CompletableSource saveToRealm(AppRegion appRegion, final List<AvalancheBulletin> list) throws Throwable {
        try {
            try (Realm dynamicRealm = realmProvider.getDynamicRealm(appRegion)) {
                dynamicRealm.executeTransaction(realm -> replaceAvalanches(list, realm));
            }
            return Completable.complete();
        } catch (final Throwable th) {
            CrashReporter.recordException(context, th);
            return Completable.error(th);
        }
    }

    /**
     * All of this runs in one transaction. It deletes stored bulletins whose bulletinId is absent
     * from the new list, clears every ElevationRange, AvalancheDanger, AvalancheProblem and
     * AvalancheTendency, then inserts or updates the new bulletins.
     */
    private static void replaceAvalanches(final List<AvalancheBulletin> list, Realm realm) {
        RealmQuery<AvalancheBulletin> query = realm.where(AvalancheBulletin.class);
        // With an empty list the query stays unfiltered, so every stored bulletin is deleted.
        if (!list.isEmpty()) {
            ArrayList<Integer> arrayList = new ArrayList<>();
            for (AvalancheBulletin avalancheBulletin : list) {
                arrayList.add(avalancheBulletin.realmGet$bulletinId());
            }
            query = query.not().in("bulletinId", arrayList.toArray(new Integer[0]));
        }
        // The child objects are removed wholesale. Only those referenced by the bulletins copied
        // in at the end of the transaction are present afterwards.
        realm.delete(ElevationRange.class);
        realm.delete(AvalancheDanger.class);
        realm.delete(AvalancheProblem.class);
        realm.delete(AvalancheTendency.class);
        query.findAll().deleteAllFromRealm();
        realm.copyToRealmOrUpdate(list);
    }

    /**
     * A null area means bulletins from all areas are returned.
     */
    public List<AvalancheBulletin> getAvalanches(AppRegion region) {
        return queryCurrent(region, null);
    }

    /**
     * Keeps bulletins whose validFrom is null or before tomorrow's midnight, and whose validTo is
     * null or after today's midnight. Example: on 5 March, a bulletin valid from 4 March 18:00 to
     * 5 March 18:00 passes, because 4 March 18:00 is before 6 March 00:00 and 5 March 18:00 is
     * after 5 March 00:00. On any error it returns an empty list.
     */
    public List<AvalancheBulletin> queryCurrent(AppRegion region, Area area) {
        try (Realm dynamicRealm = realmProvider.getDynamicRealm(region)) {
            LocalDate localNow = DateTimeConversions.now().toLocalDate();
            LocalTime durationFieldType = LocalTime.MIDNIGHT;
            // Tomorrow's midnight: today's midnight plus 86400 seconds.
            Date date = DateTimeConversions.toDate(localNow.atTime(durationFieldType).plusSeconds(86400L));
            Date date2 = DateTimeConversions.toDate(DateTimeConversions.now().toLocalDate().atTime(durationFieldType));
            RealmQuery baseQuery = dynamicRealm.where(AvalancheBulletin.class);
            RealmQuery validFromQuery = baseQuery.beginGroup().isNull("validFrom").or().lessThan("validFrom", date).endGroup();

            RealmQuery query = validFromQuery.beginGroup().isNull("validTo").or().greaterThan("validTo", date2).endGroup();
            if (area != null) {
                query = query.equalTo("area.id", area.getId());
            }
            // copyFromRealm detaches the results, so the list stays usable after the Realm is
            // closed by try-with-resources.
            List<AvalancheBulletin> avalanches = dynamicRealm.copyFromRealm(query.sort("created", Sort.DESCENDING).sort("area.id").findAll());

            Iterator<AvalancheBulletin> it = avalanches.iterator();
            while (it.hasNext()) {
                it.next().withRegion(region);
            }
            return avalanches;
        } catch (Throwable th) {
            CrashReporter.recordException(context, th);
            return new ArrayList<>();
        }
    }
}
