/*
 * Holds one route point of an outing: its name, time and coordinates. init copies these values
 * from an app RoutePoint without change, and Outing.init calls it once per point, in route order.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.outing3.RoutePoint;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OutingRoutePoint {
	//@formatter:off
	@SerializedName("name") public abstract String name();
	/**
	 * Written under the key datetime, with no underscore, unlike location_updated in the emergency
	 * message.
	 */
	@SerializedName("datetime") public abstract LocalDateTime dateTime();
	/**
	 * The coordinates are boxed Doubles and, unlike those in IntraEmergencyMessage, are not
	 * rounded before they are sent.
	 */
	@SerializedName("latitude") public abstract Double latitude();
	@SerializedName("longitude") public abstract Double longitude();

	public abstract OutingRoutePoint withName(String value);
	public abstract OutingRoutePoint withDateTime(LocalDateTime value);
	public abstract OutingRoutePoint withLatitude(Double value);
	public abstract OutingRoutePoint withLongitude(Double value);
	//@formatter:on

	public static OutingRoutePoint create(String name, LocalDateTime dateTime, Double latitude, Double longitude) {
		return new AutoValue_OutingRoutePoint(name, dateTime, latitude, longitude);
	}

	public static OutingRoutePoint init(RoutePoint routePoint) {
		return create(routePoint.getName(),
				routePoint.getDateTime(),
				routePoint.getLatitude(),
				routePoint.getLongitude());
	}

	/**
	 * Returns the AutoValue Gson adapter for the name, datetime, latitude and longitude keys.
	 */
	public static TypeAdapter<OutingRoutePoint> typeAdapter(Gson gson) {
		return new $AutoValue_OutingRoutePoint.GsonTypeAdapter(gson);
	}
}
