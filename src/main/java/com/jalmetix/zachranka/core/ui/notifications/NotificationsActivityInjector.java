package com.jalmetix.zachranka.core.ui.notifications;

import app.intent.ExternalIntents;

/**
 * Field setters for the activity. They have to run before onCreate uses these fields after
 * super.onCreate.
 */
public final class NotificationsActivityInjector {

    public static void injectAdapter(NotificationsActivity instance, NotificationsAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectNavigator(NotificationsActivity instance, ExternalIntents navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(NotificationsActivity instance, NotificationsPresenter presenter) {
        instance.notificationsPresenter = presenter;
    }
}
