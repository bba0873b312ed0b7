/*
 * Static setters that fill BaseSplashPresenter's package-private analytics, routeParams, resources
 * and userStore fields during dependency injection. userStore and routeParams must be set before
 * attach: attach reads userStore at once, and the delayed checkSession reads routeParams without a
 * null check. analytics must be set before startApp.
 */
package com.jalmetix.zachranka.core.ui.splash;

import app.deeplink.DeepLinkParam;
import app.resources.ResourceHelper;
import app.splash.SplashView;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import java.util.HashMap;

public final class BaseSplashPresenterInjector<T extends SplashView> {
    public static <T extends SplashView> void setAnalytics(BaseSplashPresenter<T> instance,
                                                           AppAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static <T extends SplashView> void setRouteParams(BaseSplashPresenter<T> instance,
                                                             HashMap<DeepLinkParam, Object> routeParams) {
        instance.routeParams = routeParams;
    }

    public static <T extends SplashView> void setResources(BaseSplashPresenter<T> instance,
                                                           ResourceHelper resources) {
        instance.resources = resources;
    }

    public static <T extends SplashView> void setUserStore(BaseSplashPresenter<T> instance,
                                                           UserStore userStore) {
        instance.userStore = userStore;
    }
}
