/*
 * Supplies the base presenter's content step: it looks up the newest notification of the global,
 * warning alert or mountain rescue types and passes it to an attached view, which shows the empty
 * state when it gets null.
 */
package com.jalmetix.zachranka.core.ui.info;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

import app.deeplink.MessageType;

import java.util.Arrays;

import app.model.PushNotification;

public class WarningInfoPresenter extends BaseInfoPresenter {
	NotificationStore infoStore;

	@Override
	protected void showContent() {
		PushNotification latestNotification = infoStore.findLatestNotification(Arrays.asList(MessageType.GLOBAL, MessageType.WARNING_ALERT, MessageType.MOUNTAIN_RESCUE), true);
		if (isViewAttached()) {
			getView().showLatestWarningAlert(latestNotification);
		}
	}
}
