/*
 * Dagger factory returning the AppRegion held in the fragment arguments, which it keeps from
 * creation and queries again on every get().
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.deeplink.AppRegion;

/**
 * Supplies the region held by the fragment module.
 */
public final class ZalreLioAvalancheFragmentModuleHelperFactory implements dagger.internal.Factory {
    private final ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs moduleArgs;

    public ZalreLioAvalancheFragmentModuleHelperFactory(ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs moduleArgs) {
        this.moduleArgs = moduleArgs;
    }

    public static ZalreLioAvalancheFragmentModuleHelperFactory create(
            ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs moduleArgs
    ) {
        return new ZalreLioAvalancheFragmentModuleHelperFactory(moduleArgs);
    }


    /**
     * checkNotNullFromProvides turns a null region in the arguments into a NullPointerException at
     * injection time, so consumers can assume a non-null region.
     */
    public static AppRegion provideHelper(ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getHelper());
    }

    @Override
    public AppRegion get() {
        return provideHelper(moduleArgs);
    }
}
