/*
 * Dagger Factory that yields the entry id held by one DrameTecModuleState. It goes through the
 * static extractEntryId, so callers can also read the id without an instance.
 */
package com.jalmetix.zachranka.core.ui.drametec;

public final class DrameTecEntryIdExtractor implements dagger.internal.Factory {
    private final DrameTecModule.DrameTecModuleState module;

    public DrameTecEntryIdExtractor(DrameTecModule.DrameTecModuleState module) {
        this.module = module;
    }

    public static DrameTecEntryIdExtractor create(DrameTecModule.DrameTecModuleState module) {
        return new DrameTecEntryIdExtractor(module);
    }

    @Override
    public Integer get() {
        return extractEntryId(module);
    }

    /**
     * Returns the Integer as stored, without unboxing, so a null id passes through unchanged.
     */
    public static Integer extractEntryId(DrameTecModule.DrameTecModuleState drameTecModuleState) {

        return drameTecModuleState.getEntryId();
    }
}
