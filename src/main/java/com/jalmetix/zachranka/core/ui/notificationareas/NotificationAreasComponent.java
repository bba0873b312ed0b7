/*
 * Declares the injector type for NotificationAreasActivity, with a module that passes the activity
 * into ActivityModule.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import modules.ActivityModule;

import injection2.DataInjector;

public interface NotificationAreasComponent extends DataInjector<NotificationAreasActivity> {

	class NotificationAreasModule extends ActivityModule<NotificationAreasActivity> {

		NotificationAreasModule(NotificationAreasActivity view) {
			super(view);
		}
	}
}
