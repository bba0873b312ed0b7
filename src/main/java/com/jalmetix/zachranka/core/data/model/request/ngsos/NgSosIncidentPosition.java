/*
 * Immutable snapshot of the incident's latest position for an NgSos request: latitude, longitude,
 * capture time, accuracy and altitude. init reads getIncident().latestLocation() once. When that
 * location exists, init converts each number to double and passes it through NumberRounder.round.
 * When it is null, every number falls back to 0 and the time to DateTimeConversions.now(). create
 * hands the five values in order to AutoValue_NgSosIncidentPosition.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;

import java.math.BigDecimal;

import datetime.util.DateTimeConversions;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import numbers.NumberRounder;

import app.model2.NgSos;

@AutoValue
public abstract class NgSosIncidentPosition {

    @SerializedName("latitude")
    public abstract BigDecimal latitude();

    @SerializedName("longitude")
    public abstract BigDecimal longitude();

    /**
     * The LocalDateTime has no zone and is sent under captureAtUtc. When no location exists, init
     * fills it with DateTimeConversions.now().
     */
    @SerializedName("captureAtUtc")
    public abstract LocalDateTime date();

    @SerializedName("accuracy")
    public abstract BigDecimal accuracy();

    @SerializedName("altitude")
    public abstract BigDecimal altitude();

    public abstract NgSosIncidentPosition withLatitude(BigDecimal latitude);

    public abstract NgSosIncidentPosition withLongitude(BigDecimal longitude);

    public abstract NgSosIncidentPosition withDate(LocalDateTime date);

    public abstract NgSosIncidentPosition withAccuracy(BigDecimal accuracy);

    public abstract NgSosIncidentPosition withAltitude(BigDecimal altitude);

    public static TypeAdapter<NgSosIncidentPosition> typeAdapter(Gson gson) {
        return new $AutoValue_NgSosIncidentPosition.GsonTypeAdapter(gson);
    }

    public static NgSosIncidentPosition create(BigDecimal latitude,
                                               BigDecimal longitude,
                                               LocalDateTime date,
                                               BigDecimal accuracy,
                                               BigDecimal altitude) {
        return new AutoValue_NgSosIncidentPosition(latitude,
                longitude,
                date,
                accuracy,
                altitude);
    }

    public static NgSosIncidentPosition init(NgSos ong) {
        // Reading latestLocation once into posList makes every field below come from the same
        // Location object.
        Location posList = ong.getIncident().latestLocation();
        // Coordinates are rounded with arguments 5 and false; accuracy and altitude with 2 and
        // true. With no location the request still holds a full position: 0, 0 at the current time
        // with zero accuracy and altitude. That fallback is identified only by these values.
        return create(NumberRounder.round(posList != null ? posList.latitude().doubleValue() : 0, 5, false),
                NumberRounder.round(posList != null ? posList.longitude().doubleValue() : 0, 5, false),
                posList != null ? posList.date() : DateTimeConversions.now(),
                NumberRounder.round(posList != null ? posList.accuracy().doubleValue() : 0, 2, true),
                NumberRounder.round(posList != null ? posList.altitude().doubleValue() : 0, 2, true));
    }
}
