/*
 * Dagger Factory that yields the AppRegion selection held by one DrameTecModuleState. get
 * delegates to the static extractSelection.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import app.deeplink.AppRegion;

public final class DrameTecSelectionExtractor implements dagger.internal.Factory {
    private final DrameTecModule.DrameTecModuleState module;

    public DrameTecSelectionExtractor(DrameTecModule.DrameTecModuleState module) {
        this.module = module;
    }

    public static DrameTecSelectionExtractor create(DrameTecModule.DrameTecModuleState module) {
        return new DrameTecSelectionExtractor(module);
    }

    @Override
    public AppRegion get() {
        return extractSelection(module);
    }

    /**
     * Returns the stored reference as is, and nothing here checks it for null.
     */
    public static AppRegion extractSelection(DrameTecModule.DrameTecModuleState drameTecModuleState) {

        return drameTecModuleState.getSelection();
    }
}
