/*
 * Dagger factory returning the fragment arguments' type index. get() boxes the int into an Integer
 * each time it is asked.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

/**
 * Supplies the type index held by the fragment module.
 */
public final class ZalreLioAvalancheFragmentModuleTypeIndexFactory implements dagger.internal.Factory {
    private final ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs moduleArgs;

    public ZalreLioAvalancheFragmentModuleTypeIndexFactory(ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs moduleArgs) {
        this.moduleArgs = moduleArgs;
    }

    /**
     * Static form used without an instance. The primitive int return needs no null check, so any
     * stored index, including zero or a negative value, passes through unchanged.
     */
    public static int provideTypeIndex(ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs instance) {
        return instance.getTypeIndex();
    }

    public static ZalreLioAvalancheFragmentModuleTypeIndexFactory create(
            ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs moduleArgs
    ) {
        return new ZalreLioAvalancheFragmentModuleTypeIndexFactory(moduleArgs);
    }


    @Override
    public Integer get() {
        return provideTypeIndex(moduleArgs);
    }
}
