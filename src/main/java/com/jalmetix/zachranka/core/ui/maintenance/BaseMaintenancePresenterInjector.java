/*
 * Static setters for the two fields BaseMaintenancePresenter reads: the config holding
 * per-language messages and the helper supplying fallback and headline strings.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import app.config.MaintenanceConfig;

import app.resources.ResourceHelper;

/**
 * @see BaseMaintenancePresenter
 */
public final class BaseMaintenancePresenterInjector {
    public static void injectResources(BaseMaintenancePresenter instance, ResourceHelper object) {
        instance.resources = object;
    }

    public static void injectPreferences(BaseMaintenancePresenter instance, MaintenanceConfig object) {
        instance.preferences = object;
    }
}
