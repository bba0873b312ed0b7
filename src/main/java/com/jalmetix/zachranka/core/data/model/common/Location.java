/*
 * Immutable geographic fix with latitude, longitude, accuracy, altitude and a LocalDateTime.
 * Instances start from EMPTY and are filled through the with-methods, either from an Android
 * Location or from bare coordinates. coreLocation turns one back into an Android Location so that
 * distanceTo can use the platform's distance calculation, and isAccurate judges whether a fix is
 * recent and precise enough.
 */
package com.jalmetix.zachranka.core.data.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.common.location.LatLng;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

@AutoValue
public abstract class Location {
    /**
     * Double.MIN_VALUE is the smallest positive double, so these placeholder coordinates and this
     * altitude sit just above zero.
     */
    public static final Location EMPTY = create(Double.MIN_VALUE, Double.MIN_VALUE, 0d, Double.MIN_VALUE, LocalDateTime.MIN);

    public static Location create(Double latitude, Double longitude, Double accuracy, Double altitude, LocalDateTime dateTime) {
        return new AutoValue_Location(latitude, longitude, accuracy, altitude, dateTime);
    }

    public abstract Double latitude();

    public abstract Double longitude();

    public abstract Double accuracy();

    public abstract Double altitude();

    public abstract LocalDateTime date();

    public abstract Location withLatitude(Double latitude);

    public abstract Location withLongitude(Double longitude);

    public abstract Location withAccuracy(Double accuracy);

    public abstract Location withAltitude(Double altitude);

    public abstract Location withDate(LocalDateTime date);

    /**
     * Accuracy is a float on the Android side and is widened to double here; the fix time in epoch
     * milliseconds becomes a LocalDateTime.
     */
    public static Location init(android.location.Location location) {
        return EMPTY
                .withLatitude(location.getLatitude())
                .withLongitude(location.getLongitude())
                .withAccuracy((double)location.getAccuracy())
                .withAltitude(location.getAltitude())
                .withDate(DateTimeConversions.fromEpochMillis(location.getTime()));
    }

    /**
     * Only the coordinates are set. Accuracy stays 0, altitude stays Double.MIN_VALUE and date
     * stays LocalDateTime.EMPTY, as copied from EMPTY.
     */
    public static Location init(double latitude, double longitude) {
        return EMPTY
                .withLatitude(latitude)
                .withLongitude(longitude);
    }

    public LatLng latLng() {
        return new LatLng(latitude(), longitude());
    }

    public static TypeAdapter<Location> typeAdapter(Gson gson) {
        return new AutoValue_Location.GsonTypeAdapter(gson);
    }

    /**
     * Both fixes are first converted to Android Locations, so the distance is in metres as the
     * platform computes it.
     */
    public float distanceTo(Location other) {
        return coreLocation()
                .distanceTo(other.coreLocation());
    }

    /**
     * An accuracy of exactly 500 passes. EMPTY's LocalDateTime.MIN date always fails the time
     * test.
     */
    public boolean isAccurate() {
        // accurate within 500 m and taken in the last 30 minutes
        return accuracy() <= 500 &&
                (date().isAfter(DateTimeConversions.now().minusSeconds(1800L)) || date().isEqual(DateTimeConversions.now().minusSeconds(1800L)));
    }

    /**
     * Altitude goes through floatValue before setAltitude, so it keeps only float precision. The
     * date becomes epoch milliseconds, and the provider is set to GPS.
     */
    public android.location.Location coreLocation() {
        android.location.Location result = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        result.setLatitude(latitude());
        result.setLongitude(longitude());
        result.setAccuracy(accuracy().floatValue());
        result.setAltitude(altitude().floatValue());
        result.setTime(DateTimeConversions.toEpochMillis(date()));
        return result;
    }
}
