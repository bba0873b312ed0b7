/*
 * Injector for ZalreLioAvalanchesActivity that also creates child components for area detail and
 * area pages. ActivityModule passes the activity to the shared module base.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheFragmentModule;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area.ZalreLioAvalanchesAreaSubcomponent;

import injection2.DataInjector;

public interface ZalreLioAvalanchesComponent extends DataInjector<ZalreLioAvalanchesActivity> {

    ZalreLioAvalancheFragmentModule createAreaDetailComponent(
            ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs args);
    ZalreLioAvalanchesAreaSubcomponent createAreaComponent(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule
            args);

    class ActivityModule extends modules.ActivityModule<ZalreLioAvalanchesActivity> {

        /**
         * Package-private; injectDependencies builds one for each activity instance.
         */
        ActivityModule(ZalreLioAvalanchesActivity activity) {
            super(activity);
        }

    }
}
