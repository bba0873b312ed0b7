/*
 * Concrete launcher that builds its own injection subcomponent and reads push-notification extras
 * into routes. parseIntent first runs the base parsing, which calls the overridden
 * parseNotificationIntent, and may then still replace the route. An unseen warning or global alert
 * becomes INFO, and a view-action chat URL becomes CHAT. Both methods look up the stored copy of a
 * notification by primary key and region. When that copy is missing or not yet displayed, they
 * update it through a fire-and-forget subscription before choosing the route.
 */
package com.jalmetix.zachranka.core.ui.launcher;

import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import app.main.BaseApplication;
import app.events.TextCommand;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.deeplink.MessageType;
import app.model.PushNotification;

import observers.CompletableObserver;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import org.greenrobot.eventbus.EventBus;

import injection2.DataInjector;

import java.util.HashMap;

import javax.inject.Inject;

import connectivity.ConnectivityUtils;

/**
 * Activity for handling deep links by resolving a {@link DeepLink}, then launching
 * {@link com.jalmetix.zachranka.core.ui.splash.SplashActivity} with it.
 */

public class LauncherActivity extends BaseLauncherActivity {

    @Inject
    NotificationStore alarmStore;
    @Inject
    AreaRepository linkParams;

    @Override
    public void setupViews() {
        // Must run before any parsing, since alarmStore and linkParams are read there and stay
        // null until injected.
        DataInjector component =
                BaseApplication.getInstance().getAppComponent()
                        .launcherSubcomponent(new LauncherActivityComponent.LauncherActivityModule(this));
        component.inject(this);

        presenter = component;
    }

    @Override
    protected Pair<DeepLink, HashMap<DeepLinkParam, Object>> parseIntent(Intent intent) {
        // Starts from the base's route and params (rettung links, notification hooks); both are
        // returned unchanged when the intent is null or no branch matches.
        Pair<DeepLink, HashMap<DeepLinkParam, Object>> parsed = super.parseIntent(intent);
        DeepLink route = parsed.first;
        // params may be the base map instance; the chat branch below swaps in a new map instead of
        // editing it.
        HashMap<DeepLinkParam, Object> params = parsed.second;

        if (intent != null) {
            // Intent from a notification
            if (intent.getExtras() != null) {
                // Extras that do not form a notification give null, leaving the base route
                // untouched.
                PushNotification notification = PushNotification.fromBundle(intent.getExtras(), linkParams);
                if (notification != null) {

                    // Mark the alarm as visible in our store
                    if (notification.getTypeId() == MessageType.WARNING_ALERT.getId() || notification.getTypeId() == MessageType.GLOBAL.getId()) {
                        PushNotification alarm = alarmStore.findNotification(notification.getPrimaryKey(), notification.region);
                        // Only for unknown or not-yet-displayed alerts: the empty observer ignores
                        // the store update's result, and the route switches to INFO while the
                        // params stay as parsed.
                        if (alarm == null || !alarm.isWasDisplayed()) {
                            alarmStore.updateNotification(notification, false, true, notification.region).subscribe(new CompletableObserver() {
                            });
                            route = DeepLink.INFO;
                        }
                    }
                }

            }

            // Intent from uri
            Uri uri = intent.getData();
            if (uri != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                if (uri.getPath() != null && (uri.getPath().startsWith("/chat") || uri.getPath().startsWith("/video-chat"))) {
                    route = DeepLink.CHAT;
                    params = new HashMap<>();
                    params.put(DeepLinkParam.URL, uri.toString());
                    // Route and URL param are set either way; only the TextCommand post depends on
                    // a complete profile.
                    if (appState.isProfileComplete()) {
                        EventBus.getDefault().post(new TextCommand(uri.toString()));
                    }
                }
            }



        }

        return new Pair<>(route, params);
    }

    @Override
    protected Pair<DeepLink, HashMap<DeepLinkParam, Object>> parseNotificationIntent(Intent intent) {
        if (intent.getExtras() == null)
            return null;

        // A recognised type-and-extras pair wins outright, with no store lookup or update.
        Pair<DeepLink, HashMap<DeepLinkParam, Object>> routeTypeAndExtras = PushNotification.getTypeAndExtras(PushNotification.bundleToMap(intent.getExtras()));
        if (routeTypeAndExtras != null) {
            return routeTypeAndExtras;
        }

        PushNotification notification = PushNotification.fromBundle(intent.getExtras(), linkParams);
        if (notification == null)
            return null;

        // Mark the alarm as visible in our store
        PushNotification alarm = alarmStore.findNotification(notification.getPrimaryKey(), notification.region);

        // Example: an unseen OUTING_CONFIRM maps to MOUNTAIN_RESCUE with empty params, and an
        // unseen LOCAL maps to PROFILE only while offline. An already displayed notification of
        // any type skips all three branches.
        if (alarm == null || !alarm.isWasDisplayed()) {
            if (notification.getTypeId() == MessageType.WARNING_ALERT.getId() ||
                    notification.getTypeId() == MessageType.GLOBAL.getId() ||
                    notification.getTypeId() == MessageType.MOUNTAIN_RESCUE.getId()) {

                alarmStore.updateNotification(notification, false, true, notification.region).subscribe(new CompletableObserver() {
                });
                return new Pair<>(DeepLink.INFO, new HashMap<>());
            } else if (notification.getTypeId() == MessageType.OUTING_CONFIRM.getId() || notification.getTypeId() == MessageType.OUTING_GUARDIAN_ANGEL.getId()) {

                alarmStore.updateNotification(notification, false, true, notification.region).subscribe(new CompletableObserver() {
                });
                return new Pair<>(DeepLink.MOUNTAIN_RESCUE, new HashMap<>());
            } else if (notification.getTypeId() == MessageType.LOCAL.getId() && !ConnectivityUtils.isConnected()) {

                alarmStore.updateNotification(notification, false, true, notification.region).subscribe(new CompletableObserver() {
                });
                return new Pair<>(DeepLink.PROFILE, new HashMap<>());
            }
        }

        // No branch matched, so the base hook's null lets parseIntent go on to its chat URL check.
        return super.parseNotificationIntent(intent);
    }
}
