// Stand-in for the Google Maps SDK (com.google.android.gms.maps.model.Marker): one marker on the map
// stand-in, made by GoogleMap.addMarker. It keeps what its MarkerOptions gave it and tells the map
// that holds it (its Owner) when it changes, is removed or opens or closes its info window.
package com.google.android.gms.maps.model;

public final class Marker {

    /**
     * The map holding a marker; the map stand-in is the only one.
     */
    public interface Owner {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);

        void onShowInfoWindow(Marker marker);

        void onHideInfoWindow(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private boolean removed;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition() != null ? options.getPosition() : new LatLng(0, 0);
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (!removed) {
            owner.onMarkerChanged(this);
        }
    }

    /**
     * The marker's image, or null for the map's default marker image.
     */
    public android.graphics.Bitmap getIconBitmap() {
        return icon != null ? icon.bitmap : null;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void showInfoWindow() {
        if (!removed) {
            owner.onShowInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        if (!removed) {
            owner.onHideInfoWindow(this);
        }
    }

    public void remove() {
        if (!removed) {
            removed = true;
            owner.onMarkerRemoved(this);
        }
    }

    @Override
    public String toString() {
        return "Marker{" + title + " at " + position + "}";
    }
}
