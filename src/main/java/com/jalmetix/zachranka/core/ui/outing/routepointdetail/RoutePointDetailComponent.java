/*
 * Declares the injector for the route point detail activity and the module that holds the values
 * the screen was opened with. The route point data, start and end dates and editable flag are
 * fixed in the constructor. The factories in this package read them through the package-private
 * getters. The module also passes the activity to ActivityModule.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;

import injection2.DataInjector;

import modules.ActivityModule;

import org.threeten.bp.LocalDateTime;

public interface RoutePointDetailComponent extends DataInjector<OutingRoutePointDetailActivity> {

    class RoutePointDetailModule extends ActivityModule<OutingRoutePointDetailActivity> {

        private final OutingRoutePointData routePointData;
        private final LocalDateTime startDate, endDate;
        private final boolean editable;

        RoutePointDetailModule(OutingRoutePointDetailActivity activity, OutingRoutePointData routePoint, LocalDateTime startDate, LocalDateTime endDate, boolean editable) {
            super(activity);
            this.routePointData = routePoint;
            this.startDate = startDate;
            this.endDate = endDate;
            this.editable = editable;
        }

        /**
         * Example: a module built with routePoint == null reports isNew() true, and
         * RoutePointDataFactory then supplies null.
         */
        boolean isNew() {
            return routePointData == null;
        }

        boolean isEditable() {
            return editable;
        }

        /**
         * EndDateFactory and StartDateFactory reject a null date at injection, so these fields
         * must be set even for a new route point.
         */
        LocalDateTime getEndDate() {
            return endDate;
        }

        LocalDateTime getStartDate() {
            return startDate;
        }

        OutingRoutePointData getRoutePointData() {
            return routePointData;
        }
    }
}
