/*
 * Injection component for the warning alerts activity; its nested module passes the activity to
 * ActivityModule, and setupViews builds it through the application component.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import injection2.DataInjector;

import modules.ActivityModule;

public interface WarningAlertsComponent extends DataInjector<WarningAlertsActivity> {

    public class WarningAlertsModule extends ActivityModule<WarningAlertsActivity> {
        WarningAlertsModule(WarningAlertsActivity warningAlertsActivity) {
            super(warningAlertsActivity);
        }
    }
}
