/*
 * Describes the device sending data as an immutable AutoValue with nine properties. A static
 * DEFAULT is built once when the class loads. init derives the live description by copying DEFAULT
 * and overriding six fields from a DeviceInfo, the current locale language and the caller's
 * arguments. Gson reads and writes it through the adapter that typeAdapter returns.
 */
package com.jalmetix.zachranka.core.data.model.common;

import android.os.Build;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;

import java.util.UUID;

import app.configuration.RegionRules;

import locale.LocaleProvider;

import app.deeplink.Language;
import app.deeplink.NetworkType;
import app.deeplink.Platform;

@AutoValue
public abstract class Device {
    /**
     * Arguments go straight to the generated constructor in the same order as the accessors below.
     */
    public static Device create(Double battery, Language language, String appVersion, String systemVersion, Platform platform, String uuid, String model, NetworkType networkType, String mobileServices) {
        return new AutoValue_Device(battery, language, appVersion, systemVersion, platform, uuid, model, networkType, mobileServices);
    }

    @Nullable
    public abstract Double battery();

    public abstract Language language();

    public abstract String appVersion();

    public abstract String systemVersion();

    public abstract Platform platform();

    public abstract String uuid();

    public abstract String model();

    public abstract NetworkType networkType();

    @Nullable
    public abstract String mobileServices();

    public abstract Device withBattery(@Nullable Double battery);

    public abstract Device withLanguage(Language language);

    public abstract Device withAppVersion(String appVersion);

    public abstract Device withSystemVersion(String systemVersion);

    public abstract Device withPlatform(Platform platform);

    public abstract Device withModel(String model);

    public abstract Device withUuid(String uuid);

    public abstract Device withNetworkType(NetworkType type);

    public abstract Device withMobileServices(@Nullable String mobileServices);

    /**
     * This is evaluated once per class load, so the random UUID and Build.MODEL stay fixed for the
     * process. Battery starts at -1 and app version at 1.0.0 until init replaces them.
     */
    public static final Device DEFAULT = create(-1d, RegionRules.defaultConfig.languages().defaultLanguage(), "1.0.0", DeviceInfo.getOsVersion(), Platform.ANDROID,
            UUID.randomUUID().toString(), Build.MODEL, NetworkType.UNKNOWN, "GMS");

    /**
     * System version, platform and model are kept from DEFAULT. The other six fields come from the
     * arguments, so the result's uuid is the DeviceInfo id, not DEFAULT's random one.
     */
    public static Device init(DeviceInfo deviceInfo, NetworkType type, String mobileServices) {
        return DEFAULT
                .withLanguage(LocaleProvider.getLanguage())
                .withBattery(deviceInfo.getBatteryLevel())
                .withAppVersion(deviceInfo.getAppVersionName())
                .withUuid(deviceInfo.getDeviceId())
                .withNetworkType(type)
                .withMobileServices(mobileServices);
    }

    public static TypeAdapter<Device> typeAdapter(Gson gson) {
        return new AutoValue_Device.GsonTypeAdapter(gson);
    }
}
