/*
 * Holds an immutable route point made of a required name plus an optional local date-time and
 * optional latitude and longitude. equals and hashCode cover all four values, with a null on both
 * sides counting as a match, so a point lacking a time and coordinates is compared by name alone.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_OutingRoutePoint extends OutingRoutePoint {

    private final String name;
    /**
     * This is the ThreeTen backport LocalDateTime, which carries no zone or offset.
     */
    private final LocalDateTime dateTime;
    private final Double latitude;
    private final Double longitude;

    $$AutoValue_OutingRoutePoint(
            String name,
            LocalDateTime dateTime,
            Double latitude,
            Double longitude) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        // Only name is checked; dateTime, latitude and longitude may each be null on their own, so
        // a point can hold one coordinate without the other.
        this.dateTime = dateTime;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @SerializedName("name")
    @Override
    public String name() {
        return name;
    }

    @SerializedName("datetime")
    @Override
    public LocalDateTime dateTime() {
        return dateTime;
    }

    @SerializedName("latitude")
    @Override
    public Double latitude() {
        return latitude;
    }

    @SerializedName("longitude")
    @Override
    public Double longitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "OutingRoutePoint{"
                + "name=" + name
                + ", dateTime=" + dateTime
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OutingRoutePoint) {
            OutingRoutePoint that = (OutingRoutePoint) o;
            return (this.name.equals(that.name()))
                    && (this.dateTime == null ? that.dateTime() == null : this.dateTime.equals(that.dateTime()))
                    && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
                    && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (dateTime == null) ? 0 : this.dateTime.hashCode();
        h$ *= 1000003;
        // Double.hashCode is used, which agrees with the Double.equals comparison made in equals.
        h$ ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h$ *= 1000003;
        h$ ^= (longitude == null) ? 0 : this.longitude.hashCode();
        return h$;
    }

}
