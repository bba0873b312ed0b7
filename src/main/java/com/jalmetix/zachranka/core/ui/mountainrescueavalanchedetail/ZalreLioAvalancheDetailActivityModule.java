/*
 * Declares the injector for the avalanche detail activity and the arguments it is built from.
 * createFragmentComponent derives a child fragment component from a fragment argument object.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import androidx.fragment.app.FragmentManager;

import modules.ActivityModule;
import app.deeplink.AppRegion;
import injection2.DataInjector;

public interface ZalreLioAvalancheDetailActivityModule extends DataInjector<ZalreLioAvalancheDetailActivity> {
    ZalreLioAvalancheFragmentModule createFragmentComponent(ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs id);

    /**
     * Holds a type index and a region, both fixed at construction, which the activity factories
     * read back on each request.
     */
    class ActivityModuleArgs extends ActivityModule<ZalreLioAvalancheDetailActivity> {

        private final int typeIndex;
        private final AppRegion helper;

        ActivityModuleArgs(ZalreLioAvalancheDetailActivity activity, int typeIndex, AppRegion helper) {

            super(activity);

            this.typeIndex = typeIndex;
            this.helper = helper;
        }

        int getTypeIndex() {

            return typeIndex;
        }

        /**
         * Reads the manager from the activity passed in rather than from a stored one, so the
         * result follows whichever instance the caller supplies.
         */
        FragmentManager getFragmentManager(ZalreLioAvalancheDetailActivity activity) {

            return activity.getSupportFragmentManager();
        }

        AppRegion getHelper() {

            return helper;
        }
    }
}
