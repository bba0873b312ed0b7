// Stand-in for the Google Maps SDK (com.google.android.gms.maps.OnMapReadyCallback): called by
// SupportMapFragment.getMapAsync once the map stand-in exists.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
