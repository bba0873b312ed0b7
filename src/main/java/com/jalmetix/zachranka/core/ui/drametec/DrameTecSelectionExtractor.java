package com.jalmetix.zachranka.core.ui.drametec;

import app.deeplink.AppRegion;

public final class DrameTecSelectionExtractor implements dagger.internal.Factory {
    /**
     * Returns the stored AppRegion as given to the constructor, including null.
     */
    public static AppRegion extractSelection(DrameTecModule.DrameTecModuleState drameTecModuleState) {

        return drameTecModuleState.getSelection();
    }
}
