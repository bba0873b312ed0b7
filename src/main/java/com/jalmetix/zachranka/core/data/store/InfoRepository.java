/*
 * Serves the list of localized info items, either from the local Realm store or by fetching every
 * page from the remote list endpoint. The fetch happens when the caller forces it or when the
 * stored copy is more than two hours old. getInfos defers to loadInfos, which either wraps the
 * recursive fetchPage chain in a Single on the IO scheduler or returns the stored items sorted by
 * position. A successful fetch replaces the stored items in a background transaction and writes
 * the fetch time to the key-value cache, which needsRefresh reads back. The four fields are
 * assigned after construction and must be set before any method runs.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import com.google.gson.Gson;
import app.deeplink.AppRegion;
import app.diagnostics.CrashReporter;
import app.intra.InfoListRequest;
import app.model.LocalizedItem;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;
import data.realm.IntraRealmProvider;
import datetime.util.DateTimeConversions;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import observers.CompletableObserver;
import observers.ResultObserver;

import org.threeten.bp.LocalDateTime;

import schedulers.IoScheduler;

import app.storage.HawkStorage;

public class InfoRepository {
    IntraRealmProvider realmProvider;
    HawkStorage cache;
    Gson gson;
    Context context;

    /**
     * Makes the store mirror the fetched list. It first deletes every stored item whose id is
     * absent from the list, then inserts or updates the list's items. With an empty list the
     * not-in filter is skipped, so the query matches every item and the store ends up empty.
     */
    private static void replaceInfosInRealm(List infos, Realm r) {
        List<Integer> itemIds = new ArrayList<>();

        for (LocalizedItem info : (List<LocalizedItem>) infos) {
            itemIds.add(info.realmGet$id());
        }

        RealmQuery<LocalizedItem> query = r.where(LocalizedItem.class);
        if (!itemIds.isEmpty()) {
            query.not().in("id", itemIds.toArray(new Integer[0]));
        }
        query.findAll().deleteAllFromRealm();
        r.insertOrUpdate(infos);
    }

    /**
     * Runs on whatever thread subscribes to the deferred Completable. The Realm is closed by
     * try-with-resources even when the transaction fails. A failure is recorded and then returned
     * as an error Completable instead of being thrown.
     */
    private CompletableSource replaceInfosAsync(List infos) throws Throwable {
        try (Realm realm = realmProvider.getDefaultDynamicRealm()) {
            realm.executeTransaction(r -> replaceInfosInRealm(infos, r));
        } catch(Throwable e) {
            CrashReporter.recordException(context, e);
            return Completable.error(e);
        }

        return Completable.complete();
    }

    /**
     * Starts the page chain at page 1 with an empty accumulator.
     */
    private void fetchAllPages(SingleEmitter<List<LocalizedItem>> emitter) throws Throwable {
        fetchPage(1, new ArrayList<>(), emitter);
    }

    /**
     * The save is subscribed fire-and-forget, and the update time is written straight away without
     * waiting for the save to finish.
     */
    private void storeFetchedInfos(List<LocalizedItem> infos) throws Throwable {
        saveInfos(infos).subscribe(new CompletableObserver() {});

        setInfoUpdateDate(DateTimeConversions.now());
    }

    /**
     * getStoredInfos() in onErrorReturnItem is evaluated while this chain is built, before the
     * fetch starts. A failed fetch therefore yields the items that were stored at subscription
     * time.
     */
    private SingleSource<List<LocalizedItem>> loadInfos(boolean force) throws Throwable {
        if (force || needsRefresh()) {
            return Single.<List<LocalizedItem>>create(emitter -> InfoRepository.this.fetchAllPages(emitter))
                    .subscribeOn(IoScheduler.get())
                    .doOnSuccess(infos -> storeFetchedInfos(infos))
                    .onErrorReturnItem(getStoredInfos());
        } else {
            return Single.just(getStoredInfos());
        }
    }

    /**
     * defer postpones the Realm work until subscription, and subscribeOn moves it to the IO
     * scheduler.
     */
    private Completable saveInfos(List<LocalizedItem> infos) {
        return Completable
                .defer(() -> replaceInfosAsync(infos))
                .subscribeOn(IoScheduler.get());
    }

    /**
     * Requests one page of up to 1000 items and recurses from the response callback until the last
     * page, passing the growing list forward. Each page builds a new list, so the list passed in
     * is never modified. Only the final list reaches the emitter, and nothing is emitted if the
     * subscriber has already disposed.
     */
    public void fetchPage(int page, List<LocalizedItem> infos, SingleEmitter<List<LocalizedItem>> emitter) {
        InfoListRequest req = new InfoListRequest(AppRegion.getDefault(), page, 1000);

        req.subscribe(new ResultObserver<IntraListResponse<LocalizedItem>>() {
            @Override
            public void onSuccess(IntraListResponse<LocalizedItem> response) {
                super.onSuccess(response);

                List<LocalizedItem> allInfos = new ArrayList<>();
                allInfos.addAll(infos);

                allInfos.addAll(response.items());
                // Continues while the page had items and is not the last one. With pageCount 3,
                // pages 1 and 2 recurse, and page 3 (3 < 3 is false) emits the accumulated items.
                // An empty page stops the chain at once.
                if (!response.items().isEmpty() && response.pagination().getPage() < response.pagination().getPageCount()) {
                    fetchPage(page + 1, allInfos, emitter);
                } else if (emitter != null && !emitter.isDisposed()) {
                    emitter.onSuccess(allInfos);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error on any page ends the chain and discards the pages collected so far.
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }

    public InfoRepository() {
    }

    /**
     * copyFromRealm detaches the results so they stay readable after the Realm is closed. Any
     * failure is recorded and yields an empty list.
     */
    public List<LocalizedItem> getStoredInfos() {
        try (Realm r = realmProvider.getDefaultDynamicRealm()) {
            List<LocalizedItem> infos = r.copyFromRealm(r.where(LocalizedItem.class).sort("position", Sort.ASCENDING).findAll());
            return infos;
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
            return new ArrayList<>();
        }
    }

    private static final String INFO_UPDATE_DATE = "com.jalmetix.zachranka.at.intra.infoUpdateDate";

    public LocalDateTime getInfoUpdateDate() {
        return cache.getOrDefault(INFO_UPDATE_DATE, null);
    }

    public void setInfoUpdateDate(LocalDateTime date) {
        cache.put(INFO_UPDATE_DATE, date);
    }

    /**
     * An item list stored at 10:00 counts as stale only after 12:00. isBefore is strict, so at
     * exactly 12:00 it is still fresh. A missing timestamp always forces a refresh.
     */
    public boolean needsRefresh() {
        LocalDateTime lastUpdate = getInfoUpdateDate();
        // refresh at most every two hours
        return lastUpdate == null || lastUpdate.plusSeconds(7200L).isBefore(DateTimeConversions.now());
    }

    /**
     * defer makes the fetch-or-cache decision at each subscription rather than when getInfos is
     * called.
     */
    public Single<List<LocalizedItem>> getInfos(boolean force) {
        return Single.defer(() -> loadInfos(force));
    }
}
