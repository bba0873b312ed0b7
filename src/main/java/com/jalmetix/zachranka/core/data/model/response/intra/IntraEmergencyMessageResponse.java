/*
 * Describes one emergency message: the sending device, app and system versions, platform, received
 * time, position with accuracy, battery level and language. Each accessor names its JSON key in
 * @SerializedName, and the adapter returned by typeAdapter reads and writes those same keys.
 * Create builds an instance directly. Language() turns the raw language code into a Language.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import app.deeplink.Language;

/**
 * Intra model info about emergency message on server
 */
@AutoValue
public abstract class IntraEmergencyMessageResponse implements NetworkResponse {

    /**
     * Always true: any instance that exists counts as a successful response, whatever its fields
     * hold.
     */
    @Override
    public boolean isResponseOk() {
        return true;
    }

    @SerializedName("device_id")
    public abstract String deviceId();

    @SerializedName("device_name")
    public abstract String deviceName();

    @SerializedName("app_version")
    public abstract String appVersion();

    @SerializedName("system_version")
    public abstract String systemVersion();

    @SerializedName("platform")
    public abstract String platform();

    @SerializedName("received")
    public abstract LocalDateTime received();

    @SerializedName("latitude")
    public abstract Double latitude();

    @SerializedName("longitude")
    public abstract Double longitude();

    @SerializedName("battery_level")
    public abstract Double batteryLevel();

    @SerializedName("altitude")
    public abstract Double altitude();

    @SerializedName("location_updated")
    public abstract LocalDateTime locationUpdated();

    @SerializedName("accuracy")
    public abstract Double accuracy();

    /**
     * Raw code stored under the JSON key "language"; it may be null, and language() handles that
     * case.
     */
    @SerializedName("language")
    public abstract String userLanguage();

    /**
     * Language from the response, or the device default when none is set
     */
    public Language language() {
        if (userLanguage() != null) {
            return Language.fromCodeOrDefault(userLanguage());
        } else {
            return Language.getDeviceDefault();
        }
    }

    /**
     * Returns a new adapter on each call, bound to the given Gson. Each adapter caches its own
     * delegates, so reusing one instance avoids repeated lookups.
     */
    public static TypeAdapter<IntraEmergencyMessageResponse> typeAdapter(Gson gson) {
        return new AutoValue_IntraEmergencyMessageResponse.GsonTypeAdapter(gson);
    }

    /**
     * The language argument becomes userLanguage(); nothing here checks or converts any value.
     */
    public static IntraEmergencyMessageResponse create(
            String deviceId,
            String deviceName,
            String appVersion,
            String systemVersion,
            String platform,
            LocalDateTime received,
            Double latitude,
            Double longitude,
            Double batteryLevel,
            Double altitude,
            LocalDateTime locationUpdated,
            Double accuracy,
            String language) {

        return new AutoValue_IntraEmergencyMessageResponse(
                deviceId,
                deviceName,
                appVersion,
                systemVersion,
                platform,
                received,
                latitude,
                longitude,
                batteryLevel,
                altitude,
                locationUpdated,
                accuracy,
                language
        );
    }

}
