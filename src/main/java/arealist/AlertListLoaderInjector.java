/*
 * Writes the package-private store field. The factory calls this right after construction.
 */
package arealist;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

public final class AlertListLoaderInjector {

    public static void injectStore(AlertListLoader instance,
                                   NotificationStore store) {
        instance.alertStore = store;
    }
}
