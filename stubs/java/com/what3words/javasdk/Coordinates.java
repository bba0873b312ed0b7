// Stand-in for the what3words Java SDK (com.what3words.javasdk.Coordinates), which no registry
// serves: a position in degrees.
package com.what3words.javasdk;

public final class Coordinates {
    private final double lat;
    private final double lng;

    public Coordinates(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public String toString() {
        return "Coordinates{" + lat + "," + lng + "}";
    }
}
