/*
 * Dagger factory that returns the AppRegion stored in the activity arguments. The arguments object
 * is captured once at creation and reused for every get().
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.deeplink.AppRegion;

/**
 * Supplies the region held by the activity module.
 */
public final class ZalreLioAvalancheDetailActivityModuleHelperFactory implements dagger.internal.Factory {
    private final ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs moduleArgs;

    public ZalreLioAvalancheDetailActivityModuleHelperFactory(ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs moduleArgs) {
        this.moduleArgs = moduleArgs;
    }

    public static ZalreLioAvalancheDetailActivityModuleHelperFactory create(
            ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs moduleArgs
    ) {
        return new ZalreLioAvalancheDetailActivityModuleHelperFactory(moduleArgs);
    }


    /**
     * Fails with a NullPointerException instead of returning null when the arguments were built
     * with a null region, because checkNotNullFromProvides rejects null results.
     */
    public static AppRegion provideHelper(ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getHelper());
    }

    @Override
    public AppRegion get() {
        return provideHelper(moduleArgs);
    }
}
