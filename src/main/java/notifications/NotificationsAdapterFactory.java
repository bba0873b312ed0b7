package notifications;

import android.content.Context;

import bk.a_2;

import com.jalmetix.zachranka.core.ui.notifications.NotificationsAdapter;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsAdapterInjector;

public final class NotificationsAdapterFactory implements xh.c_2 {
    private final a_2<Context> contextProvider;

    public NotificationsAdapterFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationsAdapter get() {
        // The adapter gets its context only after the no-argument constructor runs, so that
        // constructor cannot use it. Each call returns a new adapter.
        NotificationsAdapter instance = createAdapter();
        NotificationsAdapterInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    public static NotificationsAdapterFactory create(a_2<Context> contextProvider) {
        return new NotificationsAdapterFactory(contextProvider);
    }

    public static NotificationsAdapter createAdapter() {
        return new NotificationsAdapter();
    }
}
