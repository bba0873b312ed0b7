/*
 * Dagger factory that returns the type index stored in the activity arguments, boxing the int into
 * an Integer in get().
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

/**
 * Supplies the type index held by the activity module.
 */
public final class ZalreLioAvalancheDetailActivityModuleIdFactory implements dagger.internal.Factory {
    /**
     * Holds the whole arguments object, not an int; the index is read from it on each call.
     */
    private final ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs typeIndex;

    public ZalreLioAvalancheDetailActivityModuleIdFactory(ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs typeIndex) {
        this.typeIndex = typeIndex;
    }

    /**
     * No null check is needed because getTypeIndex returns a primitive int.
     */
    public static int provideTypeIndex(ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs instance) {
        return instance.getTypeIndex();
    }

    public static ZalreLioAvalancheDetailActivityModuleIdFactory create(
            ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs typeIndex
    ) {
        return new ZalreLioAvalancheDetailActivityModuleIdFactory(typeIndex);
    }


    @Override
    public Integer get() {
        return provideTypeIndex(typeIndex);
    }
}
