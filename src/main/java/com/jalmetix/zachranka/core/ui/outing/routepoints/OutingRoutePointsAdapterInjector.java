/*
 * Sets OutingRoutePointsAdapter's package-visible dependencies from static methods. The adapter
 * uses context to inflate rows, resources to colour them and presenter to handle clicks, so all
 * three must be set before the adapter is used.
 */
package com.jalmetix.zachranka.core.ui.outing.routepoints;

import android.content.Context;

import app.resources.ResourceHelper;

import outing.routepoints.ui.OutingRoutePointsPresenter;

public final class OutingRoutePointsAdapterInjector {

    public static void setContext(OutingRoutePointsAdapter instance, Context context) {
        instance.context = context;
    }

    public static void setPresenter(OutingRoutePointsAdapter instance,
        OutingRoutePointsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setResources(OutingRoutePointsAdapter instance, ResourceHelper resources) {
        instance.resources = resources;
    }
}
