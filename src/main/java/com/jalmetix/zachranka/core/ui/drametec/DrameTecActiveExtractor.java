package com.jalmetix.zachranka.core.ui.drametec;

public final class DrameTecActiveExtractor implements dagger.internal.Factory {
    /**
     * Returns the active flag exactly as stored in the module state.
     */
    public static boolean extractActive(DrameTecModule.DrameTecModuleState drameTecModuleState) {

        return drameTecModuleState.isActive();
    }
}
