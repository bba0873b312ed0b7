/*
 * Builds a NotificationsAdapter and sets its Context through NotificationsAdapterInjector before
 * returning it.
 */
package notifications;

import android.content.Context;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.ui.notifications.NotificationsAdapter;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsAdapterInjector;

public final class NotificationsAdapterFactory implements dagger.internal.Factory {
    /**
     * Read once per get, not at construction.
     */
    private final Provider<Context> contextProvider;

    public NotificationsAdapterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationsAdapter get() {
        // Each get makes a new adapter and calls the provider afresh; createAdapter used directly
        // skips the Context injection entirely.
        NotificationsAdapter instance = createAdapter();
        NotificationsAdapterInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    public static NotificationsAdapterFactory create(Provider<Context> contextProvider) {
        return new NotificationsAdapterFactory(contextProvider);
    }

    public static NotificationsAdapter createAdapter() {
        return new NotificationsAdapter();
    }
}
