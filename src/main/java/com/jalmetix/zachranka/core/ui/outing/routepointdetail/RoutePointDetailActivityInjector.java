package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import routepoint.RoutePointDetailPresenter;

import app.resources.ResourceHelper;

import validation.ValidatorsProvider;

/**
 * Injection setters for the detail activity. Each writes its argument straight into the activity
 * field it assigns, with no checks.
 */
public final class RoutePointDetailActivityInjector {

    public static void setEditable(OutingRoutePointDetailActivity instance,
        boolean editable) {
        instance.isNew = editable;
    }

    public static void setReadOnly(OutingRoutePointDetailActivity instance,
        boolean readOnly) {
        instance.deleteAllowed = readOnly;
    }

    public static void setPresenter(OutingRoutePointDetailActivity instance,
        RoutePointDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setModel(OutingRoutePointDetailActivity instance, ResourceHelper model) {
        instance.resourceHelper = model;
    }

    public static void setNavigator(OutingRoutePointDetailActivity instance,
        ValidatorsProvider validators) {
        instance.validators = validators;
    }
}
