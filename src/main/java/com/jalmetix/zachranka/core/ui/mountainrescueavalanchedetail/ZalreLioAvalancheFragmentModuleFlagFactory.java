/*
 * Dagger factory that returns the boolean flag from the fragment arguments. get() boxes it into a
 * Boolean, and provideFlag can be called statically without a factory.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

/**
 * Supplies the flag held by the fragment module.
 */
public final class ZalreLioAvalancheFragmentModuleFlagFactory implements dagger.internal.Factory {
    private final ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs moduleArgs;

    public ZalreLioAvalancheFragmentModuleFlagFactory(ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs moduleArgs) {
        this.moduleArgs = moduleArgs;
    }

    public static ZalreLioAvalancheFragmentModuleFlagFactory create(
            ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs moduleArgs
    ) {
        return new ZalreLioAvalancheFragmentModuleFlagFactory(moduleArgs);
    }


    /**
     * Reads the stored flag directly. A primitive boolean cannot be null, so unlike the region
     * factory no null check is applied.
     */
    public static boolean provideFlag(ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs instance) {
        return instance.isFlagged();
    }

    @Override
    public Boolean get() {
        return provideFlag(moduleArgs);
    }
}
