package com.jalmetix.zachranka.core.ui.drametec;

public final class DrameTecEntryIdExtractor implements dagger.internal.Factory {
    /**
     * May return null, because the stored entry id is a boxed Integer.
     */
    public static Integer extractEntryId(DrameTecModule.DrameTecModuleState drameTecModuleState) {

        return drameTecModuleState.getEntryId();
    }
}
