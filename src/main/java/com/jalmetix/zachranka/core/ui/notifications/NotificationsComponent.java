package com.jalmetix.zachranka.core.ui.notifications;

import injection2.DataInjector;

import modules.ActivityModule;

/**
 * Injector for the notifications screen. Its module passes the activity to ActivityModule.
 */
public interface NotificationsComponent extends DataInjector<NotificationsActivity> {

    class NotificationsModule extends ActivityModule<NotificationsActivity> {
        NotificationsModule(NotificationsActivity activity) {
            super(activity);
        }
    }
}
