/*
 * Creates ChatSplashPresenter instances for dependency injection. get() first reads the route from
 * the DeepLink provider and passes it to the constructor, then sets resources, user store, route
 * parameters and analytics through BaseSplashPresenterInjector. Each get() call asks all five
 * providers once, so sharing between presenters depends on how they are bound.
 */
package app.splash;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;
import com.jalmetix.zachranka.core.ui.splash.BaseSplashPresenterInjector;

import java.util.HashMap;

import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import app.resources.ResourceHelper;

public final class ChatSplashPresenterFactory implements Factory<ChatSplashPresenter> {
    private final Provider<DeepLink> modeProvider;

    private final Provider<ResourceHelper> configProvider;

    private final Provider<UserStore> storeProvider;

    private final Provider<HashMap<DeepLinkParam, Object>> paramsProvider;

    private final Provider<AppAnalytics> analyticsProvider;

    public ChatSplashPresenterFactory(Provider<DeepLink> modeProvider,
                                            Provider<ResourceHelper> configProvider,
                                            Provider<UserStore> storeProvider,
                                            Provider<HashMap<DeepLinkParam, Object>> paramsProvider,
                                            Provider<AppAnalytics> analyticsProvider) {
        this.modeProvider = modeProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.paramsProvider = paramsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ChatSplashPresenterFactory create(Provider<DeepLink> modeProvider,
                                                          Provider<ResourceHelper> configProvider,
                                                          Provider<UserStore> storeProvider,
                                                          Provider<HashMap<DeepLinkParam, Object>> paramsProvider,
                                                          Provider<AppAnalytics> analyticsProvider) {
        return new ChatSplashPresenterFactory(modeProvider, configProvider, storeProvider, paramsProvider, analyticsProvider);
    }

    /**
     * Takes only the route; the other four dependencies stay unset until get() assigns them.
     */
    public static ChatSplashPresenter newInstance(DeepLink route) {
        return new ChatSplashPresenter(route);
    }

    @Override
    public ChatSplashPresenter get() {
        // The route goes into the constructor rather than being set afterwards, because the
        // constructor derives urlPending from it: DeepLink.CHAT gives true and any other route
        // gives false.
        ChatSplashPresenter instance = newInstance(modeProvider.get());
        // These four are assigned only after the constructor has run, so the constructor cannot
        // use any of them.
        BaseSplashPresenterInjector.setResources(instance, configProvider.get());
        BaseSplashPresenterInjector.setUserStore(instance, storeProvider.get());
        BaseSplashPresenterInjector.setRouteParams(instance, paramsProvider.get());
        BaseSplashPresenterInjector.setAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
