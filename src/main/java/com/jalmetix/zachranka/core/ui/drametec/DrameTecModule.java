/*
 * Injector for DrameTecActivity. Its nested state carries three launch values, the entry id, the
 * region selection and the active flag, which the extractor factories hand out.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import app.deeplink.AppRegion;

import injection2.DataInjector;

import modules.ActivityModule;

public interface DrameTecModule extends DataInjector<DrameTecActivity> {

    class DrameTecModuleState extends ActivityModule<DrameTecActivity> {

        /**
         * These values are final and are set only in the package-private constructor, so each
         * state keeps its values for its whole lifetime.
         */
        private final Integer entryId;

        private final AppRegion selection;

        private final boolean active;

        DrameTecModuleState(DrameTecActivity drameTecActivity, Integer entryId, AppRegion selection, boolean active) {
            super(drameTecActivity);
            this.entryId = entryId;
            this.selection = selection;
            this.active = active;
        }

        boolean isActive() {
            return active;
        }

        Integer getEntryId() {
            return entryId;
        }

        AppRegion getSelection() {
            return selection;
        }
    }
}
