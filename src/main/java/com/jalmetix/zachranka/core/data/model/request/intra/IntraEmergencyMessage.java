/*
 * Builds the immutable request body for an emergency alarm: device identity, last known position,
 * battery level and language. init reads an AlarmState, takes the incident's latest location and
 * the device and user data, normalizes the numbers through NumberRounder and passes all thirteen
 * values to create. typeAdapter supplies the Gson adapter that writes each property under its
 * @SerializedName key. The with- methods return changed copies instead of altering a built
 * message.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;

import java.math.BigDecimal;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import numbers.NumberRounder;

import app.model2.AlarmState;

/**
 * Immutable value type; AutoValue implements the accessors, equals, hashCode and toString, and the
 * with- copies.
 */
@AutoValue
public abstract class IntraEmergencyMessage {
	//@formatter:off
	@SerializedName("device_id") public abstract String deviceId();
	@SerializedName("device_name") public abstract String deviceName();
	@SerializedName("app_version") public abstract String appVersion();
	@SerializedName("system_version") public abstract String systemVersion();
	@SerializedName("platform") public abstract String platform();
	@SerializedName("latitude") public abstract BigDecimal latitude();
	@SerializedName("longitude") public abstract BigDecimal longitude();
	@SerializedName("altitude") public abstract BigDecimal altitude();
	@SerializedName("accuracy") public abstract BigDecimal accuracy();
	/**
	 * Time of the fix the coordinates came from; init uses the current time instead when the
	 * incident has no location.
	 */
	@SerializedName("location_updated") public abstract LocalDateTime locationUpdated();
	@SerializedName("battery_level") public abstract BigDecimal batteryLevel();
	@SerializedName("language") public abstract String language();
	/**
	 * Message type code, written as type_id; init always sets it to 1.
	 */
	@SerializedName("type_id") public abstract int type();

	/**
	 * Each with- method returns a new instance that differs only in that property and leaves the
	 * original unchanged.
	 */
	public abstract IntraEmergencyMessage withDeviceId(String value);
	public abstract IntraEmergencyMessage withDeviceName(String value);
	public abstract IntraEmergencyMessage withAppVersion(String value);
	public abstract IntraEmergencyMessage withSystemVersion(String value);
	public abstract IntraEmergencyMessage withPlatform(String value);
	public abstract IntraEmergencyMessage withLatitude(BigDecimal value);
	public abstract IntraEmergencyMessage withLongitude(BigDecimal value);
	public abstract IntraEmergencyMessage withAltitude(BigDecimal value);
	public abstract IntraEmergencyMessage withAccuracy(BigDecimal value);
	public abstract IntraEmergencyMessage withLocationUpdated(LocalDateTime value);
	public abstract IntraEmergencyMessage withBatteryLevel(BigDecimal value);
	public abstract IntraEmergencyMessage withLanguage(String value);
	public abstract IntraEmergencyMessage withType(int value);
	//@formatter:on

	public static IntraEmergencyMessage create(String deviceId, String deviceName, String appVersion, String systemVersion,
											   String platform, BigDecimal latitude, BigDecimal longitude,
											   BigDecimal altitude, BigDecimal accuracy, LocalDateTime locationUpdated,
											   BigDecimal batteryLevel, String language, int type) {
		// The arguments follow the declaration order of the abstract accessors, which is the order
		// the AutoValue constructor expects.
		return new AutoValue_IntraEmergencyMessage(deviceId, deviceName, appVersion, systemVersion, platform, latitude, longitude, altitude,
				accuracy, locationUpdated, batteryLevel, language, type);
	}

	/**
	 * A missing latest location is not an error here; it yields zero coordinates, zero accuracy
	 * and the current time.
	 */
	public static IntraEmergencyMessage init(AlarmState alarmState) {
		// May be null when no fix is known, so each location-derived argument below checks it on
		// its own.
		Location lastLocation = alarmState.getIncident().latestLocation();

		// Latitude and longitude go to NumberRounder.round with 5 and false, altitude and accuracy
		// with 2 and true, and battery with 1 and true. Accuracy and battery are clamped with
		// Math.max first, so a reading of -1.0 is sent as 0. The language is the user's preferred
		// language code, or the device language code when that preference is null.
		return create(	alarmState.getDevice().uuid(),
						alarmState.getDevice().model(),
						alarmState.getDevice().appVersion(),
						alarmState.getDevice().systemVersion(),
						alarmState.getDevice().platform().getName(),
						NumberRounder.round(lastLocation != null ? lastLocation.latitude().doubleValue() : 0d, 5, false),
						NumberRounder.round(lastLocation != null ? lastLocation.longitude().doubleValue() : 0d, 5, false),
						NumberRounder.round(lastLocation != null ? lastLocation.altitude().doubleValue() : 0d, 2, true),
						NumberRounder.round(Math.max(lastLocation != null ? lastLocation.accuracy().doubleValue() : 0d, 0d), 2, true),
						lastLocation != null ? lastLocation.date() : DateTimeConversions.now(),
						NumberRounder.round(Math.max(alarmState.getDevice().battery().doubleValue(), 0d), 1, true),
						alarmState.getUser().preferredLanguage() != null ? alarmState.getUser().preferredLanguage().getCode() : alarmState.getDevice().language().getCode(),
						1);
	}

	public static TypeAdapter<IntraEmergencyMessage> typeAdapter(Gson gson) {
		return new $AutoValue_IntraEmergencyMessage.GsonTypeAdapter(gson);
	}
}
