/*
 * Sets the injectable fields of OutingRoutePointDetailActivity from static methods. Each setter
 * writes straight into a package-visible field, so an injected field stays at its default (null or
 * false) until its setter runs.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import routepoint.RoutePointDetailPresenter;

import app.resources.ResourceHelper;

import validation.ValidatorsProvider;

public final class RoutePointDetailActivityInjector {

    public static void setNew(OutingRoutePointDetailActivity instance,
        boolean isNew) {
        // isNew and deleteAllowed are separate fields. Nothing here ties deleteAllowed to isNew,
        // so whoever calls the setters must pass values that agree.
        instance.isNew = isNew;
    }

    public static void setDeleteAllowed(OutingRoutePointDetailActivity instance,
        boolean deleteAllowed) {
        instance.deleteAllowed = deleteAllowed;
    }

    public static void setPresenter(OutingRoutePointDetailActivity instance,
        RoutePointDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setResourceHelper(OutingRoutePointDetailActivity instance,
        ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }

    public static void setValidators(OutingRoutePointDetailActivity instance,
        ValidatorsProvider validators) {
        instance.validators = validators;
    }
}
