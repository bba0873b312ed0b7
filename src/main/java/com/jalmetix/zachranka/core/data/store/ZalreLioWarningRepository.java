/*
 * Serves warnings for a region from that region's Realm database, refreshing them from a paged
 * network request when asked to or when the last refresh is more than an hour old. getWarnings
 * defers to resolveWarnings. resolveWarnings either returns the cached list, or fetches every
 * page, replaces the stored warnings, records the update time in HawkStorage, and falls back to
 * the cache on error. Cached reads come from queryWarnings, which detaches, translates and orders
 * the results. The three package-private fields are set by ZalreLioWarningRepositoryInjector after
 * construction.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import app.deeplink.AppRegion;

import app.diagnostics.CrashReporter;

import data.realm.IntraRealmProvider;

import org.threeten.bp.LocalDateTime;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.CompletableSource;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import locale.LocaleProvider;

import observers.CompletableObserver;
import observers.ResultObserver;

import app.intra.ZalreLioWarningRequest;

import schedulers.IoScheduler;

import app.storage.HawkStorage;

import datetime.util.DateTimeConversions;

/**
 * Repository used to manage {@link ZalreLioWarning} objects
 */
public class ZalreLioWarningRepository {

    /**
     * Set by the injector after the no-argument constructor runs, and null until then.
     */
    IntraRealmProvider realmProvider;
    HawkStorage storage;
    Context context;

    private String getUpdateDateKey(AppRegion regionId) {
        // One key per region, so each region keeps its own refresh time.
        return "com.jalmetix.zachranka.at.intra." + regionId.getLowerCode() + ".zalreLioWarningsUpdateDate";
    }

    private static int compareByAreaName(Collator collator, ZalreLioWarning area1, ZalreLioWarning area2) {
        // When both areas are present, their names are compared with the collator. Warnings
        // without an area sort before those with one, and two without an area compare as equal.
        if (area1.getArea() != null && area2.getArea() != null) {
            return collator.compare(area1.getArea().getLocalizedName(), area2.getArea().getLocalizedName());
        }

        if (area1.getArea() != null) {
            return 1;
        }

        return area2.getArea() != null ? -1 : 0;
    }

    private static void replaceWarnings(List<ZalreLioWarning> items, Realm transactionRealm) {
        // Example: stored ids 1, 2, 3 and fetched ids 2, 4 delete 1 and 3, overwrite 2, and insert
        // 4. An empty fetch skips the not-in filter and therefore deletes every stored warning.
        final List<Integer> ids = new ArrayList<>();
        for (ZalreLioWarning item : items) {
            ids.add(item.realmGet$id());
        }

        RealmQuery<ZalreLioWarning> query = transactionRealm.where(ZalreLioWarning.class);
        if (!ids.isEmpty()) {
            query = query.not().in("id", ids.toArray(new Integer[0]));
        }
        query.findAll().deleteAllFromRealm();

        // Every station is deleted before the copy, so the stations that remain come only from
        // copying the new warnings.
        transactionRealm.delete(ZalreLioStation.class);

        transactionRealm.copyToRealmOrUpdate(items);
    }

    /**
     * The replacement runs inside the region's realm. A failure is reported and returned through
     * Completable.error rather than thrown to the caller.
     */
    private CompletableSource storeWarnings(AppRegion regionId, List<ZalreLioWarning> items) throws Throwable {
        try (Realm storeRealm = realmProvider.getDynamicRealm(regionId)) {
            // executeTransaction commits the deletions and the copy together, or cancels all of
            // them if replaceWarnings throws.
            storeRealm.executeTransaction(realm1 -> replaceWarnings(items, realm1));

        } catch (Throwable exception) {
            CrashReporter.recordException(context, exception);
            return Completable.error(exception);
        }

        return Completable.complete();
    }

    private void fetchAllPages(AppRegion regionId, SingleEmitter<List<ZalreLioWarning>> emitter) throws Throwable {
        // Paging always starts at page 1 with an empty accumulator.
        fetchWarningsPage(regionId, 1, new ArrayList<>(), emitter);
    }

    private void saveAndMarkUpdated(AppRegion regionId, List<ZalreLioWarning> items) throws Throwable {
        // The save runs on the IO scheduler and is not awaited, so the update date is written
        // right after the save is started.
        saveWarnings(items, regionId).subscribe(
                new CompletableObserver() {
                }
        );

        setLastUpdateDate(regionId, DateTimeConversions.now());
    }

    private SingleSource resolveWarnings(boolean shouldUserCache, AppRegion regionId) throws Throwable {
        // Example: with the last update at 10:00, a call at 10:30 without shouldUserCache returns
        // the cache, while a call at 11:01 fetches.
        if (shouldUserCache || isUpdateDue(regionId)) {
            // The success handler, and so the save and the date write, runs on the IO scheduler.
            // The fallback list is read when resolveWarnings runs, before any request, so an error
            // returns the cache as it stood then.
            return Single
                    .<List<ZalreLioWarning>>create(emitter -> this.fetchAllPages(regionId, emitter))
                    .observeOn(IoScheduler.get())
                    .doOnSuccess(items -> this.saveAndMarkUpdated(regionId, items))
                    .onErrorReturnItem(getCachedWarnings(regionId));
        }

        return Single.just(getCachedWarnings(regionId));
    }

    private Completable saveWarnings(List<ZalreLioWarning> items, AppRegion regionId) {
        // defer opens the Realm only when the Completable is subscribed, and subscribeOn moves
        // that work onto the IO scheduler.
        return Completable
                .defer(() -> this.storeWarnings(regionId, items))
                .subscribeOn(IoScheduler.get());
    }

    public void fetchWarningsPage(AppRegion regionId, int page, List<ZalreLioWarning> items, SingleEmitter<List<ZalreLioWarning>> emitter) {
        new ZalreLioWarningRequest(regionId, page, 1000).subscribe(new ResultObserver<IntraListResponse<ZalreLioWarning>>() {
            @Override
            public void onSuccess(IntraListResponse<ZalreLioWarning> response) {
                super.onSuccess(response);
                List<ZalreLioWarning> resultItems = new ArrayList<>();
                // Each page builds a new list, so the accumulator passed in is left unchanged.
                // Items are translated as they are added.
                resultItems.addAll(items);

                for (ZalreLioWarning item : response.items()) {
                    resultItems.add(item.setTranslation(regionId));
                }

                // Paging stops on an empty page or when the reported page reaches the page count.
                // Example: with a page count of 3, pages 1, 2 and 3 are requested in turn, and the
                // items of all three are emitted together after page 3.
                if (response.items().isEmpty() || response.pagination().getPage() >= response.pagination().getPageCount()) {
                    // If the emitter has been disposed, the subscriber is gone and the result is
                    // dropped.
                    if (emitter != null && !emitter.isDisposed()) {
                        emitter.onSuccess(resultItems);
                    }

                    return;
                }

                fetchWarningsPage(regionId, page + 1, resultItems, emitter);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error on any page fails the whole fetch, and items from earlier pages are not
                // emitted.
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }

    public LocalDateTime getLastUpdateDate(AppRegion regionId) {
        return storage.getText(getUpdateDateKey(regionId), null);
    }

    public List<ZalreLioWarning> getCachedWarnings(AppRegion regionId) {
        return this.queryWarnings(regionId, null);
    }

    public List<ZalreLioWarning> queryWarnings(AppRegion regionId, Area area) {
        try (Realm regionRealm = realmProvider.getDynamicRealm(regionId)) {

            RealmQuery<ZalreLioWarning> query = regionRealm.where(ZalreLioWarning.class);
            if (area != null) {
                // With a null area, every warning in the region is returned. Otherwise only
                // warnings whose area id matches are returned.
                query = query.equalTo("area.id", area.getId());
            }
            // copyFromRealm detaches the results, so they stay readable after the try block closes
            // the Realm.
            List<ZalreLioWarning> list = regionRealm.copyFromRealm(query.sort("created", Sort.DESCENDING).findAll());

            for (ZalreLioWarning warning : list) {
                warning.setTranslation(regionId);
            }

            Collator collator = Collator.getInstance(LocaleProvider.getInstance().getLocale());
            // Primary strength compares base letters only, so differences in case and accents do
            // not affect the order.
            collator.setStrength(Collator.PRIMARY);
            // Collections.sort is stable, so warnings with the same area name keep the
            // newest-first order from the query.
            Collections.sort(list, (warn1, warn2) -> compareByAreaName(collator, warn1, warn2));

            return list;
        } catch (Throwable exception) {
            // Any failure is reported and yields an empty list, which resolveWarnings then also
            // treats as the cached value.
            CrashReporter.recordException(context, exception);
        }

        return new ArrayList<>();
    }

    public void setLastUpdateDate(AppRegion regionId, LocalDateTime value) {
        storage.put(getUpdateDateKey(regionId), value);
    }

    public boolean isUpdateDue(AppRegion regionId) {
        LocalDateTime lastUpdate = getLastUpdateDate(regionId);
        // 3600 seconds is one hour. An update at 10:00 becomes due again just after 11:00, and a
        // region that was never updated is always due.
        return lastUpdate == null || lastUpdate.plusSeconds(3600L).isBefore(DateTimeConversions.now());
    }

    /**
     * Get cached warnings and update if needed
     *
     * @param shouldUserCache if true, warnings are fetched even when the cache is still fresh
     * @param regionId        regionId identifying data store to be used
     */
    public Single<List<ZalreLioWarning>> getWarnings(AppRegion regionId, boolean shouldUserCache) {
        // defer rebuilds the chain on each subscription, so the due check and the cache read
        // happen at subscribe time rather than when getWarnings is called.
        return Single.defer(() -> this.resolveWarnings(shouldUserCache, regionId));
    }
}
