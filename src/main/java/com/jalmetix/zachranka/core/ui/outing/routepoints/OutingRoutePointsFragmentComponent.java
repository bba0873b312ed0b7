/*
 * Declares the injector for OutingRoutePointsFragment, with a module that wraps the fragment as a
 * BaseScreen for the dependencies created from it.
 */
package com.jalmetix.zachranka.core.ui.outing.routepoints;

import injection2.ModelInjector;

import screen.BaseScreen;

public interface OutingRoutePointsFragmentComponent extends
        ModelInjector<OutingRoutePointsFragment> {

    class OutingRoutePointsFragmentModule extends
            BaseScreen<OutingRoutePointsFragment> {

        OutingRoutePointsFragmentModule(OutingRoutePointsFragment fragment) {
            super(fragment);
        }
    }
}
