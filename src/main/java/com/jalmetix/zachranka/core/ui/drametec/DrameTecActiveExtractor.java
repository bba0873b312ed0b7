package com.jalmetix.zachranka.core.ui.drametec;

public final class DrameTecActiveExtractor implements xh.c_2 {
    /**
     * Returns the active flag exactly as stored in the module state.
     */
    public static boolean extractActive(DrameTecModule.DrameTecModuleState drameTecModuleState) {

        return drameTecModuleState.isActive();
    }
}
