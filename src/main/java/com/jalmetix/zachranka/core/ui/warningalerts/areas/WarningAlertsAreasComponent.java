/*
 * Declares the injector type that fills a WarningAlertsAreasActivity, along with the module that
 * wraps the activity for the screen's subcomponent.
 */
package com.jalmetix.zachranka.core.ui.warningalerts.areas;

import injection2.DataInjector;
import modules.ActivityModule;

public interface WarningAlertsAreasComponent extends DataInjector<WarningAlertsAreasActivity>
{

    class WarningAlertsAreasModule extends ActivityModule<WarningAlertsAreasActivity>
    {

        /**
         * The constructor is package-private, so only classes in this package, such as the
         * activity's setupViews, create the module.
         */
        WarningAlertsAreasModule(WarningAlertsAreasActivity activity)
        {
            super(activity);
        }

    }

}
