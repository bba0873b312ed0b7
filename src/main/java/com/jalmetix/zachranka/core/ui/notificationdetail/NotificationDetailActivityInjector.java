package com.jalmetix.zachranka.core.ui.notificationdetail;

import app.intent.ExternalIntents;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

/**
 * Field setters for the activity. They have to run before onCreate reads these fields after
 * super.onCreate.
 */
public final class NotificationDetailActivityInjector {

    public static void injectStore(NotificationDetailActivity instance, NotificationStore store) {
        instance.store = store;
    }

    public static void injectNavigator(NotificationDetailActivity instance, ExternalIntents navigator) {
        instance.navigator = navigator;
    }
}
