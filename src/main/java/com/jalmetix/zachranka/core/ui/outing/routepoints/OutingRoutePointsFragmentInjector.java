/*
 * Writes the presenter and adapter straight into OutingRoutePointsFragment's package-visible
 * fields. Both must be set before onViewCreated uses them.
 */
package com.jalmetix.zachranka.core.ui.outing.routepoints;

import outing.routepoints.ui.OutingRoutePointsPresenter;

public final class OutingRoutePointsFragmentInjector {

    public static void setPresenter(OutingRoutePointsFragment instance,
        OutingRoutePointsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAdapter(OutingRoutePointsFragment instance,
        OutingRoutePointsAdapter routePointsAdapter) {
        instance.routePointsAdapter = routePointsAdapter;
    }
}
