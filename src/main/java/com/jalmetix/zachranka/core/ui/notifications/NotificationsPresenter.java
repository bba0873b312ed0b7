package com.jalmetix.zachranka.core.ui.notifications;

import alerts.RecentAlertsLoader;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.model.PushNotification;
import app.mvp.TrackedPresenter;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import mainthread.MainScheduler;

import notifications.NotificationsView;

import observers.CompletableObserver;
import observers.ResultObserver;

/**
 * Lists the recent warning, global and mountain rescue notifications. Notifications (and the areas
 * they name) that are out of date are fetched first for the default regions; the list is then
 * read from the store. A fetch that fails still shows what is stored.
 */
public class NotificationsPresenter extends TrackedPresenter<NotificationsView> {

    RecentAlertsLoader recentAlertsLoader;
    AreaRepository areaRepository;
    NotificationStore notificationStore;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private void showStored() {
        recentAlertsLoader.subscribe(new ResultObserver<List<PushNotification>>() {
            @Override
            public void onSuccess(List<PushNotification> notifications) {
                super.onSuccess(notifications);
                if (isViewAttached()) {
                    getView().setLoading(false);
                    getView().showNotifications(notifications);
                }
            }
        });
    }

    /**
     * Areas are updated before the notifications of a region, since a notification names its
     * areas by id.
     */
    private void refresh() {
        List<Completable> updates = new ArrayList<>();
        for (AppRegion region : AppRegionStore.defaultRegions) {
            Completable update = Completable.complete();
            if (areaRepository.isAreasUpdateNeeded(region)) {
                update = areaRepository.observeAreas(region, false).ignoreElement();
            }
            if (notificationStore.needsUpdate(region)) {
                update = update.andThen(notificationStore.getNotifications(region, false).ignoreElement());
            }
            updates.add(update.onErrorComplete());
        }
        disposables.add(Completable.merge(updates)
                .observeOn(MainScheduler.get())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showStored();
                    }
                }));
    }

    @Override
    public void attachView(NotificationsView view) {
        super.attachView(view);
        view.setLoading(true);
        refresh();
    }

    /**
     * Shows the notification and marks it as seen.
     */
    public void onNotificationClicked(PushNotification notification) {
        if (isViewAttached()) {
            getView().showNotification(notification);
        }
        if (!notification.isWasDisplayed()) {
            notification.setWasDisplayed(true);
            notificationStore.updateNotification(notification, true, true, notification.region).subscribe(new CompletableObserver() {
            });
        }
    }

    @Override
    public void detachView() {
        disposables.clear();
        recentAlertsLoader.dispose();
        super.detachView();
    }
}
