package com.jalmetix.zachranka.core.ui.notificationdetail;

import injection2.DataInjector;

import modules.ActivityModule;

/**
 * Injector for the notification detail screen. Its module passes the activity to ActivityModule.
 */
public interface NotificationDetailComponent extends DataInjector<NotificationDetailActivity> {

    class NotificationDetailModule extends ActivityModule<NotificationDetailActivity> {
        NotificationDetailModule(NotificationDetailActivity activity) {
            super(activity);
        }
    }
}
