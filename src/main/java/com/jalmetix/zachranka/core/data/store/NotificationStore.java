/*
 * Caches push notifications per region in Realm, refreshed from a paged remote list and also
 * written one at a time locally. getNotifications returns the stored list unless forced or the
 * last refresh is over 60 seconds old. A refresh fetches all pages, replaces the stored GLOBAL,
 * WARNING_ALERT and MOUNTAIN_RESCUE entries, records the refresh time and posts a FlagCommand on
 * the EventBus. Each stored item carries wasDisplayed, which is kept from the stored copy or set
 * when its fire date is over a day old. Single writes are refused once a stored copy is marked
 * displayed.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import observers.CompletableObserver;
import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import app.events.FlagCommand;

import app.diagnostics.CrashReporter;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.model.PushNotification;

import datetime.util.DateTimeConversions;

import data.realm.IntraRealmProvider;

import org.threeten.bp.LocalDateTime;

import schedulers.IoScheduler;

import app.storage.HawkStorage;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.deeplink.MessageType;

import app.intra.NotificationListRequest;

public class NotificationStore {
    /**
     * Must run inside a transaction. First settles wasDisplayed on each incoming item: an
     * already-displayed stored copy keeps it true. Otherwise it is true only when the fire date is
     * more than 86400 seconds in the past, and a missing fire date counts as now, giving false.
     * Example: fired 30 hours ago and never shown gives true; fired 2 hours ago gives false.
     */
    private static void replaceNotifications(List<PushNotification> notifications, List<MessageType> messageTypes, Realm realm) {
        for (PushNotification notification : notifications) {
            PushNotification currentNotification = realm.where(PushNotification.class).equalTo("primaryKey", notification.getPrimaryKey()).findFirst();
            if (currentNotification != null && currentNotification.isWasDisplayed()) {
                notification.setWasDisplayed(true);
            } else {
                LocalDateTime fireDate = notification.getFireDate() != null ? DateTimeConversions.fromDate(notification.getFireDate()) : DateTimeConversions.now();
                notification.setWasDisplayed(fireDate.plusSeconds(86400L).isBefore(DateTimeConversions.now()));
            }
        }
        List<String> keys = new ArrayList<>();
        for (PushNotification notification : notifications) {
            keys.add(notification.getPrimaryKey());
        }
        List<Integer> types = new ArrayList<>();
        for (MessageType messageType : messageTypes) {
            types.add(messageType.getId());
        }
        // Delete stored notifications of the given types that are not in the new list
        RealmQuery<PushNotification> query = realm.where(PushNotification.class);
        // The key filter applies only when the list is non-empty, and the type filter only when
        // the type list is non-empty. With both empty, every stored notification is deleted.
        // Example: types {GLOBAL} and keys {a,b} delete stored GLOBAL items other than a and b and
        // leave other types alone.
        if (!keys.isEmpty()) {
            query = query.not().in("primaryKey", keys.toArray(new String[0]));
        }
        if (!types.isEmpty()) {
            query = query.in("type", types.toArray(new Integer[0]));
        }
        query.findAll().deleteAllFromRealm();
        // Upserts by primary key, so incoming items overwrite stored ones with the wasDisplayed
        // value settled above.
        realm.copyToRealmOrUpdate(notifications);
    }

    /**
     * Holds each region's last refresh time under getUpdateDateKey.
     */
    HawkStorage updateDateStore;

    Context context;

    IntraRealmProvider realmFactory;

    /**
     * Turns the transaction outcome into a completed or failed Completable. Errors here are passed
     * on without a crash report, unlike the single-write path.
     */
    private CompletableSource replaceNotificationsInRealm(AppRegion region, List<PushNotification> notifications, List<MessageType> messageTypes) throws Throwable {
        try (Realm realm = realmFactory.getDynamicRealm(region)) {
            realm.executeTransaction(r -> replaceNotifications(notifications, messageTypes, r));
        } catch (Throwable error) {
            return (Completable.error(error));
        }
        return (Completable.complete());
    }

    /**
     * Starts the page chain at page 1 with an empty accumulator.
     */
    private void fetchAllNotifications(AppRegion region, SingleEmitter<List<PushNotification>> observer) throws Throwable {
        fetchNotificationPage(region, 1, new ArrayList<>(), observer);
    }

    /**
     * Only the three listed types are pruned, so stored notifications of other types survive a
     * refresh. The save runs asynchronously, so the update date and FlagCommand(false) are posted
     * without waiting for it.
     */
    private void saveFetchedNotifications(AppRegion region, List<PushNotification> notifications) throws Throwable {
        replaceNotificationsCompletable(notifications, region, Arrays.asList(MessageType.GLOBAL, MessageType.WARNING_ALERT, MessageType.MOUNTAIN_RESCUE)).subscribe(new CompletableObserver() {
        });
        setUpdateDate(region, DateTimeConversions.now());
        EventBus.getDefault().post(new FlagCommand(false));
    }

    /**
     * Runs at subscription because getNotifications defers it. The fallback list is read here,
     * before fetching starts, so a failed fetch returns what was stored before the attempt.
     */
    private SingleSource<List<PushNotification>> loadNotificationsObservable(boolean forceUpdate, AppRegion region) throws Throwable {
        if (forceUpdate || needsUpdate(region)) {
            return Single.<List<PushNotification>>create(subscriber -> this.fetchAllNotifications(region, subscriber)).subscribeOn(IoScheduler.get()).doOnSuccess(notifications -> saveFetchedNotifications(region, notifications)).onErrorReturnItem(loadNotificationsFromRealm(region));
        } else {
            return Single.just(loadNotificationsFromRealm(region));
        }
    }

    /**
     * Requests pages of 1000; offset is the page number, starting at 1. Each response's items,
     * tagged with the region, are appended to a copy of the accumulated list. The next page is
     * requested through fetchNextNotificationPage until the page number reaches pageCount or a
     * page comes back empty.
     */
    private void fetchNotificationPage(AppRegion region, int offset, List<PushNotification> notifications, SingleEmitter<List<PushNotification>> observer) {
        new NotificationListRequest(region, offset, 1000).subscribe(new ResultObserver<IntraListResponse<PushNotification>>() {
            @Override
            public void onSuccess(IntraListResponse<PushNotification> response) {
                super.onSuccess(response);
                List<PushNotification> result = new ArrayList<>();
                result.addAll(notifications);
                for (PushNotification notification : response.items()) {
                    result.add(notification.withRegion(region));
                }
                if (!response.items().isEmpty() && response.pagination().getPage() < response.pagination().getPageCount()) {
                    fetchNextNotificationPage(NotificationStore.this, region, offset + 1, result, observer);
                } else if (observer != null && !observer.isDisposed()) {
                    observer.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // A failure on any page fails the whole Single and drops what was gathered.
                if (observer != null && !observer.isDisposed()) {
                    observer.onError(error);
                }
            }
        });
    }

    /**
     * Deferred so the Realm transaction runs at subscription on the IO scheduler.
     */
    private Completable replaceNotificationsCompletable(List<PushNotification> notifications, AppRegion region, List<MessageType> messageTypes) {
        return Completable.defer(() -> this.replaceNotificationsInRealm(region, notifications, messageTypes)).subscribeOn(IoScheduler.get());
    }

    /**
     * Always writes in update mode, so an existing undisplayed copy is overwritten. On success it
     * posts FlagCommand(false) if setFlag is true, then completes the outer emitter. The outer
     * emitter is signalled only while not disposed.
     */
    private void createNotificationAsync(PushNotification notification, AppRegion region, boolean setFlag, CompletableEmitter emitter) throws Throwable {
        createNotificationCompletable(notification, true, region).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                if (setFlag) {
                    EventBus.getDefault().post(new FlagCommand(false));
                }
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }
        });
    }

    /**
     * Same as createNotificationAsync, except that the caller picks insert or update mode and the
     * flag posted is FlagCommand(true).
     */
    private void saveNotificationAsync(PushNotification notification, boolean update, AppRegion region, boolean setFlag, CompletableEmitter emitter) throws Throwable {
        createNotificationCompletable(notification, update, region).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                if (setFlag) {
                    EventBus.getDefault().post(new FlagCommand(true));
                }
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }
        });
    }

    /**
     * Static bridge that lets the anonymous observer restart the page chain on the owning store.
     */
    static void fetchNextNotificationPage(NotificationStore store, AppRegion region, int offset, List<PushNotification> notifications, SingleEmitter<List<PushNotification>> observer) {
        store.fetchNotificationPage(region, offset, notifications, observer);
    }

    private Completable createNotificationCompletable(PushNotification notification, boolean update, AppRegion region) {
        return Completable.defer(() -> this.createNotificationInRealm(notification, region, update)).subscribeOn(IoScheduler.get());
    }

    /**
     * Stored per region, so each region's 60-second window is independent.
     */
    public void setUpdateDate(AppRegion region, LocalDateTime dateTime) {
        updateDateStore.put(getUpdateDateKey(region), dateTime);
    }

    /**
     * Checks only AppRegionStore.defaultRegions, stopping at the first stale one.
     */
    public boolean anyNeedsUpdate() {
        for (AppRegion region : AppRegionStore.defaultRegions) {
            if (needsUpdate(region)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stale when never refreshed or last refreshed more than 60 seconds ago. Example: a refresh at
     * 10:00:00 is fresh until 10:01:00 and stale after it.
     */
    public boolean needsUpdate(AppRegion region) {
        LocalDateTime updateDate = getUpdateDate(region);
        return updateDate == null || updateDate.plusSeconds(60L).isBefore(DateTimeConversions.now());
    }

    /**
     * Returns an error Completable instead of throwing. A stored copy already marked displayed
     * rejects the write with DUPLICATE_ENTITY, so a seen notification is not re-added through this
     * path. An incoming item not yet marked displayed gets the one-day rule. In insert mode,
     * copyToRealm fails with a primary-key error when the key exists, which is also mapped to
     * DUPLICATE_ENTITY. Any other failure is crash-reported and surfaces as NO_REALM.
     */
    private CompletableSource createNotificationInRealm(PushNotification notification, AppRegion region, boolean update) throws Throwable {
        // findNotification opens its own Realm, so this check runs outside the write transaction
        // below.
        PushNotification existingNotification = findNotification(notification.getPrimaryKey(), region);
        if (existingNotification != null && existingNotification.isWasDisplayed()) {
            return Completable.error(new Throwable("DUPLICATE_ENTITY"));
        }
        if (!notification.isWasDisplayed()) {
            LocalDateTime fireDate = notification.getFireDate() != null ? DateTimeConversions.fromDate(notification.getFireDate()) : DateTimeConversions.now();
            notification.setWasDisplayed(fireDate.plusSeconds(86400L).isBefore(DateTimeConversions.now()));
        }
        try (Realm realm = realmFactory.getDynamicRealm(region)) {
            realm.executeTransaction(r -> writeNotification(update, notification, r));
        } catch (RealmPrimaryKeyConstraintException pke) {
            return Completable.error(new Throwable("DUPLICATE_ENTITY"));
        } catch (Throwable error) {
            CrashReporter.recordException(context, error);
            return Completable.error(new Throwable("NO_REALM"));
        }
        return Completable.complete();
    }

    private static void writeNotification(boolean update, PushNotification notification, Realm r) {
        if (update) {
            r.copyToRealmOrUpdate(notification);
        } else {
            r.copyToRealm(notification);
        }
    }

    /**
     * Newer fire dates sort first because rhs is compared to lhs.
     */
    private static int compareByFireDateDescending(PushNotification lhs, PushNotification rhs) {
        return rhs.getFireDate().compareTo(lhs.getFireDate());
    }

    /**
     * Also orders newest first, the same way as compareByFireDateDescending.
     */
    private static int compareByFireDate(PushNotification lhs, PushNotification rhs) {
        return rhs.getFireDate().compareTo(lhs.getFireDate());
    }

    /**
     * Each subscription checks again whether a refresh is due.
     */
    public Single<List<PushNotification>> getNotifications(AppRegion region, boolean forceUpdate) {
        return Single.defer(() -> this.loadNotificationsObservable(forceUpdate, region));
    }

    /**
     * Subscribers complete only after the Realm write finishes and the optional flag is posted.
     */
    public Completable saveNotification(PushNotification notification, boolean setFlag, AppRegion region) {
        return Completable.create(emitter -> this.createNotificationAsync(notification, region, setFlag, emitter)).subscribeOn(IoScheduler.get());
    }

    /**
     * With update false the write inserts and reports DUPLICATE_ENTITY for an existing key; with
     * update true it overwrites.
     */
    public Completable updateNotification(PushNotification notification, boolean setFlag, boolean update, AppRegion region) {
        return Completable.create(emitter -> this.saveNotificationAsync(notification, update, region, setFlag, emitter)).subscribeOn(IoScheduler.get());
    }

    public LocalDateTime getUpdateDate(AppRegion region) {
        return (LocalDateTime) updateDateStore.get(getUpdateDateKey(region), null);
    }

    /**
     * Finds the newest notification of the given types fired within the last 86400 seconds, across
     * all default regions. Each region contributes its own newest match, filtered by wasDisplayed
     * when displayed is non-null, and these winners are sorted newest first. An empty type list
     * returns null before any Realm is opened, and no match anywhere also returns null. Example:
     * region A's newest match at 10:00 and region B's at 11:30 give B's.
     */
    public PushNotification findLatestNotification(List<MessageType> messageTypes, Boolean displayed) {
        if (messageTypes.isEmpty()) {
            return null;
        }
        List<PushNotification> notifications = new ArrayList<>();
        for (AppRegion region : AppRegionStore.defaultRegions) {
            try (Realm realm = realmFactory.getDynamicRealm(region)) {
                List<Integer> messageTypeIds = new ArrayList<>();
                for (MessageType messageType : messageTypes) {
                    messageTypeIds.add(messageType.getId());
                }
                Date expireDate = DateTimeConversions.toDate(DateTimeConversions.now().plusSeconds(-86400L));
                RealmQuery<PushNotification> query = realm.where(PushNotification.class);
                if (displayed != null) {
                    // RealmQuery conditions modify the query in place, so this filter applies even
                    // though the result is not reassigned.
                    query.equalTo("wasDisplayed", displayed);
                }
                // The window ends at the current time, so notifications scheduled for the future
                // are left out.
                query = query.in("type", messageTypeIds.toArray(new Integer[0])).between("fireDate", expireDate, new Date()).sort("fireDate", Sort.DESCENDING);
                PushNotification notification = query.findFirst();
                if (notification != null) {
                    notifications.add(realm.copyFromRealm(notification).withRegion(region));
                }
            } catch (Throwable error) {
                CrashReporter.recordException(context, error);
            }
        }
        Collections.sort(notifications, (lhs, rhs) -> compareByFireDateDescending(lhs, rhs));
        return notifications.isEmpty() ? null : notifications.get(0);
    }

    /**
     * Returns a detached copy tagged with the region, or null when the key is absent or Realm
     * fails.
     */
    public PushNotification findNotification(String key, AppRegion region) {
        PushNotification result = null;
        try (Realm realm = realmFactory.getDynamicRealm(region)) {
            PushNotification notification = realm.where(PushNotification.class).equalTo("primaryKey", key).findFirst();
            if (notification != null) {
                result = realm.copyFromRealm(notification).withRegion(region);
            }
        } catch (Throwable error) {
            CrashReporter.recordException(context, error);
        }
        return result;
    }

    /**
     * Merges the stored notifications of every default region into one list sorted newest first.
     */
    public List<PushNotification> getAllNotifications() {
        List<PushNotification> result = new ArrayList<>();
        for (AppRegion region : AppRegionStore.defaultRegions) {
            result.addAll(loadNotificationsFromRealm(region));
        }
        Collections.sort(result, (lhs, rhs) -> compareByFireDate(lhs, rhs));
        return result;
    }

    /**
     * Returns every stored notification for the region, newest first, detached and tagged with the
     * region; returns an empty list on failure.
     */
    public List<PushNotification> loadNotificationsFromRealm(AppRegion region) {
        try (Realm realm = realmFactory.getDynamicRealm(region)) {
            List<PushNotification> notifications = realm.copyFromRealm(realm.where(PushNotification.class).sort("fireDate", Sort.DESCENDING).findAll());
            for (PushNotification notification : notifications) {
                notification.withRegion(region);
            }
            return notifications;
        } catch (Throwable error) {
            CrashReporter.recordException(context, error);
        }
        return (new ArrayList<>());
    }

    /**
     * Per-region key built from the lower-case region code.
     */
    private String getUpdateDateKey(AppRegion region) {
        return "com.jalmetix.zachranka.at.intra." + region.getLowerCode() + ".notificationsUpdateDate";
    }
}
