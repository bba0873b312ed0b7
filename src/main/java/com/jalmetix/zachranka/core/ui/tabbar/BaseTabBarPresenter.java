/*
 * Drives a tab bar screen: it tracks the current DeepLink route and the alarm flags, tells the
 * attached TabBarView which tab to show, and asks for runtime permissions in a fixed chained
 * order. attachView registers this presenter on the EventBus, builds the PermissionRequester from
 * the view's activity, shows currentRoute and starts permission requests; detachView unregisters.
 * refresh consumes one pending request taken from routeParams (alarm, maintenance, chat URL,
 * notification detail, app update); otherwise it defers to the subclass's updateView. EventBus
 * handlers run on the main thread and turn commands into navigation, view flags or refreshData
 * calls. Subclasses supply updateView and refreshData.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import appupdate.AppUpdateChecker;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.deeplink.MessageType;
import app.deeplink.Permission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.events.ClearCommand;
import app.events.FlagCommand;
import app.events.MetadataCommand;
import app.events.ModeCommand;
import app.events.RefreshCommand;
import app.events.StopCommand;
import app.events.TextCommand;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;

import java.util.HashMap;
import java.util.Map;

import permissions.ActivityDisposable;

import app.location2.LocationTracker;

import app.model.IntraUser;
import app.model.PushNotification;

import app.mvp.BasePresenter;

import app.notifications.NotificationHelper;

import observers.CompletableObserver;
import observers.ListObserver;
import observers.ResultObserver;

import org.greenrobot.eventbus.ThreadMode;

import app.permissions.PermissionRequester;

import mainthread.MainScheduler;

import app.storage.HawkStorage;

import app.sync.AreaSyncManager;

import app.tabbar.TabBarView;

public abstract class BaseTabBarPresenter extends BasePresenter<TabBarView> {
    /**
     * Reset to false by refresh and navigateTo before updateView runs.
     */
    protected boolean routeHandled = false;
    /**
     * Set once refresh has consumed a pending request; after that handlePendingRequest returns
     * FALSE at once, so the request is not replayed on later refreshes.
     */
    protected boolean notificationHandled = false;
    /**
     * Passed to showItem. startAlarm sets it only for the span of setRoute, restoreState derives
     * it from the ALARM route params, and handlePendingRequest clears it when it consumes it.
     */
    protected boolean activateAlarm = false;
    protected boolean alarmConfirmed = false;
    /**
     * While false and the route is ALARM, requestNeededPermissions asks for nothing; attachView
     * resets it to false after its own request, and nothing in this class sets it true.
     */
    protected boolean alarmRequested = false;
    Context context;
    NotificationHelper appSettings;
    DeepLink initialRoute;
    /**
     * Read by handlePendingRequest without a null check, so it must be set before refresh reaches
     * the parameter lookups.
     */
    HashMap<DeepLinkParam, Object> routeParams;
    HawkStorage preferences;
    AppUpdateChecker updateManager;
    AppRegionStore regionManager;
    AreaSyncManager poiRepository;
    LocationTracker userManager;
    protected DeepLink currentRoute;
    /**
     * Stops the same chat URL being shown twice, whether it comes from a pending request or a
     * TextCommand; refresh clears it.
     */
    protected boolean chatUrlOpened;
    protected ActivityDisposable uiHelper;
    /**
     * Created in attachView; every permission path dereferences it, so those paths must run after
     * attachView.
     */
    private PermissionRequester permissionManager;

    /**
     * A forced request whose result is dropped by the empty observer.
     */
    private void requestPermission(Permission permission) {
        permissionManager.requestPermissionForced(permission).subscribe(new ListObserver<Boolean>() {
        });
    }

    private void handlePermission(Permission permission) {
        if (!isViewAttached()) return;
        // Posts to the activity's UI thread so showPermissionOrRequest touches the view there,
        // whichever thread delivered the permission result.
        getView().getActivity().runOnUiThread(() -> showPermissionOrRequest(permission));
    }

    /**
     * Does nothing while detached, so currentRoute keeps its old value. For LOCATOR the POI region
     * is settled before the view shows the tab.
     */
    private void setRoute(DeepLink route) {
        if (!isViewAttached()) {
            return;
        }

        if (route == DeepLink.LOCATOR) {
            updateRegion();
        }

        currentRoute = route;
        getView().showItem(route, activateAlarm, alarmConfirmed);
    }

    private void updateRegion() {
        // Null if any link of the region, icon or app-region chain is missing, which skips the
        // one-time adoption below.
        final AppRegion currentRegion = userManager.getRegion() != null && userManager.getRegion().getIcon() != null ? userManager.getRegion().getIcon().getAppRegion() : null;
        // The user's current region is taken over as POI region only once
        if (currentRegion != null && !preferences.getOrDefault("com.jalmetix.zachranka.at.locator.poiAppRegionSetup", Boolean.FALSE)) {
            // The region is adopted only if it differs from the stored one and is an alarm region.
            // The setup flag is written even when nothing is adopted, so adoption is never tried
            // again.
            if (currentRegion != preferences.getOrDefault("com.jalmetix.zachranka.at.locator.poiAppRegion", AppRegion.getDefault()) && AppRegionStore.alarmRegions.contains(currentRegion)) {
                regionManager.setPoiAppRegion(currentRegion);
            }
            preferences.put("com.jalmetix.zachranka.at.locator.poiAppRegionSetup", Boolean.TRUE);
        }

        // Whatever happened above, a stored region outside alarmRegions is replaced by the
        // default. For example, a stale stored region that is no longer listed falls back to
        // AppRegion.getDefault().
        if (!AppRegionStore.alarmRegions.contains(preferences.getOrDefault("com.jalmetix.zachranka.at.locator.poiAppRegion", AppRegion.getDefault()))) {
            regionManager.setPoiAppRegion(AppRegion.getDefault());
        }
    }

    /**
     * Completable.create runs emitPermission only when the Completable is subscribed, so in an
     * andThen chain each request waits for the previous one to complete, and an error skips the
     * rest.
     */
    private Completable requestPermissionCompletable(Permission permission) {
        return Completable.create(emitter -> emitPermission(permission, emitter));
    }

    /**
     * If when-in-use location is missing, it is requested first; a denial or error then asks for
     * CALL_PHONE and then NOTIFICATIONS, while a grant ends this call. If location is already
     * granted, the chain is CALL_PHONE, NOTIFICATIONS, LOCATION_ALWAYS. Because emitPermission
     * errors on an already granted permission, a granted CALL_PHONE stops the whole chain before
     * NOTIFICATIONS.
     */
    private void requestNeededPermissions() {
        if (currentRoute == DeepLink.ALARM && !alarmRequested) return;
        if (!permissionManager.isGranted(Permission.LOCATION_WHEN_IN_USE)) {
            permissionManager.requestPermission(Permission.LOCATION_WHEN_IN_USE).subscribe(new ListObserver<Boolean>() {
                @Override
                public void onNext(Boolean value) {
                    super.onNext(value);
                    if (!value) {
                        requestPermissionCompletable(Permission.CALL_PHONE).andThen(requestPermissionCompletable(Permission.NOTIFICATIONS)).subscribe(new CompletableObserver() {
                        });
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    requestPermissionCompletable(Permission.CALL_PHONE).andThen(requestPermissionCompletable(Permission.NOTIFICATIONS)).subscribe(new CompletableObserver() {
                    });
                }
            });
            return;
        }

        requestPermissionCompletable(Permission.CALL_PHONE).andThen(requestPermissionCompletable(Permission.NOTIFICATIONS)).andThen(requestPermissionCompletable(Permission.LOCATION_ALWAYS)).subscribe(new CompletableObserver() {
        });
    }

    /**
     * Checks in priority order: alarm activation, maintenance, chat URL, notification detail, app
     * update. TRUE means one of them was consumed. APP_UPDATE counts as consumed even when no
     * version is present.
     */
    private Boolean handlePendingRequest() {
        if (this.notificationHandled) {
            return Boolean.FALSE;
        }
        if (this.activateAlarm) {
            this.activateAlarm = false;
            return Boolean.TRUE;
        }
        MessageType type = (MessageType) this.routeParams.get(DeepLinkParam.NOTIFICATION_TYPE);
        if (this.isViewAttached() && type == MessageType.MAINTENANCE) {
            this.showMaintenance();
            return Boolean.TRUE;
        }
        String url = (String) this.routeParams.get(DeepLinkParam.URL);
        if (this.isViewAttached() && this.initialRoute == DeepLink.CHAT && url != null) {
            this.getView().showStatus(url);
            this.chatUrlOpened = true;
            return Boolean.TRUE;
        }

        PushNotification notification = (PushNotification) this.routeParams.get(DeepLinkParam.NOTIFICATION);
        if (this.isViewAttached() && this.initialRoute == DeepLink.NOTIFICATION_DETAIL && notification != null) {
            this.getView().selectItem(notification);
            return Boolean.TRUE;
        }

        if (this.isViewAttached() && type == MessageType.APP_UPDATE) {
            String version = (String) this.routeParams.get(DeepLinkParam.APP_VERSION);
            if (version != null) {
                this.checkAppUpdate(version);
            }
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    /**
     * A granted request runs handlePermission before completing; a denial or a request error fails
     * the emitter, ending any andThen chain.
     */
    private void emitPermission(Permission permission, CompletableEmitter emitter) throws Throwable {
        // An already granted permission ends the chain with an error
        if (permissionManager.isGranted(permission)) {
            emitter.onError(new Throwable());
            return;
        }

        permissionManager.requestPermission(permission).subscribe(new ListObserver<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                super.onNext(value);
                if (!value) {
                    emitter.onError(new Throwable());
                    return;
                }
                handlePermission(permission);
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                emitter.onError(throwable);
            }
        });
    }

    /**
     * Fetched results are observed on the main scheduler. An entry for the default region leads to
     * showRetry; no entry or an error leads to showEmpty.
     */
    private void refreshPoiState() {
        poiRepository.fetchAll().observeOn(MainScheduler.get()).subscribe(new ResultObserver<Map<AppRegion, IntraUser>>() {
            @Override
            public void onSuccess(Map<AppRegion, IntraUser> value) {
                if (!isViewAttached()) return;
                if (value.get(AppRegion.getDefault()) != null) {
                    getView().showRetry();
                } else {
                    getView().showEmpty();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (isViewAttached()) {
                    getView().showEmpty();
                }
            }
        });
    }

    /**
     * Skipped while detached, after a URL has already been shown, or while an alarm activation is
     * pending.
     */
    private void openChatUrl(TextCommand command) {
        if (!this.isViewAttached()) {
            return;
        }

        if (this.chatUrlOpened) {
            return;
        }

        if (this.activateAlarm) {
            return;
        }

        this.getView().showStatus(command.text);
        this.chatUrlOpened = true;
    }

    /**
     * Permissions that need background access go to the view's showItems; the others are requested
     * directly in forced mode.
     */
    private void showPermissionOrRequest(Permission permission) {
        if (!isViewAttached()) return;
        if (permission.isBackgroundRequired()) {
            getView().showItems(permission);
        } else {
            requestPermission(permission);
        }
    }

    /**
     * Each open method navigates only when the target differs from currentRoute, so a repeated tap
     * does not rebuild the tab.
     */
    public void openInfo() {
        if (this.currentRoute != DeepLink.INFO) {
            this.navigateTo(DeepLink.INFO);
        }
    }

    public void openLocator() {
        if (this.currentRoute != DeepLink.LOCATOR) {
            this.navigateTo(DeepLink.LOCATOR);
        }
    }

    public void requestPermissionFor(Permission permission) {
        requestPermission(permission);
    }

    public void openProfile() {
        if (this.currentRoute != DeepLink.PROFILE) {
            this.navigateTo(DeepLink.PROFILE);
        }
    }

    /**
     * Flags are cleared and data reloaded first. If a pending request is consumed, updateView is
     * skipped for this call.
     */
    public void refresh() {
        this.chatUrlOpened = false;
        this.routeHandled = false;
        this.refreshData();

        if (this.handlePendingRequest()) {
            this.notificationHandled = true;
            return;
        }

        this.updateView();
    }

    /**
     * The route is shown first, so requestNeededPermissions sees the new currentRoute, for example
     * ALARM.
     */
    protected void navigateTo(DeepLink route) {
        this.setRoute(route);
        this.requestNeededPermissions();
        this.routeHandled = false;
        this.updateView();
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    public void attachView(TabBarView view) {
        // The view must be attached before setRoute, which returns early when detached, and
        // permissionManager must exist before requestNeededPermissions uses it.
        super.attachView(view);
        EventBus.getDefault().register(this);
        this.uiHelper = new ActivityDisposable(view.getActivity());
        this.userManager.requestLocationPermission(uiHelper).subscribe(new ResultObserver<Boolean>() {
        });
        permissionManager = new PermissionRequester(view.getActivity(), uiHelper, appSettings, userManager, preferences);
        this.setRoute(currentRoute);
        this.requestNeededPermissions();
        this.alarmRequested = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(FlagCommand refreshRequired) {
        // The view is updated only when attached and the command is enabled; data is refreshed in
        // every case, even while detached.
        if (isViewAttached() && refreshRequired.enabled) {
            this.updateView();
        }

        this.refreshData();
    }

    /**
     * The flags live only through setRoute; clearing them afterwards keeps later showItem calls
     * from reactivating the alarm. If detached, only the flag reset takes effect.
     */
    public void startAlarm(boolean activateAlarm, boolean alarmConfirmed) {
        this.activateAlarm = activateAlarm;
        this.alarmConfirmed = alarmConfirmed;
        this.setRoute(DeepLink.ALARM);
        this.activateAlarm = false;
        this.alarmConfirmed = false;
    }

    public void checkAppUpdate(String version) {
        // The store opens only when isNewerThan accepts the version and checkUpdate then emits
        // true.
        if (updateManager.isNewerThan(version)) {
            updateManager.checkUpdate().subscribe(new ResultObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean value) {
                    super.onSuccess(value);
                    if (value) {
                        updateManager.openStore(context);
                    }
                }
            });
        }
    }

    public void showMaintenance() {
        if (!isViewAttached()) return;
        getView().clearItems();
        // Items are cleared now and the POI state is reloaded 500 ms later, on the current
        // thread's looper or the main looper if it has none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::refreshPoiState, 500);
    }

    protected void restoreState(DeepLink route, HashMap<DeepLinkParam, Object> routeParams) {
        this.currentRoute = route;
        // The flags are true only for the ALARM route with a value of Boolean.TRUE; a missing key,
        // null or any other route gives false.
        this.activateAlarm = route == DeepLink.ALARM && routeParams.get(DeepLinkParam.ACTIVATE_ALARM) == Boolean.TRUE;
        this.alarmConfirmed = route == DeepLink.ALARM && routeParams.get(DeepLinkParam.ALARM_CONFIRMED) == Boolean.TRUE;
    }

    public void openAlarmTab() {
        if (this.currentRoute != DeepLink.ALARM) {
            this.navigateTo(DeepLink.ALARM);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(ClearCommand clearCommand) {
        if (!isViewAttached()) return;
        getView().setFlags(true, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(RefreshCommand refreshStop) {
        if (!isViewAttached()) return;
        // The view is enabled only while the locator tab is current.
        getView().setEnabled(currentRoute == DeepLink.LOCATOR);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(ModeCommand modeCommand) {
        // Unlike the open methods, this navigates even when the route is already current.
        navigateTo(modeCommand.mode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(TextCommand textCommand) {
        if (textCommand.text != null) {
            // Null text is ignored. The 250 ms delay is followed by openChatUrl, which checks
            // attachment and its guards again at that time.
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> openChatUrl(textCommand), 250);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(StopCommand stopCommand) {
        if (!isViewAttached()) return;
        getView().hideEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(MetadataCommand refreshRequired) {
        this.refreshData();
    }

    protected abstract void updateView();

    protected abstract void refreshData();
}
