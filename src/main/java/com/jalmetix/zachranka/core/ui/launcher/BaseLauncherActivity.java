/*
 * Turns the intent that opened this activity into a route plus parameter map, then either hands it
 * on or reacts to it. onCreate calls parseIntent, which starts from DeepLink.getDefault() and an
 * empty map, applies rettung-scheme links, lets the parseNotificationIntent hook replace the whole
 * result, and finally maps view-action chat URLs. When this activity is the task root, the result
 * goes to the maintenance or splash screen. Otherwise handleNotification reacts to it (splash
 * redirect, event-bus commands, store update) and the activity finishes. The injected fields must
 * be set by the time super.onCreate returns, because onCreate reads maintenanceConfig straight
 * after it.
 */
package com.jalmetix.zachranka.core.ui.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import app.base.BaseAppCompatActivity;
import app.config.MaintenanceConfig;
import app.events.ClearCommand;
import app.events.StopCommand;
import app.events.TextCommand;
import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.deeplink.MessageType;

import appupdate.AppUpdateChecker;

import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivity;
import com.jalmetix.zachranka.core.ui.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity for handling deep links by resolving a {@link DeepLink}, then launching
 * {@link com.jalmetix.zachranka.core.ui.splash.SplashActivity} with it.
 */

public abstract class BaseLauncherActivity extends BaseAppCompatActivity {

    @Inject
    AppUpdateChecker updateManager;
    @Inject
    UserStore appState;
    @Inject
    MaintenanceConfig maintenanceConfig;

    /**
     * Adds the main action and launcher category to the component intent, giving it the same shape
     * as a home-screen launch.
     */
    public static Intent createLauncherIntent(Context context) {
        Intent intent = createComponentIntent(context);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return intent;
    }

    /**
     * Always targets the concrete LauncherActivity, whichever subclass or caller asks.
     */
    public static Intent createComponentIntent(Context context) {
        return new Intent(context, LauncherActivity.class);
    }

    private void handleNotification(Pair<DeepLink, HashMap<DeepLinkParam, Object>> routeAndParams) {
        if (routeAndParams == null)
            return;

        // Uses the same maintenance flag key as onCreate. Only with an incomplete profile and
        // maintenance off are chat and alarm routes sent to the splash screen, and then no message
        // type is looked at.
        if (!appState.isProfileComplete() && !maintenanceConfig.getBoolean("general_maintenancemode")) {
            if (routeAndParams.first == DeepLink.CHAT || routeAndParams.first == DeepLink.ALARM) {
                startActivity(SplashActivity.createIntentWithRoute(this, routeAndParams.first, routeAndParams.second));
                return;
            }
        }

        MessageType messageType = null;
        if (routeAndParams.second.containsKey(DeepLinkParam.NOTIFICATION_TYPE)) {
            // The stored value must be a MessageType; any other type under this key fails the cast
            // with ClassCastException.
            messageType = (MessageType) routeAndParams.second.get(DeepLinkParam.NOTIFICATION_TYPE);
        }

        if (messageType == MessageType.MAINTENANCE) {
            EventBus.getDefault().post(new StopCommand());
        }

        if (messageType == MessageType.APP_UPDATE) {
            String releaseVersion = (String) routeAndParams.second.get(DeepLinkParam.APP_VERSION);
            // A missing version leaves releaseVersion null and skips the check; the store opens
            // only after the asynchronous checkUpdate reports true.
            if ((releaseVersion != null) && (updateManager.isNewerThan(releaseVersion))) {
                updateManager.checkUpdate().subscribe(new ResultObserver<Boolean>() {

                    @Override
                    public void onSuccess(Boolean updateAvailable) {
                        super.onSuccess(updateAvailable);
                        if (updateAvailable) {
                            updateManager.openStore(BaseLauncherActivity.this);
                        }
                    }

                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // parseIntent is virtual, so a subclass override, and through it the
        // parseNotificationIntent hook, decides the route used below.
        Pair<DeepLink, HashMap<DeepLinkParam, Object>> routeAndParams = parseIntent(getIntent());

        if (isTaskRoot()) {
            if (maintenanceConfig.getBoolean("general_maintenancemode"))
                // Case 1: We're running the app from launcher and maintenance mode is on
                startActivity(MaintenanceActivity.createIntent(this));
            else
                // Case 2: We're running the app from launcher and maintenance mode is off .. regular logic
                startActivity(SplashActivity.createIntentWithRoute(this, routeAndParams.first, routeAndParams.second));
        } else {
            // Case 3: The app is already running and some event, for example a notification, woke it
            handleNotification(routeAndParams);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    protected Pair<DeepLink, HashMap<DeepLinkParam, Object>> parseIntent(Intent intent) {
        // Initialize defaults
        DeepLink route = DeepLink.getDefault();
        HashMap<DeepLinkParam, Object> params = new HashMap<>();

        // Bail if no intent
        if (intent == null) {
            return new Pair<>(route, params);
        }

        // Check if the intent comes from an internal deep link
        Uri data = intent.getData();
        // The scheme must equal rettung exactly, case included, and a host must be present before
        // DeepLink.fromUri is tried.
        if (data != null && data.getScheme() != null && data.getScheme().equals("rettung") && data.getHost() != null) {
            DeepLink deeplink = DeepLink.fromUri(data);
            // A null from fromUri keeps the default route, and an empty parsed map keeps the fresh
            // map, so a bare link still yields a usable pair.
            if (deeplink != null)
                route = deeplink;
            HashMap<DeepLinkParam, Object> deepLinkParams = DeepLinkParam.parseParameters(data);
            if (!deepLinkParams.isEmpty()) {
                params = deepLinkParams;
            }
            // Posts ClearCommand only for an alarm link whose activate flag is the Boolean.TRUE
            // constant, which is what autoboxing true produces.
            if (route == DeepLink.ALARM && params.get(DeepLinkParam.ACTIVATE_ALARM) == Boolean.TRUE) {
                EventBus.getDefault().post(new ClearCommand());
            }
        }

        // Intent from a notification
        Pair<DeepLink, HashMap<DeepLinkParam, Object>> notificationRouteParams = parseNotificationIntent(intent);
        // A non-null hook result replaces everything above, including a rettung route, though a
        // ClearCommand already posted stays posted.
        if (notificationRouteParams != null)
            return notificationRouteParams;

        // Intent from uri
        Uri uri = intent.getData();
        if (uri != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            // Matches by prefix, so /chat/42 and /video-chat/x both qualify: the route becomes
            // CHAT, params hold only URL with the full URI string, and the same string goes out in
            // a TextCommand.
            if (uri.getPath() != null && (uri.getPath().startsWith("/chat") || uri.getPath().startsWith("/video-chat"))) {
                route = DeepLink.CHAT;
                params = new HashMap<>();
                params.put(DeepLinkParam.URL, uri.toString());
                EventBus.getDefault().post(new TextCommand(uri.toString()));
            }
        }

        return new Pair<>(route, params);
    }

    /**
     * Hook for subclasses; returning null means no notification route and lets parseIntent
     * continue.
     */
    protected Pair<DeepLink, HashMap<DeepLinkParam, Object>> parseNotificationIntent(Intent intent) {
        return null;
    }

}
