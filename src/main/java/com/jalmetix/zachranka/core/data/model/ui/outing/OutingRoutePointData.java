/*
 * Describes one route point by name, date-time and coordinates, any of which may be null, and
 * converts it to and from the RoutePoint proto. Instances are immutable: changes go through the
 * with-methods, which return copies. Gson handles the type through the adapter returned by
 * typeAdapter.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.outing3.RoutePoint;
import datetime.util.DateTimeConversions;
import org.threeten.bp.LocalDateTime;

/**
 * Data class for route point.
 *
 */
@AutoValue
public abstract class OutingRoutePointData implements Parcelable {

    /**
     * A shared point with no date-time and no coordinates; since instances never change, this one
     * copy can be reused everywhere.
     */
    public static final OutingRoutePointData EMPTY = OutingRoutePointData.create("", null, null, null);

    /**
     * Performs no null checks, so any argument may be null.
     */
    public static OutingRoutePointData create(String name, LocalDateTime dateTime, Double latitude, Double longitude) {
        return new AutoValue_OutingRoutePointData(name, dateTime, latitude, longitude);
    }

    public static OutingRoutePointData fromProto(RoutePoint routePoint) {
        // Copies the four values straight from the proto getters with no conversion here, unlike
        // toProto, which turns the date-time into a Date.
        return OutingRoutePointData.create(routePoint.getName(), routePoint.getDateTime(), routePoint.getLatitude(), routePoint.getLongitude());
    }

    public abstract String getName();

    public abstract LocalDateTime getDateTime();

    public abstract Double getLatitude();

    public abstract Double getLongitude();

    public abstract OutingRoutePointData withName(String name);

    public abstract OutingRoutePointData withDateTime(LocalDateTime dateTime);

    public abstract OutingRoutePointData withLatitude(Double latitude);

    public abstract OutingRoutePointData withLongitude(Double longitude);

    public static TypeAdapter<OutingRoutePointData> typeAdapter(Gson gson) {
        return new $$AutoValue_OutingRoutePointData.RoutePointDataTypeAdapter(gson);
    }

    public RoutePoint toProto() {
        RoutePoint routePoint = new RoutePoint();
        routePoint.setName(getName());
        // The LocalDateTime is converted to a Date for the proto. A null time is passed through as null
        // and never reaches the conversion.
        routePoint.setDate(getDateTime() != null ? DateTimeConversions.toDate(getDateTime()) : null);
        routePoint.setLatitude(getLatitude());
        routePoint.setLongitude(getLongitude());
        return routePoint;
    }
}
