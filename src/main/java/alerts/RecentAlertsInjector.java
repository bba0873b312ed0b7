/*
 * Assigns a NotificationStore straight to a RecentAlertsLoader's package-private store field.
 */
package alerts;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

public final class RecentAlertsInjector {
    public static void injectStore(RecentAlertsLoader recentAlertsLoader, NotificationStore notificationStore) {
        recentAlertsLoader.store = notificationStore;
    }
}
