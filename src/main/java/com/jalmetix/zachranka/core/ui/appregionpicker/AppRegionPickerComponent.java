/*
 * Declares the injector for AppRegionPickerActivity, with a nested module that hands that activity
 * to ActivityModule; only code in this package can construct the module.
 */
package com.jalmetix.zachranka.core.ui.appregionpicker;

import injection2.DataInjector;
import modules.ActivityModule;

/**
 * Injector for AppRegionPickerActivity.
 */
public interface AppRegionPickerComponent extends DataInjector<AppRegionPickerActivity> {

    class AppRegionPickerModule extends ActivityModule<AppRegionPickerActivity> {

        AppRegionPickerModule(AppRegionPickerActivity activity) {
            super(activity);
        }
    }
}
