/*
 * Dagger factory that supplies the splash screen's DeepLink route. Each get() asks the stored
 * SplashModule for getRoute() again, so the module alone decides the value.
 */
package com.jalmetix.zachranka.core.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.deeplink.DeepLink;

public final class SplashModuleProvideRouteFactory implements Factory<DeepLink> {
    private final SplashSubcomponent.SplashModule module;

    public SplashModuleProvideRouteFactory(SplashSubcomponent.SplashModule module) {

        this.module = module;
    }

    @Override
    public DeepLink get() {
        return provideRoute(module);
    }

    public static SplashModuleProvideRouteFactory create(SplashSubcomponent.SplashModule module) {
        return new SplashModuleProvideRouteFactory(module);
    }

    public static DeepLink provideRoute(SplashSubcomponent.SplashModule instance) {
        // A null route throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.getRoute());
    }

}
