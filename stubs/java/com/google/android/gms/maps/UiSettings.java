// Stand-in for the Google Maps SDK (com.google.android.gms.maps.UiSettings): the map's own controls.
// The map stand-in shows its built-in my-location button only while it is enabled here and the
// my-location layer is on.
package com.google.android.gms.maps;

public final class UiSettings {

    private final GoogleMap map;
    boolean myLocationButtonEnabled = true;

    UiSettings(GoogleMap map) {
        this.map = map;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
        map.updateMyLocationButton();
    }
}
