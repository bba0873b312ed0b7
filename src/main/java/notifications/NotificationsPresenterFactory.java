/*
 * Builds a NotificationsPresenter and injects its four dependencies before returning it. Each get
 * makes a new presenter and reads each provider once, so two calls share an object only if a
 * provider returns the same one.
 */
package notifications;

import alerts.RecentAlertsLoader;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsPresenter;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsPresenterInjector;

public final class NotificationsPresenterFactory implements dagger.internal.Factory {
    /**
     * Supplies the LocationTracker, which goes through BasePresenterInjector.injectAnalytics; the
     * field names here do not match the types they carry.
     */
    private final Provider<LocationTracker> tokenProvider;

    private final Provider<RecentAlertsLoader> cacheProvider;

    private final Provider<AreaRepository> settingsProvider;

    private final Provider<NotificationStore> storeProvider;

    public NotificationsPresenterFactory(
            Provider<LocationTracker> tokenProvider,
            Provider<RecentAlertsLoader> cacheProvider,
            Provider<AreaRepository> settingsProvider,
            Provider<NotificationStore> storeProvider) {
        this.tokenProvider = tokenProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public NotificationsPresenter get() {
        // Base-class injection comes first, then the three presenter-specific ones; all complete
        // before the instance is returned, so no caller sees it half-filled.
        NotificationsPresenter instance = createPresenter();
        BasePresenterInjector.injectAnalytics(instance, tokenProvider.get());
        NotificationsPresenterInjector.injectRecentAlertsLoader(instance, cacheProvider.get());
        NotificationsPresenterInjector.injectAreaRepository(instance, settingsProvider.get());
        NotificationsPresenterInjector.injectNotificationStore(instance, storeProvider.get());
        return instance;
    }

    /**
     * Same as the constructor; no provider is read until get.
     */
    public static NotificationsPresenterFactory create(
            Provider<LocationTracker> tokenProvider,
            Provider<RecentAlertsLoader> cacheProvider,
            Provider<AreaRepository> settingsProvider,
            Provider<NotificationStore> storeProvider) {
        return new NotificationsPresenterFactory(tokenProvider, cacheProvider, settingsProvider, storeProvider);
    }

    /**
     * Makes a bare presenter with no dependencies; only get fills them in.
     */
    public static NotificationsPresenter createPresenter() {
        return new NotificationsPresenter();
    }
}
