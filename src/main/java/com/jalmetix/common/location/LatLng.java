package com.jalmetix.common.location;

/**
 * An immutable geographic position in degrees, independent of any map library.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
