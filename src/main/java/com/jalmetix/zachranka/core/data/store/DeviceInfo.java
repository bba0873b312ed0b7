/*
 * Reports facts about the device and app: the OS release, the app's version name and code from the
 * package manager, and the battery percentage from the sticky battery broadcast. It also keeps a
 * random device id in HawkStorage and derives a short client id from it. The context and cache
 * fields must be set before use.
 */
package com.jalmetix.zachranka.core.data.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;

import java.util.UUID;

import app.storage.HawkStorage;

import app.deeplink.Platform;

public class DeviceInfo {

    public Context context;
    HawkStorage cache;

    /**
     * String.valueOf turns a null release into the text "null" rather than returning null.
     */
    public static String getOsVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    /**
     * Returns the app's version name as reported by the package manager.
     *
     * @return app's version name, or "1.0.0" if the package can't be found
     */
    public String getAppVersionName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0)).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "1.0.0";
            }
        } else {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "1.0.0";
            }
        }
    }

    /**
     * On API 33 and above, the flags overload is used. From API 28, getLongVersionCode is cast to
     * int, which keeps only its lower 32 bits. Older releases read versionCode. It returns 0 when
     * the package is not found.
     */
    public int getAppVersionCode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                return (int) packageInfo.getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (int) packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Passing a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
     * registering anything. The result is level divided by scale times 100; for example, level 45
     * and scale 50 give 90.0. It returns -1.0 when the intent or either extra is missing.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    // doesn't need to be exported
    public Double getBatteryLevel() {
        Intent batteryStatus;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        } else {
            batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }

        if (batteryStatus != null) {
            int level, scale;

            level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            if (level == -1 || scale == -1) {
                return -1.0;
            }

            return level / (double) scale * 100.0;
        } else {
            return -1.0;
        }
    }

    /**
     * synchronized prevents two concurrent first calls on this instance from both generating and
     * storing different ids. After the first call, the stored value is always returned.
     */
    public synchronized String getDeviceId() {
        String deviceId;
        deviceId = cache.get("com.jalmetix.zachranka.at.general.deviceId");
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            cache.put("com.jalmetix.zachranka.at.general.deviceId", deviceId);
        }
        return deviceId;
    }

    /**
     * The platform code followed by the first 8 characters of the device id. For a generated UUID
     * these are the hex digits before the first dash. Math.min keeps a shorter stored id from
     * throwing.
     */
    public String getClientId() {
        String deviceId = getDeviceId();
        return Platform.ANDROID.getCode() + deviceId.substring(0, Math.min(deviceId.length(), 8));
    }

}
