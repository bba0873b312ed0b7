package notifications;

import alerts.RecentAlertsLoader;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;

import bk.a_2;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsPresenter;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsPresenterInjector;

/**
 * Field names do not match their types: tokenProvider supplies the location tracker, cacheProvider
 * the recent-alerts loader, settingsProvider the area repository.
 */
public final class NotificationsPresenterFactory implements xh.c_2 {
    private final a_2<LocationTracker> tokenProvider;

    private final a_2<RecentAlertsLoader> cacheProvider;

    private final a_2<AreaRepository> settingsProvider;

    private final a_2<NotificationStore> storeProvider;

    public NotificationsPresenterFactory(
            a_2<LocationTracker> tokenProvider,
            a_2<RecentAlertsLoader> cacheProvider,
            a_2<AreaRepository> settingsProvider,
            a_2<NotificationStore> storeProvider) {
        this.tokenProvider = tokenProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public NotificationsPresenter get() {
        // Dependencies are set after construction, so the presenter constructor cannot use them.
        // Each provider is asked once per call, and each call returns a new presenter.
        NotificationsPresenter instance = createPresenter();
        BasePresenterInjector.injectLocationTracker(instance, tokenProvider.get());
        NotificationsPresenterInjector.injectRecentAlertsLoader(instance, cacheProvider.get());
        NotificationsPresenterInjector.injectAreaRepository(instance, settingsProvider.get());
        NotificationsPresenterInjector.injectNotificationStore(instance, storeProvider.get());
        return instance;
    }

    public static NotificationsPresenterFactory create(
            a_2<LocationTracker> tokenProvider,
            a_2<RecentAlertsLoader> cacheProvider,
            a_2<AreaRepository> settingsProvider,
            a_2<NotificationStore> storeProvider) {
        return new NotificationsPresenterFactory(tokenProvider, cacheProvider, settingsProvider, storeProvider);
    }

    public static NotificationsPresenter createPresenter() {
        return new NotificationsPresenter();
    }
}
