/*
 * Drives the tab bar. It picks a pending notification to show for the current tab, counts unseen
 * outing and warning notifications for the tab badges, and reacts when the user acts on or
 * receives an alarm. Notifications come from alarmRepository and outings from outingStore.
 * Confirming an outing sends an update through outingService, then stores the result and cancels
 * or reschedules the system notifications and alarms. When an online confirmation fails, the
 * outing's id and region are kept so that confirmOuting can prepare a message for the request's
 * SMS number and setOutingSent can finish the confirmation locally.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;

import app.outing2.OutingPresenter;
import app.notifications.AlarmScheduler;
import app.notifications.NotificationHelper;
import app.model.PushNotification;
import app.model2.OutingUpdate;
import app.outing3.Outing2;
import app.deeplink.AppRegion;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.deeplink.MessageType;
import appupdate.AppUpdateChecker;
import messages.OutingMessageBuilder;
import app.storage.HawkStorage;
import app.tabbar.ListFactory;
import connectivity.ConnectivityUtils;
import observers.CompletableObserver;
import observers.ResultObserver;
import datetime.util.DateTimeConversions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TabBarPresenter extends BaseTabBarPresenter {
    /**
     * Used for two things: the update-available fallback on the warning hint in refreshData, and
     * opening the store for the rate-app notification.
     */
    AppUpdateChecker networkStatus;
    NotificationStore alarmRepository;
    OutingRepository outingStore;
    DeviceInfo appVersionSource;
    HawkStorage preferences2;
    NotificationHelper notificationManager;
    AlarmScheduler alarmNotifier;
    OutingPresenter outingService;
    /**
     * Null means no outing is waiting. Only handleAlarmReceived's failure path sets it, and
     * setOutingSent clears it after a successful send.
     */
    private Integer pendingOutingId = null;
    /**
     * This is paired with pendingOutingId and reset to AppRegion.getDefault() instead of null, so
     * outing lookups always receive a region.
     */
    private AppRegion pendingOutingKey = AppRegion.getDefault();
    OutingMessageBuilder outingSerializer;

    /**
     * restoreState runs first, then the notification flag is stored in the inherited
     * alarmRequested field.
     */
    public TabBarPresenter(DeepLink tabType, HashMap<DeepLinkParam, Object> extras, boolean fromNotification) {
        restoreState(tabType, extras);
        alarmRequested = fromNotification;
    }

    @Override
    protected void updateView() {
        // Once routeHandled is set below, every later call returns here, so the notification is
        // marked displayed only once.
        if (routeHandled) {
            return;
        }

        // On the ALARM tab nothing is searched while offline. routeHandled stays false, so a later
        // call retries.
        if (currentRoute == DeepLink.ALARM) {
            if (!ConnectivityUtils.isOnline()) {
                return;
            }
        }

        PushNotification pushModel = null;
        // On the mountain-rescue tab, the latest outing-confirm or guardian-angel notification
        // from the repository comes first. If there is none, findNextAlarm builds one from the
        // outings' state.
        if (currentRoute == DeepLink.MOUNTAIN_RESCUE) {
            pushModel = alarmRepository.findLatestNotification(
                    ListFactory.listOf(MessageType.OUTING_CONFIRM, MessageType.OUTING_GUARDIAN_ANGEL),
                    false);

            if (pushModel == null) {
                pushModel = findNextAlarm();
            }
        }
        // The info tab looks only at warning, global and mountain-rescue messages.
        if (currentRoute == DeepLink.INFO) {
            pushModel = alarmRepository.findLatestNotification(
                    Arrays.asList(MessageType.WARNING_ALERT, MessageType.GLOBAL, MessageType.MOUNTAIN_RESCUE),
                    false);
        }

        // Every tab, including the two above when they found nothing, falls back to the latest
        // LOCAL notification.
        if (pushModel == null) {
            pushModel = alarmRepository.findLatestNotification(Collections.singletonList(MessageType.LOCAL), false);
        }

        // The notification is marked only if the view reports it as selected. Otherwise
        // routeHandled stays false and the whole search repeats on the next call.
        if (pushModel != null && isViewAttached()
                && getView().isSelected(pushModel)) {
            routeHandled = true;
            pushModel.setWasDisplayed(true);

            // The save is subscribed with an empty CompletableObserver, so its outcome is not
            // acted on here.
            alarmRepository.saveNotification(pushModel, true, pushModel.region).subscribe(new CompletableObserver() {
            });
        }
    }

    /**
     * Returns the confirm notification of the outing that awaits confirmation when one can be
     * built. Otherwise it returns a newly stored guardian notification for the first unconfirmed,
     * due outing that has none yet, or null.
     */
    private PushNotification findNextAlarm() {
        Outing2 outing = outingStore.getOutingToConfirm();
        if (outing != null) {
            PushNotification pushModel = outing.buildConfirmNotification(context);
            if (pushModel != null) {
                return pushModel;
            }
        }

        Outing2 guardianOuting = null;

        List<Outing2> outings = outingStore.getUnconfirmedOutings();
        // The loop stops at the first match, so each call produces at most one new guardian
        // notification, following the order of the list the store returns.
        for (Outing2 item : outings) {
            if (item.isConfirmationDue()) {
                PushNotification guardianNote = item.buildGuardianNotification(context);
                // Skipping outings whose guardian notification already exists keeps the same one
                // from being stored again on each call.
                if (guardianNote != null && alarmRepository
                        .findNotification(guardianNote.getPrimaryKey(), guardianNote.region) == null) {
                    guardianOuting = item;
                    break;
                }
            }
        }

        if (guardianOuting != null) {
            // The notification is built a second time from the chosen outing, not taken from
            // guardianNote.
            PushNotification guardianPush = guardianOuting.buildGuardianNotification(context);
            if (guardianPush != null) {
                // Storing it before returning means the repository check above finds it next time,
                // so this outing is then skipped.
                alarmRepository.updateNotification(guardianPush, false, true, guardianPush.region).subscribe(new CompletableObserver() {
                });
                return guardianPush;
            }
        }

        return null;
    }

    /**
     * Cancels the system notification and scheduled alarms for the outing's confirm notification.
     * The guardian one is cancelled too, but only while confirmation is due.
     */
    private void refreshOutingNotifications(Outing2 outing) {
        PushNotification confirmPush = outing.buildConfirmNotification(context);
        if (confirmPush != null) {
            notificationManager.cancelNotificationFor(confirmPush);
            alarmNotifier.cancelAlarms(confirmPush);
        }

        PushNotification guardianPush = outing.buildGuardianNotification(context);
        if (guardianPush != null && outing.isConfirmationDue()) {
            notificationManager.cancelNotificationFor(guardianPush);
            alarmNotifier.cancelAlarms(guardianPush);
        }
    }

    @Override
    protected void refreshData() {
        if (!isViewAttached()) {
            return;
        }

        List<PushNotification> warningNotifications = new ArrayList<>();
        List<PushNotification> outingNotifications = new ArrayList<>();

        List<PushNotification> pushes = alarmRepository.getAllNotifications();
        for (PushNotification item : pushes) {
            // Example: a fire date of 10:00:05 gives 10:00:00. At 09:59:59 it is still in the
            // future and skipped. At 10:00:00 the next day it is counted. At 10:00:01 the next day
            // it is skipped.
            org.threeten.bp.LocalDateTime outingNotificationDate = DateTimeConversions.fromDate(item.getFireDate()).minusSeconds(5L);

            if (item.isWasDisplayed()) {
                continue;
            }

            if (!(outingNotificationDate.isBefore(DateTimeConversions.now()) ||
                    outingNotificationDate.isEqual(DateTimeConversions.now()))) {
                continue;
            }

            if (!(outingNotificationDate.plusSeconds(24 * 3600L).isAfter(DateTimeConversions.now()) ||
                    outingNotificationDate.plusSeconds(24 * 3600L).isEqual(DateTimeConversions.now()))) {
                continue;
            }

            // The two type groups are tested separately. A type in neither group, such as LOCAL,
            // is counted nowhere.
            if (item.getType() == MessageType.OUTING_CONFIRM ||
                    item.getType() == MessageType.OUTING_GUARDIAN_ANGEL) {

                outingNotifications.add(item);
            }

            if (item.getType() == MessageType.WARNING_ALERT ||
                    item.getType() == MessageType.GLOBAL ||
                    item.getType() == MessageType.MOUNTAIN_RESCUE) {

                warningNotifications.add(item);
            }
        }

        if (outingNotifications.isEmpty()) {
            // null clears the title. Otherwise the count is shown as text, so three outing
            // notifications give "3".
            getView().showTitle(null);
        } else {
            getView().showTitle("" + outingNotifications.size());
        }

        if (warningNotifications.isEmpty()) {
            getView().showHint(null);
        } else {
            getView().showHint("" + warningNotifications.size());
        }

        // With no warnings, the null hint set just above becomes "1" when an app update is
        // available. A warning count always takes precedence over the update.
        if (warningNotifications.isEmpty()) getView().showHint(this.networkStatus.isUpdateAvailable() ? "1" : null);
    }

    public void openZalreLio() {
        // navigateTo is skipped when the mountain-rescue tab is already current.
        if (currentRoute != DeepLink.MOUNTAIN_RESCUE) {
            navigateTo(DeepLink.MOUNTAIN_RESCUE);
        }
    }

    /**
     * Always cancels the notification's system notification and alarms first, then acts according
     * to its type.
     */
    public void handleAlarmAction(PushNotification pushNotificationModel) {
        notificationManager.cancelNotificationFor(pushNotificationModel);
        alarmNotifier.cancelAlarms(pushNotificationModel);

        // LOCAL id 1 is the rate-app notification. The current version is recorded when it differs
        // from the stored one, but unlike handleAlarmReceived this method does not open the store.
        if (pushNotificationModel.getTypeId() == MessageType.LOCAL
                .getId() && pushNotificationModel.realmGet$id() == 1) {
            String oldAppVersion = preferences2
                    .getText("com.jalmetix.zachranka.at.notification.rateApp.appVersion", null);
            String newAppVersion = appVersionSource.getAppVersionName();

            if (oldAppVersion == null || !oldAppVersion.equals(newAppVersion)) {
                preferences2.put("com.jalmetix.zachranka.at.notification.rateApp.appVersion", newAppVersion);

            }
        } else if (pushNotificationModel.getTypeId() == MessageType.OUTING_CONFIRM.getId()) {
            Outing2 outing = outingStore
                    .getOuting(pushNotificationModel.realmGet$id(), pushNotificationModel.region);
            // Only an outing that requires confirmation and is not yet confirmed is extended.
            if (outing != null && outing.isConfirmRequired()) {
                if (!outing.isConfirmed()) {
                    // The new last route point is one hour past the outing's last date time, or
                    // past now truncated to minutes if there is none. For example, now 14:37:52
                    // with no last date gives 15:37:00.
                    org.threeten.bp.LocalDateTime lastPointDate = outing
                            .getLastDateTime() != null ? outing.getLastDateTime() : DateTimeConversions
                            .now().truncatedTo(org.threeten.bp.temporal.ChronoUnit.MINUTES);

                    outing.setLastRoutePointDate(lastPointDate.plusSeconds(3600L));
                    // Success and failure both confirm the outing in outingStore and reschedule
                    // its confirm alarms. Success stores the server's returned outing, failure
                    // stores the local object.
                    outingService
                            .setOutingRequest(OutingUpdate.create(outing, outing.sender, true))
                            .subscribe(new ResultObserver<Outing2>() {
                                @Override
                                public void onSuccess(Outing2 updatedOuting) {
                                    super.onSuccess(updatedOuting);
                                    outingStore
                                            .confirmOuting(updatedOuting, outing.sender)
                                            .subscribe(new CompletableObserver() {
                                            });
                                    alarmNotifier
                                            .scheduleAlarms(outing.buildConfirmNotification(context), true);
                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    outingStore.confirmOuting(outing, outing.sender).subscribe(new CompletableObserver() {
                                    });
                                    alarmNotifier.scheduleAlarms(outing.buildConfirmNotification(context), true);
                                }
                            });
                }
            }
        }
    }

    /**
     * Like handleAlarmAction, this cancels the notification first. Here the rate-app case opens
     * the store, and outing notifications lead to confirmation or a detail view.
     */
    public void handleAlarmReceived(PushNotification pushNotificationModel) {
        notificationManager.cancelNotificationFor(pushNotificationModel);
        alarmNotifier.cancelAlarms(pushNotificationModel);

        if (pushNotificationModel.getTypeId() == MessageType.LOCAL
                .getId() && pushNotificationModel.realmGet$id() == 1) {
            String oldAppVersion = preferences2
                    .getText("com.jalmetix.zachranka.at.notification.rateApp.appVersion", null);
            String newAppVersion = appVersionSource.getAppVersionName();

            if (oldAppVersion == null || !oldAppVersion.equals(newAppVersion)) {
                preferences2.put("com.jalmetix.zachranka.at.notification.rateApp.appVersion", newAppVersion);

                // The store opens only when the stored version differs, so repeat taps within one
                // app version do nothing.
                networkStatus.openStore(context);
            }
        } else {
            // A URL takes precedence over the type, so a notification with a URL is only shown as
            // text, even an outing confirm.
            if (pushNotificationModel.getUrl() != null) {
                if (isViewAttached()) {
                    getView().showText(pushNotificationModel.getUrl());
                }
            } else if (pushNotificationModel.getTypeId() == MessageType.OUTING_CONFIRM.getId()) {
                Outing2 outing = outingStore.getOuting(pushNotificationModel.realmGet$id(), pushNotificationModel.region);
                if (outing != null && outing.isConfirmRequired()) {
                    // The local object is marked confirmed and the tabs are shown before the
                    // request is answered.
                    outing.setConfirmed(true);
                    if (isViewAttached()) {
                        getView().showTabs();
                    }

                    outingService
                            .setOutingRequest(OutingUpdate.create(outing, outing.sender, true))
                            .subscribe(new ResultObserver<Outing2>() {
                                @Override
                                public void onSuccess(Outing2 updatedOuting) {
                                    super.onSuccess(updatedOuting);

                                    outingStore.confirmOuting(updatedOuting, outing.sender).subscribe(new CompletableObserver() {
                                    });
                                    // Cancellation uses the local outing object, not
                                    // updatedOuting, to build the notifications it removes.
                                    refreshOutingNotifications(outing);

                                    if (isViewAttached()) {
                                        TabBarPresenter.this.getView().refreshBadge();
                                        getView().hideLoading();
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    if (isViewAttached()) {
                                        // On failure the outing is remembered for confirmOuting
                                        // and setOutingSent. This happens only while the view is
                                        // attached, so a failure after detach leaves nothing
                                        // pending.
                                        pendingOutingId = pushNotificationModel.realmGet$id();
                                        pendingOutingKey = pushNotificationModel.region;

                                        TabBarPresenter.this.getView().refreshBadge();
                                        TabBarPresenter.this.getView().hideProgress();
                                    }
                                }
                            });
                }
            } else if (pushNotificationModel.getTypeId() == MessageType.OUTING_GUARDIAN_ANGEL.getId()) {
                Outing2 outing = outingStore.getOuting(pushNotificationModel.realmGet$id(), pushNotificationModel.region);
                // For a guardian-angel notification, nothing is shown once the outing's last point
                // is reached or the outing no longer exists.
                if (outing == null || outing.isLastPointReached()) {
                    return;
                }

                if (isViewAttached()) {
                    getView().showDetail(outing);
                }
            }
        }
    }

    public void setOutingSent(boolean success) {
        // On failure only an error is shown, and the pending outing stays set so it can be tried
        // again.
        if (!success) {
            if (isViewAttached()) {
                getView().showLoadError();
            }

            return;
        }

        // If the lookup finds no outing, the pending state is still cleared below.
        Outing2 outing = outingStore.getOuting(pendingOutingId, pendingOutingKey);
        if (outing != null) {
            outing.setConfirmed(true);

            // The notifications are cancelled only after the store reports completion. On a store
            // error only a load error is shown.
            outingStore.confirmOuting(outing, outing.sender).subscribe(new CompletableObserver() {
                @Override
                public void onComplete() {
                    super.onComplete();

                    refreshOutingNotifications(outing);
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    if (isViewAttached()) {
                        getView().showLoadError();
                    }
                }
            });
        }

        // The reset runs synchronously, before the store's observer above has completed.
        pendingOutingId = null;
        pendingOutingKey = AppRegion.getDefault();
    }

    /**
     * Does nothing unless a failed confirmation is pending, the view is attached and the outing
     * still requires confirmation. Pending state is left as it is, for setOutingSent to clear.
     */
    public void confirmOuting() {
        if (pendingOutingId != null) {
            Outing2 outing = this.outingStore.getOuting(pendingOutingId, pendingOutingKey);
            if (isViewAttached() && outing != null && outing.isConfirmRequired()) {
                outing.setConfirmed(true);

                OutingUpdate update = OutingUpdate.create(outing, pendingOutingKey, true);
                // The message is offered only when the request's SMS phone number is non-empty,
                // and it carries the serialized outing text.
                if (!update.toRequest().sms().phoneNumberIntra().isEmpty()) {
                    getView().showMessage(update.toRequest().sms().phoneNumberIntra(),
                            outingSerializer.buildOutingMessage(update));
                }
            }
        }
    }
}
