/*
 * Injector type for MaintenanceActivity whose nested module wraps the activity, so setupViews can
 * pass it when requesting the maintenance subcomponent.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import injection2.DataInjector;

import modules.ActivityModule;

/**
 * Injects the fields of {@link MaintenanceActivity}
 */
public interface MaintenanceActivitySubcomponent extends DataInjector<MaintenanceActivity> {
    class MaintenanceActivityModule extends ActivityModule<MaintenanceActivity> {
        MaintenanceActivityModule(MaintenanceActivity target) {
            super(target);
        }
    }
}
