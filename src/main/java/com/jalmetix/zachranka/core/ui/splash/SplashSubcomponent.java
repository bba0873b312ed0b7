/*
 * Declares the injector for SplashActivity and its module, which carries the launch route and
 * route parameters from the intent to whatever consumes getRoute and getRouteParams.
 */
package com.jalmetix.zachranka.core.ui.splash;

import java.util.HashMap;

import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;
import injection2.DataInjector;
import modules.ActivityModule;

/**
 * Splash subcomponent.
 */
public interface SplashSubcomponent extends DataInjector<SplashActivity> {

    /**
     * Splash module.
     */
    class SplashModule extends ActivityModule<SplashActivity> {
        private final DeepLink route;
        private final HashMap<DeepLinkParam, Object> routeParams;

        /**
         * Creates a splash module.
         * @param activity the splash activity
         * @param route the launch route
         */
        SplashModule(SplashActivity activity, DeepLink route, HashMap<DeepLinkParam, Object> routeParams) {
            super(activity);
            this.route = route;
            // A null map is replaced with an empty one, so getRouteParams never returns null and
            // callers can use get without a check.
            this.routeParams = (routeParams != null) ? routeParams : new HashMap<>();
        }

        DeepLink getRoute() {
            return route;
        }

        HashMap<DeepLinkParam, Object> getRouteParams() {
            return routeParams;
        }
    }
}
