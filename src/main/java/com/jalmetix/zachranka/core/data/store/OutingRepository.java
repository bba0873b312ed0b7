/*
 * Keeps each AppRegion account's outings in that account's own Realm, refreshes them from the
 * paged outing list endpoint, and answers questions about outings still awaiting confirmation.
 * getOutings defers to loadOutings. On a forced call or a stale per-account timestamp, loadOutings
 * fetches all pages on the IO scheduler, replaces the account's stored outings and stamps the
 * update time in the key-value cache. Each write (replace, confirm, delete) is followed by a
 * separate transaction that removes contacts, route points and activities no longer linked to an
 * outing. Read methods copy results out of Realm and tag outings with their account via
 * withSender. Cross-account methods loop over AppRegionStore.defaultRegions.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import observers.CompletableObserver;
import observers.ResultObserver;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.diagnostics.CrashReporter;
import app.intra.OutingListRequest;
import app.outing3.Activity2;
import app.outing3.Contact;
import app.outing3.Outing2;
import app.outing3.RoutePoint;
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
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import schedulers.IoScheduler;

import app.storage.HawkStorage;

/**
 * This class manages the persisted storage of Outing2s.
 *
 */
public class OutingRepository {
    /**
     * Assigned by OutingRepositoryInjector after construction. realmProvider opens the per-account
     * Realm, cache holds the refresh timestamps, and context is passed with crash reports.
     */
    IntraRealmProvider realmProvider;
    HawkStorage cache;
    Context context;

    /**
     * With save true, insertOrUpdate overwrites an existing outing that has the same primary key.
     * With save false, insert throws RealmPrimaryKeyConstraintException when the id already
     * exists.
     */
    private static void saveOrRemove(boolean save, Outing2 outing, Realm r) {
        if (save) {
            r.insertOrUpdate(outing);
        } else {
            r.insert(outing);
        }
    }

    /**
     * A primary key clash is reported as "DUPLICATE_ENTITY" and is not recorded; any other failure
     * is recorded and reported as "NO_REALM". The link cleanup runs in its own transaction after
     * the commit, so a cleanup failure does not fail the save.
     */
    private CompletableSource saveOutingInRealm(AppRegion accountType, boolean isSave, Outing2 outing) throws Throwable {
        try (Realm realm = realmProvider.getDynamicRealm(accountType)) {
            realm.executeTransaction(r -> saveOrRemove(isSave, outing, r));
            removeOutingLinks(accountType);
        } catch (RealmPrimaryKeyConstraintException e) {
            return Completable.error(new Throwable("DUPLICATE_ENTITY"));
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
            return Completable.error(new Throwable("NO_REALM"));
        }

        return Completable.complete();
    }

    /**
     * Deletes contacts only when both outings and partnerOutings are empty. Route points and
     * activities go when their outings is empty, so records left without an outing after a write
     * do not accumulate.
     */
    private static void removeOutingReferences(Realm r) {
        // delete contacts, route points and activities matched by their outing links

        r.where(Contact.class)
                .isEmpty("outings")
                .isEmpty("partnerOutings")
                .findAll().deleteAllFromRealm();

        r.where(RoutePoint.class)
                .isEmpty("outings")
                .findAll().deleteAllFromRealm();

        r.where(Activity2.class)
                .isEmpty("outings")
                .findAll().deleteAllFromRealm();
    }

    /**
     * An id with no stored outing is a no-op.
     */
    private static void deleteOutingByIdInRealm(int outingId, Realm r) {
        Outing2 outing = r.where(Outing2.class).equalTo("id", outingId).findFirst();
        if (outing != null) {
            outing.deleteFromRealm();
        }
    }

    /**
     * A failure is recorded and surfaces as a Throwable without a message.
     */
    private CompletableSource deleteOutingFromRealm(AppRegion accountType, int outingId) throws Throwable {
        try (Realm realm = realmProvider.getDynamicRealm(accountType)) {
            realm.executeTransaction(r -> deleteOutingByIdInRealm(outingId, r));
            removeOutingLinks(accountType);
        } catch(Throwable e) {
            CrashReporter.recordException(context, e);
            return Completable.error(new Throwable());
        }

        return Completable.complete();
    }

    /**
     * Orders by first date ascending and puts outings without a first date before dated ones. If a
     * is dated and b is not, the result is 1, so a sorts after b. Two undated outings compare
     * equal.
     */
    private static int compareByDate(Outing2 a, Outing2 b) {
        if (a.getFirstDateTime() != null && b.getFirstDateTime() != null) {
            return a.getFirstDateTime().compareTo(b.getFirstDateTime());
        } else if (a.getFirstDateTime() != null) {
            return 1;
        } else {
            return b.getFirstDateTime() == null ? 0 : -1;
        }
    }

    /**
     * Arguments are swapped for descending order. For ids 5 and 9, Integer.compare(9, 5) is 1, so
     * 5 sorts after 9, giving 9, 5.
     */
    private static int compareByIdDescending(Outing2 a, Outing2 b) {
        return Integer.compare(b.getId(), a.getId());
    }

    /**
     * Same ordering rule as compareByDate, applied to the last date instead of the first.
     */
    private static int compareByTimestamp(Outing2 a, Outing2 b) {
        if (a.getLastDateTime() != null && b.getLastDateTime() != null) {
            return a.getLastDateTime().compareTo(b.getLastDateTime());
        } else if (a.getLastDateTime() != null) {
            return 1;
        } else {
            return b.getLastDateTime() == null ? 0 : -1;
        }
    }

    /**
     * Deletes this account's outings whose ids are missing from the fetched list, then inserts or
     * updates the list. An empty list skips the filter and clears every stored outing for the
     * account.
     */
    private static void replaceOutingsInRealm(List outings, Realm r) {
        List<Integer> medIds = new ArrayList<>();

        for (Outing2 outing : (List<Outing2>) outings) {
            medIds.add(outing.getId());
        }

        RealmQuery<Outing2> query = r.where(Outing2.class);
        if (!medIds.isEmpty()) {
            query.not().in("id", medIds.toArray(new Integer[0]));
        }
        query.findAll().deleteAllFromRealm();
        r.insertOrUpdate(outings);
    }

    /**
     * The orphan cleanup runs only after a successful replace. A failure is recorded and passed on
     * unchanged as the Completable's error.
     */
    private CompletableSource replaceOutings(AppRegion accountType, List outings) throws Throwable {
        try (Realm realm = realmProvider.getDynamicRealm(accountType)) {
            realm.executeTransaction(r -> replaceOutingsInRealm(outings, r));

            removeOutingLinks(accountType);
        } catch(Throwable e) {
            CrashReporter.recordException(context, e);
            return Completable.error(e);
        }

        return Completable.complete();
    }

    private void fetchAllPages(AppRegion accountType, SingleEmitter<List<Outing2>> emitter) throws Throwable {
        fetchPage(accountType, 1, new ArrayList<>(), emitter);
    }

    /**
     * The save is fire-and-forget, and the account's update time is written without waiting for
     * it.
     */
    private void storeFetchedOutings(AppRegion accountType, List<Outing2> outings) throws Throwable {
        saveOutings(outings, accountType).subscribe(new CompletableObserver() {});

        setUpdateDate(accountType, DateTimeConversions.now());
    }

    /**
     * Unlike the info list there is no fallback here: a fetch error reaches the subscriber as an
     * error.
     */
    private SingleSource<List<Outing2>> loadOutings(boolean force, AppRegion accountType) throws Throwable {
        if (force || isUpdateNeeded(accountType)) {
            return Single.<List<Outing2>>create(emitter -> OutingRepository.this.fetchAllPages(accountType, emitter))
                    .subscribeOn(IoScheduler.get())
                    .doOnSuccess(outings -> storeFetchedOutings(accountType, outings));
        } else {
            return Single.just(getOutingsForAccount(accountType));
        }
    }

    private Completable saveOutings(List<Outing2> outings, AppRegion accountType) {
        return Completable
                .defer(() -> replaceOutings(accountType, outings))
                .subscribeOn(IoScheduler.get());
    }

    private Completable persistOuting(Outing2 outing, boolean save, AppRegion accountType) {
        return Completable
                .defer(() -> saveOutingInRealm(accountType, save, outing))
                .subscribeOn(IoScheduler.get());
    }

    /**
     * Failures are only recorded, so callers carry on as if cleanup succeeded.
     */
    private void removeOutingLinks(AppRegion accountType) {
        try (Realm realm = realmProvider.getDynamicRealm(accountType)) {
            realm.executeTransaction(r -> removeOutingReferences(r));
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
        }
    }

    /**
     * Fetches pages of up to 1000 outings for one account, storing the value withSender returns
     * for each outing so it carries its account. It recurses until an empty page or the last page,
     * then emits the accumulated list unless the subscriber has disposed. An error on any page
     * abandons the collected pages.
     */
    private void fetchPage(AppRegion accountType, int page, List<Outing2> outings, SingleEmitter<List<Outing2>> emitter) {
        OutingListRequest req = new OutingListRequest(accountType, page, 1000);

        req.subscribe(new ResultObserver<IntraListResponse<Outing2>>() {
            @Override
            public void onSuccess(IntraListResponse<Outing2> response) {
                super.onSuccess(response);

                List<Outing2> allOutings = new ArrayList<>();
                allOutings.addAll(outings);

                List<Outing2> currentOutings = response.items();
                for (Outing2 outing : currentOutings) {
                    allOutings.add(outing.withSender(accountType));
                }
                if (!response.items().isEmpty() && response.pagination().getPage() < response.pagination().getPageCount()) {
                    fetchPage(accountType, page + 1, allOutings, emitter);
                } else if (emitter != null && !emitter.isDisposed()) {
                    emitter.onSuccess(allOutings);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (emitter != null && !emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Constructs a storage key for storing when the outings were last refreshed
     *
     * @param accountType account the key belongs to
     * @return storage key name
     */
    private String getUpdateDateKey(AppRegion accountType) {
        // For an account whose lower code is "xy", the key is
        // com.jalmetix.zachranka.at.intra.xy.outingsUpdateDate, so each account keeps its own
        // timestamp.
        return "com.jalmetix.zachranka.at.intra." + accountType.getLowerCode() + ".outingsUpdateDate";
    }

    public OutingRepository() {
    }

    /**
     * True when some unconfirmed outing reports isEndingWithinDay. A Realm failure returns false
     * without being recorded.
     */
    public boolean hasUnconfirmedOutings(AppRegion accountType) {
        try (Realm r = realmProvider.getDynamicRealm(accountType)) {
            List<Outing2> unconfirmedOutings = r.copyFromRealm(r.where(Outing2.class).equalTo("confirmed", false).findAll());
            List<Outing2> upcomingOutings = new ArrayList<>();

            for (Outing2 outing : unconfirmedOutings) {
                if (outing.isEndingWithinDay()) {
                    upcomingOutings.add(outing);
                }
            }

            return !upcomingOutings.isEmpty();
        } catch (Throwable e) {
            return false;
        }
    }

    public void setUpdateDate(AppRegion accountType, LocalDateTime date) {
        cache.put(getUpdateDateKey(accountType), date);
    }

    /**
     * Stops at the first account whose timestamp is missing or older than two hours.
     */
    public boolean anyAccountNeedsRefresh() {
        for (AppRegion account : AppRegionStore.defaultRegions) {
            if (isUpdateNeeded(account)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same two-hour rule as the info list, but keyed per account. A missing timestamp always
     * counts as stale.
     */
    public boolean isUpdateNeeded(AppRegion accountType) {
        LocalDateTime lastUpdate = getUpdateDate(accountType);
        // refresh at most every two hours
        return lastUpdate == null || lastUpdate.plusSeconds(7200L).isBefore(DateTimeConversions.now());
    }

    /**
     * defer moves the refresh decision to subscription time.
     */
    public Single<List<Outing2>> getOutings(AppRegion accountType, boolean force) {
        return Single.defer(() -> loadOutings(force, accountType));
    }

    /**
     * Saves the outing in realm and removes foreign dependencies
     *
     * @param outing outing to save
     */
    public Completable confirmOuting(Outing2 outing, AppRegion accountType) {
        // Passes save true, so an already-stored outing with the same id is overwritten rather
        // than rejected.
        return persistOuting(outing, true, accountType);
    }

    /**
     * Removes & deletes outing from realm
     *
     * @param outingId id of outing to delete
     */
    public Completable deleteOuting(int outingId, AppRegion accountType) {
        // Runs the delete and the orphan cleanup on the IO scheduler when subscribed.
        return Completable.defer(
                () -> deleteOutingFromRealm(accountType, outingId)).subscribeOn(IoScheduler.get());
    }

    /**
     * Collects unconfirmed outings across all default accounts, keeping only those whose first
     * point is reached. An account whose Realm fails is recorded and skipped. The result is sorted
     * by first date, with undated outings first.
     */
    public List<Outing2> getUnconfirmedOutings() {
        List<Outing2> outings = new ArrayList<>();

        for (AppRegion accountType : AppRegionStore.defaultRegions) {
            try (Realm r = realmProvider.getDynamicRealm(accountType)) {
                List<Outing2> dynamicOutings = r.copyFromRealm(r.where(Outing2.class).equalTo("confirmed", false).findAll());

                for (Outing2 outing : dynamicOutings) {
                    if (outing.isFirstPointReached()) {
                        outing.withSender(accountType);
                        outings.add(outing);
                    }
                }
            } catch (Throwable e) {
                CrashReporter.recordException(context, e);
            }
        }

        Collections.sort(outings, (a,b) -> compareByDate(a,b));

        return outings;
    }

    public LocalDateTime getUpdateDate(AppRegion accountType) {
        return cache.getOrDefault(getUpdateDateKey(accountType), null);
    }

    /**
     * Returns a detached, account-tagged copy. The result is null when the id is missing or the
     * Realm fails.
     */
    public Outing2 getOuting(int outingId, AppRegion accountType) {
        Outing2 fallback = null;

        try (Realm r = realmProvider.getDynamicRealm(accountType)) {
            Outing2 outingTemplate = r.where(Outing2.class).equalTo("id", outingId).findFirst();
            if (outingTemplate != null) {
                fallback = r.copyFromRealm(outingTemplate).withSender(accountType);
            }
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
        }

        return fallback;
    }

    /**
     * Each account's list arrives sorted by created descending. The merged list is then resorted
     * by id descending, so the final order depends only on id.
     */
    public List<Outing2> getAllOutings() {
        List<Outing2> outings = new ArrayList<>();

        for (AppRegion accountType : AppRegionStore.defaultRegions) {
            outings.addAll(getOutingsForAccount(accountType));
        }

        Collections.sort(outings, (a,b) -> compareByIdDescending(a,b));

        return outings;
    }

    /**
     * A failure is recorded and yields an empty list, which makes that account look empty to
     * callers.
     */
    public List<Outing2> getOutingsForAccount(AppRegion accountType) {
        try (Realm r = realmProvider.getDynamicRealm(accountType)) {
            List<Outing2> outings = r.copyFromRealm(r.where(Outing2.class).sort("created", Sort.DESCENDING).findAll());
            for (Outing2 outing : outings) {
                outing.withSender(accountType);
            }
            return outings;
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
            return new ArrayList<>();
        }
    }

    /**
     * Finds the first unconfirmed outing awaiting confirmation, ordered by its last date
     *
     * @return first unreplied outing
     */
    public Outing2 getOutingToConfirm() {
        // Gathers unconfirmed outings flagged confirmTarget from every default account. An account
        // whose Realm fails is skipped after recording.
        List<Outing2> outings = new ArrayList<>();
        for (AppRegion accountType : AppRegionStore.defaultRegions) {
            try (Realm r = realmProvider.getDynamicRealm(accountType)) {

                List<Outing2> dynamicOutings = r.copyFromRealm(
                        r.where(Outing2.class)
                                .equalTo("confirmed", false)
                                .equalTo("confirmTarget", true)
                                .findAll());

                for (Outing2 outing : dynamicOutings) {
                    outing.withSender(accountType);
                }

                outings.addAll(dynamicOutings);
            } catch (Throwable e) {
                CrashReporter.recordException(context, e);
            }
        }

        // Ascending by last date with undated outings first, so the earliest qualifying outing
        // wins the loop below.
        Collections.sort(outings, (a,b) -> compareByTimestamp(a,b));

        // Returns the first sorted outing whose last point is reached, or null when none is.
        for (Outing2 outing : outings) {
            if (outing.isLastPointReached()) {
                return outing;
            }
        }

        return null;
    }

    /**
     * True if any unconfirmed outing has reached its first point or has not yet reached its last
     * point. A Realm failure returns false without being recorded.
     */
    public boolean hasOutingsNeedingAttention(AppRegion accountType) {
        try (Realm r = realmProvider.getDynamicRealm(accountType)) {
            List<Outing2> unconfirmedOutings = r.copyFromRealm(r.where(Outing2.class).equalTo("confirmed", false).findAll());
            List<Outing2> upcomingOutings = new ArrayList<>();

            for (Outing2 outing : unconfirmedOutings) {
                if (outing.isFirstPointReached() || !outing.isLastPointReached()) {
                    upcomingOutings.add(outing);
                }
            }

            return !upcomingOutings.isEmpty();
        } catch (Throwable e) {
            return false;
        }
    }
}
