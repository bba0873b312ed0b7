/*
 * Immutable IntraEmergencyMessageResponse with thirteen values: device identity, app and system
 * versions, platform, reception time, position with altitude and accuracy, location update time,
 * battery level and user language. The constructor rejects null for every value except deviceName.
 * That lets equals, hashCode and toString call methods on those fields directly, with only
 * deviceName needing null handling. Accessors carry snake_case JSON keys through @SerializedName.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_IntraEmergencyMessageResponse extends IntraEmergencyMessageResponse {
    private final String deviceId;
    /**
     * deviceName is the only field that may be null; the constructor checks every other reference
     * field.
     */
    private final String deviceName;
    private final String appVersion;
    private final String systemVersion;
    private final String platform;
    private final LocalDateTime received;
    /**
     * The numeric fields are boxed Double, so null fits the type, but the constructor refuses null
     * for each of them.
     */
    private final Double latitude;
    private final Double longitude;
    private final Double batteryLevel;
    private final Double altitude;
    private final LocalDateTime locationUpdated;
    private final Double accuracy;
    private final String userLanguage;

    /**
     * Checks run in parameter order and stop at the first null. The NullPointerException therefore
     * names the earliest missing value, e.g. "Null appVersion" even when platform is also null.
     */
    $AutoValue_IntraEmergencyMessageResponse(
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
            String userLanguage) {
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        // deviceName is stored without a check, so a null name is kept as is.
        this.deviceName = deviceName;
        if (appVersion == null) {
            throw new NullPointerException("Null appVersion");
        }
        this.appVersion = appVersion;
        if (systemVersion == null) {
            throw new NullPointerException("Null systemVersion");
        }
        this.systemVersion = systemVersion;
        if (platform == null) {
            throw new NullPointerException("Null platform");
        }
        this.platform = platform;
        if (received == null) {
            throw new NullPointerException("Null received");
        }
        this.received = received;
        if (latitude == null) {
            throw new NullPointerException("Null latitude");
        }
        this.latitude = latitude;
        if (longitude == null) {
            throw new NullPointerException("Null longitude");
        }
        this.longitude = longitude;
        if (batteryLevel == null) {
            throw new NullPointerException("Null batteryLevel");
        }
        this.batteryLevel = batteryLevel;
        if (altitude == null) {
            throw new NullPointerException("Null altitude");
        }
        this.altitude = altitude;
        if (locationUpdated == null) {
            throw new NullPointerException("Null locationUpdated");
        }
        this.locationUpdated = locationUpdated;
        if (accuracy == null) {
            throw new NullPointerException("Null accuracy");
        }
        this.accuracy = accuracy;
        if (userLanguage == null) {
            throw new NullPointerException("Null userLanguage");
        }
        this.userLanguage = userLanguage;
    }

    @SerializedName("device_id")
    @Override
    public String deviceId() {
        return deviceId;
    }

    @SerializedName("device_name")
    @Override
    public String deviceName() {
        return deviceName;
    }

    @SerializedName("app_version")
    @Override
    public String appVersion() {
        return appVersion;
    }

    @SerializedName("system_version")
    @Override
    public String systemVersion() {
        return systemVersion;
    }

    @SerializedName("platform")
    @Override
    public String platform() {
        return platform;
    }

    @SerializedName("received")
    @Override
    public LocalDateTime received() {
        return received;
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

    /**
     * Battery level travels under the key battery_level.
     */
    @SerializedName("battery_level")
    @Override
    public Double batteryLevel() {
        return batteryLevel;
    }

    @SerializedName("altitude")
    @Override
    public Double altitude() {
        return altitude;
    }

    @SerializedName("location_updated")
    @Override
    public LocalDateTime locationUpdated() {
        return locationUpdated;
    }

    @SerializedName("accuracy")
    @Override
    public Double accuracy() {
        return accuracy;
    }

    /**
     * userLanguage uses the key language, not user_language.
     */
    @SerializedName("language")
    @Override
    public String userLanguage() {
        return userLanguage;
    }

    /**
     * String concatenation prints a null deviceName as the text null. All other fields are
     * non-null by construction.
     */
    @Override
    public String toString() {
        return "IntraEmergencyMessageResponse{"
                + "deviceId=" + deviceId + ", "
                + "deviceName=" + deviceName + ", "
                + "appVersion=" + appVersion + ", "
                + "systemVersion=" + systemVersion + ", "
                + "platform=" + platform + ", "
                + "received=" + received + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "batteryLevel=" + batteryLevel + ", "
                + "altitude=" + altitude + ", "
                + "locationUpdated=" + locationUpdated + ", "
                + "accuracy=" + accuracy + ", "
                + "userLanguage=" + userLanguage
                + "}";
    }

    /**
     * Compares against any IntraEmergencyMessageResponse through its accessors rather than its
     * fields. Another implementation of the abstract type can therefore be equal to this one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IntraEmergencyMessageResponse) {
            IntraEmergencyMessageResponse that = (IntraEmergencyMessageResponse) o;
            // Double values compare with Double.equals, which treats NaN as equal to NaN and 0.0
            // as different from -0.0. The LocalDateTime fields must match down to the nanosecond.
            return (this.deviceId.equals(that.deviceId()))
                    && ((this.deviceName == null) ? (that.deviceName() == null) : this.deviceName.equals(that.deviceName()))
                    && (this.appVersion.equals(that.appVersion()))
                    && (this.systemVersion.equals(that.systemVersion()))
                    && (this.platform.equals(that.platform()))
                    && (this.received.equals(that.received()))
                    && (this.latitude.equals(that.latitude()))
                    && (this.longitude.equals(that.longitude()))
                    && (this.batteryLevel.equals(that.batteryLevel()))
                    && (this.altitude.equals(that.altitude()))
                    && (this.locationUpdated.equals(that.locationUpdated()))
                    && (this.accuracy.equals(that.accuracy()))
                    && (this.userLanguage.equals(that.userLanguage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, in the same field
        // order as equals; int overflow wraps. For example, the first step gives 1 * 1000003 =
        // 1000003, which is then XOR-ed with deviceId.hashCode().
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= deviceId.hashCode();
        h$ *= 1000003;
        // A null deviceName contributes 0. This matches equals, which treats two null names as
        // equal.
        h$ ^= (deviceName == null) ? 0 : deviceName.hashCode();
        h$ *= 1000003;
        h$ ^= appVersion.hashCode();
        h$ *= 1000003;
        h$ ^= systemVersion.hashCode();
        h$ *= 1000003;
        h$ ^= platform.hashCode();
        h$ *= 1000003;
        h$ ^= received.hashCode();
        h$ *= 1000003;
        h$ ^= latitude.hashCode();
        h$ *= 1000003;
        h$ ^= longitude.hashCode();
        h$ *= 1000003;
        h$ ^= batteryLevel.hashCode();
        h$ *= 1000003;
        h$ ^= altitude.hashCode();
        h$ *= 1000003;
        h$ ^= locationUpdated.hashCode();
        h$ *= 1000003;
        h$ ^= accuracy.hashCode();
        h$ *= 1000003;
        h$ ^= userLanguage.hashCode();
        return h$;
    }
}
