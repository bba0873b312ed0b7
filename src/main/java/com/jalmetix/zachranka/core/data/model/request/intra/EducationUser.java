/*
 * Defines the immutable request for an education registration, holding device details, language,
 * fcmToken and an activation code. create takes the eight values directly. init fills them from a
 * UserDetails plus the given activation code, reading device values from getDevice() and the
 * language and token from getUser(). typeAdapter gives Gson the adapter for this type.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import app.model2.UserDetails;

/**
 * Immutable education registration request. platform and language carry no SerializedName annotation, unlike
 * the other fields.
 */
@AutoValue
public abstract class EducationUser {

    @SerializedName("device_id")
    public abstract String deviceId();

    @SerializedName("device_name")
    public abstract String deviceName();

    @SerializedName("app_version")
    public abstract String appVersion();

    @SerializedName("system_version")
    public abstract String systemVersion();

    public abstract String platform();

    public abstract String language();

    @SerializedName("fcm_token")
    public abstract String fcmToken();

    @SerializedName("activation_code")
    public abstract String activationCode();

    public abstract EducationUser withDeviceId(String deviceId);

    public abstract EducationUser withDeviceName(String deviceName);

    public abstract EducationUser withAppVersion(String appVersion);

    public abstract EducationUser withSystemVersion(String systemVersion);

    public abstract EducationUser withPlatform(String platform);

    public abstract EducationUser withLanguage(String language);

    public abstract EducationUser withFcmToken(String fcmToken);

    public abstract EducationUser withActivationCode(String activationCode);

    public static EducationUser create(
            String deviceId,
            String deviceName,
            String appVersion,
            String systemVersion,
            String platform,
            String language,
            String fcmToken,
            String activationCode
    ) {
        return new AutoValue_EducationUser(deviceId, deviceName, appVersion, systemVersion, platform, language, fcmToken, activationCode);
    }

    /**
     * getDevice() and getUser() are called again for each argument they feed. The platform
     * argument is the String from platform().getName(), not the platform object. If
     * preferredLanguage() is null, the device language's code is used, so a null device language
     * then throws NullPointerException, as does a null device, user or platform.
     */
    public static EducationUser init(UserDetails userDetails, String activationCode) {
        return create(
                userDetails.getDevice().uuid(),
                userDetails.getDevice().model(),
                userDetails.getDevice().appVersion(),
                userDetails.getDevice().systemVersion(),
                userDetails.getDevice().platform().getName(),
                // the preferred language wins over the device language
                (userDetails.getUser().preferredLanguage() != null)
                        ? userDetails.getUser().preferredLanguage().getCode()
                        : userDetails.getDevice().language().getCode(),
                userDetails.getUser().fcmToken(),
                activationCode
        );
    }

    public static TypeAdapter<EducationUser> typeAdapter(Gson gson) {
        return new $AutoValue_EducationUser.GsonTypeAdapter(gson);
    }
}
