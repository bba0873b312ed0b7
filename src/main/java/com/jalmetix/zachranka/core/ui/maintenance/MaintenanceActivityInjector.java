/*
 * Sets the MaintenancePresenter that MaintenanceActivity attaches in onCreate.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

/**
 * @see MaintenanceActivity
 */
public final class MaintenanceActivityInjector {
    public static void injectPresenter(MaintenanceActivity instance, MaintenancePresenter object) {
        instance.maintenancePresenter = object;
    }
}
