/*
 * Filters the injected store's notifications down to the warning, global and mountain-rescue
 * types, keeping at most 20 in the order the store returns them. The presenter base class receives
 * this list as a single emitted value.
 */
package alerts;

import base.BasePresenter;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import app.model.PushNotification;

import app.deeplink.MessageType;

public class RecentAlertsLoader extends BasePresenter<List<PushNotification>> {

    /**
     * Set by RecentAlertsInjector after construction; createSingle needs it non-null.
     */
    NotificationStore store;

    @Override
    protected Single<List<PushNotification>> createSingle() {
        List<PushNotification> recentAlerts = new ArrayList<>();
        for (PushNotification impl : store.getAllNotifications()) {
            if (impl.getType() == MessageType.WARNING_ALERT || impl.getType() == MessageType.GLOBAL || impl.getType() == MessageType.MOUNTAIN_RESCUE) {
                // Matches after the twentieth are skipped, but the loop still walks the whole
                // store.
                if (recentAlerts.size() < 20) {
                    recentAlerts.add(impl);
                }
            }
        }
        return Single.just(recentAlerts);
    }

}
