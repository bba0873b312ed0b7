/*
 * Dagger Factory that yields the active flag of one DrameTecModuleState. get boxes the boolean
 * returned by the static extractActive, which can also be called without an instance.
 */
package com.jalmetix.zachranka.core.ui.drametec;

public final class DrameTecActiveExtractor implements dagger.internal.Factory {
    private final DrameTecModule.DrameTecModuleState module;

    public DrameTecActiveExtractor(DrameTecModule.DrameTecModuleState module) {
        this.module = module;
    }

    public static DrameTecActiveExtractor create(DrameTecModule.DrameTecModuleState module) {
        return new DrameTecActiveExtractor(module);
    }

    @Override
    public Boolean get() {
        return extractActive(module);
    }

    /**
     * Reads the flag straight from the given state, so a null state throws.
     */
    public static boolean extractActive(DrameTecModule.DrameTecModuleState drameTecModuleState) {

        return drameTecModuleState.isActive();
    }
}
