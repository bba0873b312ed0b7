/*
 * Picks out at most five notifications from the store that are active and have the warning-alert,
 * global or mountain-rescue type, keeping the store's order. The Single is built with Single.just,
 * so the store is read and filtered when createSingle is called, not when something subscribes.
 */
package arealist;

import app.deeplink.MessageType;
import app.model.PushNotification;
import base.BasePresenter;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public class AlertListLoader extends BasePresenter<List<PushNotification>> {

    /**
     * Null until AlertListLoaderInjector.injectStore sets it. createSingle needs it set first.
     */
    NotificationStore alertStore;

    @Override
    protected Single<List<PushNotification>> createSingle() {
        List<PushNotification> all = this.alertStore.getAllNotifications();
        PushNotification notification;
        List<PushNotification> alerts = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            notification = all.get(i);
            // The cap is checked inside the condition, so the loop still walks the whole list.
            // Once five items are collected nothing more is added. For example, with eight matches
            // only the first five are kept.
            if (notification.isActive() && (notification.getType() == MessageType.WARNING_ALERT || notification.getType() == MessageType.GLOBAL || notification.getType() == MessageType.MOUNTAIN_RESCUE) && alerts.size() < 5)
                alerts.add(notification);
        }
        return Single.just(alerts);
    } // end method
}
