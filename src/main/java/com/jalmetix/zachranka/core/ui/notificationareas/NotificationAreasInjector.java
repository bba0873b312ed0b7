/*
 * Static setters that assign the activity's injected fields. setPresenter stores the given
 * WeightValidationRule in validationRule.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import app.resources.ResourceHelper;

import xf.WeightValidationRule;

public final class NotificationAreasInjector {

	public static void setPresenter(NotificationAreasActivity target, WeightValidationRule object) {
		target.validationRule = object;
	}

	public static void setResourceHelper(NotificationAreasActivity target, ResourceHelper object) {
		target.resourceHelper = object;
	}
}
