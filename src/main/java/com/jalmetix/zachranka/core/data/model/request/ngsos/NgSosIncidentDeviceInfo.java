/*
 * Immutable device description for an NgSos request: identifier, model name, battery level,
 * platform code, system version and network label. init fills it from ong.getDevice(), turning the
 * platform and network type into strings through getCode and getLabel. The battery is clamped
 * before rounding. create passes the six values, in order, to AutoValue_NgSosIncidentDeviceInfo.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

import numbers.NumberRounder;

import app.model2.NgSos;

@AutoValue
public abstract class NgSosIncidentDeviceInfo {

    @SerializedName("deviceId")
    public abstract String identifier();

    @SerializedName("deviceName")
    public abstract String name();

    @SerializedName("batteryLevel")
    public abstract BigDecimal batteryLevel();

    @SerializedName("system")
    public abstract String system();

    @SerializedName("systemVersion")
    public abstract String systemVersion();

    /**
     * Sent under internetConnectionType and filled by init from the label of the device's network
     * type.
     */
    @SerializedName("internetConnectionType")
    public abstract String networkType();

    public abstract NgSosIncidentDeviceInfo withIdentifier(String identifier);

    public abstract NgSosIncidentDeviceInfo withName(String name);

    public abstract NgSosIncidentDeviceInfo withBatteryLevel(BigDecimal batteryLevel);

    public abstract NgSosIncidentDeviceInfo withSystem(String system);

    public abstract NgSosIncidentDeviceInfo withSystemVersion(String systemVersion);

    public abstract NgSosIncidentDeviceInfo withNetworkType(String networkType);

    public static TypeAdapter<NgSosIncidentDeviceInfo> typeAdapter(Gson gson) {
        return new $AutoValue_NgSosIncidentDeviceInfo.GsonTypeAdapter(gson);
    }

    /**
     * Five of the six parameters are String, so swapping any two of them compiles without error.
     * Keep their order matched to the accessors and to init.
     */
    public static NgSosIncidentDeviceInfo create(String identifier,
                                                 String name,
                                                 BigDecimal batteryLevel,
                                                 String system,
                                                 String systemVersion,
                                                 String networkType) {
        return new AutoValue_NgSosIncidentDeviceInfo(identifier,
                name,
                batteryLevel,
                system,
                systemVersion,
                networkType);
    }

    public static NgSosIncidentDeviceInfo init(NgSos ong) {
        // Math.max clamps the battery so a negative reading becomes 0.0 before NumberRounder.round
        // runs. For example, -1.0 is rounded from 0.0, while 0.87 reaches rounding unchanged.
        // identifier comes from uuid() and name from model().
        return create(ong.getDevice().uuid(),
                ong.getDevice().model(),
                NumberRounder.round(Math.max(ong.getDevice().battery().doubleValue(), 0.0), 1, true),
                ong.getDevice().platform().getCode(),
                ong.getDevice().systemVersion(),
                ong.getDevice().networkType().getLabel());
    }
}
