/*
 * Static setters that write BaseSplashActivity's package-private navigator and resources fields
 * during dependency injection. Both must be set before onConfigChanged or showMessage use them.
 */
package com.jalmetix.zachranka.core.ui.splash;

import app.intent.ExternalIntents;
import app.resources.ResourceHelper;

public final class BaseSplashActivityInjector<T> {
    public static <T> void setNavigator(BaseSplashActivity<T> instance,
                                        ExternalIntents navigator) {
        instance.navigator = navigator;
    }

    public static <T> void setResources(BaseSplashActivity<T> instance,
                                        ResourceHelper resources) {
        instance.resources = resources;
    }
}
