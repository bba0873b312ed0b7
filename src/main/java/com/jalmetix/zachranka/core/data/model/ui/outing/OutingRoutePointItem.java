/*
 * Declares a route-point row item and gives its factory and Gson adapter, both backed by
 * OutingRoutePointItemValue.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.outing.OutingColorScheme;

/**
 * Data class for single route point item on UI.
 *
 */
@AutoValue
public abstract class OutingRoutePointItem {

    /**
     * Throws NullPointerException when style or routePoint is null; headline may be null, and both
     * flags are stored as given.
     */
    public static OutingRoutePointItem create(OutingColorScheme style, OutingRoutePointData routePoint, String headline, boolean showsAction, boolean isEmpty) {
        return new OutingRoutePointItemValue(style, routePoint, headline, showsAction, isEmpty);
    }

    public static TypeAdapter<OutingRoutePointItem> typeAdapter(Gson gson) {
        return new OutingRoutePointItemValue.OutingRoutePointItemTypeAdapter(gson);
    }

    public abstract OutingColorScheme getStyle();

    public abstract OutingRoutePointData getRoutePoint();

    public abstract String getHeadline();

    public abstract boolean isShowsAction();

    public abstract boolean isEmpty();

}
