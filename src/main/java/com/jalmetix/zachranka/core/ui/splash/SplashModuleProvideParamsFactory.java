/*
 * Dagger factory that supplies the splash screen's deep-link parameter map by reading it from the
 * SplashSubcomponent.SplashModule passed at construction. get() and the static provideParams
 * return the same result, asking the module again on each call.
 */
package com.jalmetix.zachranka.core.ui.splash;

import java.util.HashMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.deeplink.DeepLinkParam;

public final class SplashModuleProvideParamsFactory implements Factory<HashMap<DeepLinkParam, Object>> {
    private final SplashSubcomponent.SplashModule module;

    public SplashModuleProvideParamsFactory(SplashSubcomponent.SplashModule module) {

        this.module = module;
    }

    @Override
    public HashMap<DeepLinkParam, Object> get() {
        return provideParams(module);
    }

    public static SplashModuleProvideParamsFactory create(SplashSubcomponent.SplashModule module) {
        return new SplashModuleProvideParamsFactory(module);
    }

    /**
     * If the module returns null, this throws instead of injecting null, because the binding is
     * not nullable.
     */
    public static HashMap<DeepLinkParam, Object> provideParams(SplashSubcomponent.SplashModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getRouteParams());
    }

}
