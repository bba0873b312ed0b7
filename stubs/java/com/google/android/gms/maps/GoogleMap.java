// Stand-in for the Google Maps SDK (com.google.android.gms.maps.GoogleMap), whose map is drawn by
// Play services. This map draws no tiles: its view (made by SupportMapFragment) has a background
// colour for the map type and shows each marker as an image view at its projected place. It keeps
// the camera (target and zoom), the markers and the open info window, and calls the listeners the
// app sets: the map-loaded callback once after the map is first ready, camera-idle after every camera
// move, marker-click when a marker view is clicked (by default it then centres the marker and opens
// its info window) and info-window-click when the open info window is clicked. A click elsewhere on
// the map closes the info window.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface InfoWindowAdapter {
        /**
         * The content of the info window, shown inside the default window frame; null for the
         * default content (title and snippet).
         */
        View getInfoContents(Marker marker);

        /**
         * The whole info window; null to use getInfoContents.
         */
        View getInfoWindow(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        /**
         * True when the click is handled; false lets the map centre the marker and open its info
         * window.
         */
        boolean onMarkerClick(Marker marker);
    }

    private final FrameLayout view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings(this);
    private final Map<Marker, ImageView> markers = new LinkedHashMap<>();
    private final Marker.Owner owner = new MarkerOwner();
    private final Runnable idle = this::onCameraIdle;

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean loaded;
    private Marker infoWindowMarker;
    private View infoWindowView;
    private ImageButton myLocationButton;

    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener onCameraIdleListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMarkerClickListener onMarkerClickListener;

    GoogleMap(FrameLayout view) {
        this.view = view;
        view.setContentDescription("Map");
        view.setOnClickListener(v -> closeInfoWindow());
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                handler.post(this::layoutOverlays);
            }
        });
        applyMapType();
    }

    /**
     * Called by SupportMapFragment after the first onMapReady: the map has "rendered" once the
     * looper runs again, which calls the map-loaded callback and reports camera-idle.
     */
    void load() {
        if (loaded) {
            return;
        }
        handler.post(() -> {
            loaded = true;
            OnMapLoadedCallback callback = onMapLoadedCallback;
            onMapLoadedCallback = null;
            if (callback != null) {
                callback.onMapLoaded();
            }
            scheduleIdle();
        });
    }

    // -------------------------------------------------------------------------------------------
    // Camera
    // -------------------------------------------------------------------------------------------

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Moves the camera at once (there is no animation to see) and reports camera-idle afterwards.
     */
    public void animateCamera(CameraUpdate update) {
        float density = density();
        float width = view.getWidth() > 0 ? view.getWidth() / density : displayWidthDp();
        float height = view.getHeight() > 0 ? view.getHeight() / density : displayHeightDp();
        camera = update.move.apply(camera, width, height, density);
        layoutOverlays();
        scheduleIdle();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        applyMapType();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateMyLocationButton();
    }

    // -------------------------------------------------------------------------------------------
    // Listeners
    // -------------------------------------------------------------------------------------------

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /**
     * Called once; when the map has already loaded, right after the looper runs.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (loaded) {
            if (callback != null) {
                handler.post(callback::onMapLoaded);
            }
        } else {
            onMapLoadedCallback = callback;
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    // -------------------------------------------------------------------------------------------
    // Markers
    // -------------------------------------------------------------------------------------------

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(owner, options);
        ImageView markerView = new ImageView(view.getContext());
        markerView.setContentDescription(options.getTitle() != null ? options.getTitle() : "Marker");
        markerView.setOnClickListener(v -> onMarkerViewClicked(marker));
        markers.put(marker, markerView);
        view.addView(markerView);
        showIcon(marker, markerView);
        return marker;
    }

    private void onMarkerViewClicked(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
        marker.showInfoWindow();
    }

    private void showIcon(Marker marker, ImageView markerView) {
        Bitmap bitmap = marker.getIconBitmap() != null ? marker.getIconBitmap() : defaultIcon();
        markerView.setImageBitmap(bitmap);
        markerView.setLayoutParams(new FrameLayout.LayoutParams(Math.max(1, bitmap.getWidth()), Math.max(1, bitmap.getHeight()), Gravity.TOP | Gravity.START));
        layoutMarker(marker, markerView);
    }

    private Bitmap defaultIcon() {
        int size = Math.round(24 * density());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(234, 67, 53));
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return bitmap;
    }

    private void showInfoWindow(Marker marker) {
        closeInfoWindow();
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (window == null) {
            View contents = infoWindowAdapter != null ? infoWindowAdapter.getInfoContents(marker) : null;
            if (contents == null) {
                contents = defaultInfoContents(marker);
            }
            if (contents == null) {
                return;
            }
            FrameLayout frame = new FrameLayout(view.getContext());
            frame.setBackgroundColor(Color.WHITE);
            int padding = Math.round(8 * density());
            frame.setPadding(padding, padding, padding, padding);
            frame.addView(contents);
            window = frame;
        }
        window.setOnClickListener(v -> {
            if (onInfoWindowClickListener != null) {
                onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        infoWindowMarker = marker;
        infoWindowView = window;
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        layoutInfoWindow();
    }

    /**
     * The title with the snippet below it; none for a marker without a title.
     */
    private View defaultInfoContents(Marker marker) {
        if (marker.getTitle() == null) {
            return null;
        }
        LinearLayout contents = new LinearLayout(view.getContext());
        contents.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(view.getContext());
        title.setText(marker.getTitle());
        contents.addView(title);
        if (marker.getSnippet() != null) {
            TextView snippet = new TextView(view.getContext());
            snippet.setText(marker.getSnippet());
            contents.addView(snippet);
        }
        return contents;
    }

    private void closeInfoWindow() {
        if (infoWindowView != null) {
            view.removeView(infoWindowView);
        }
        infoWindowView = null;
        infoWindowMarker = null;
    }

    private final class MarkerOwner implements Marker.Owner {
        @Override
        public void onMarkerChanged(Marker marker) {
            ImageView markerView = markers.get(marker);
            if (markerView != null) {
                showIcon(marker, markerView);
            }
        }

        @Override
        public void onMarkerRemoved(Marker marker) {
            ImageView markerView = markers.remove(marker);
            if (markerView != null) {
                view.removeView(markerView);
            }
            if (marker == infoWindowMarker) {
                closeInfoWindow();
            }
        }

        @Override
        public void onShowInfoWindow(Marker marker) {
            showInfoWindow(marker);
        }

        @Override
        public void onHideInfoWindow(Marker marker) {
            if (marker == infoWindowMarker) {
                closeInfoWindow();
            }
        }
    }

    // -------------------------------------------------------------------------------------------
    // Drawing
    // -------------------------------------------------------------------------------------------

    private void applyMapType() {
        switch (mapType) {
            case MAP_TYPE_SATELLITE:
            case MAP_TYPE_HYBRID:
                view.setBackgroundColor(Color.rgb(59, 74, 58));
                break;
            case MAP_TYPE_TERRAIN:
                view.setBackgroundColor(Color.rgb(232, 228, 216));
                break;
            case MAP_TYPE_NONE:
                view.setBackgroundColor(Color.rgb(240, 240, 240));
                break;
            default:
                view.setBackgroundColor(Color.rgb(242, 239, 233));
                break;
        }
    }

    /**
     * The built-in button centres the camera on the newest last known location of the device.
     */
    void updateMyLocationButton() {
        boolean show = myLocationEnabled && uiSettings.myLocationButtonEnabled;
        if (show && myLocationButton == null) {
            myLocationButton = new ImageButton(view.getContext());
            myLocationButton.setContentDescription("My location");
            myLocationButton.setOnClickListener(v -> {
                Location location = lastKnownLocation();
                if (location != null) {
                    animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), Math.max(camera.zoom, 15f)));
                }
            });
            view.addView(myLocationButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        } else if (!show && myLocationButton != null) {
            view.removeView(myLocationButton);
            myLocationButton = null;
        }
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest;
    }

    private void layoutOverlays() {
        for (Map.Entry<Marker, ImageView> entry : markers.entrySet()) {
            layoutMarker(entry.getKey(), entry.getValue());
        }
        layoutInfoWindow();
    }

    private void layoutMarker(Marker marker, ImageView markerView) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) markerView.getLayoutParams();
        float[] point = toScreen(marker.getPosition());
        params.leftMargin = Math.round(point[0] - marker.getAnchorU() * params.width);
        params.topMargin = Math.round(point[1] - marker.getAnchorV() * params.height);
        markerView.setLayoutParams(params);
    }

    /**
     * Above its marker's icon, centred on it.
     */
    private void layoutInfoWindow() {
        if (infoWindowView == null) {
            return;
        }
        ImageView markerView = markers.get(infoWindowMarker);
        infoWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) infoWindowView.getLayoutParams();
        float[] point = toScreen(infoWindowMarker.getPosition());
        int iconTop = markerView != null ? ((FrameLayout.LayoutParams) markerView.getLayoutParams()).topMargin : Math.round(point[1]);
        params.leftMargin = Math.round(point[0] - infoWindowView.getMeasuredWidth() / 2f);
        params.topMargin = iconTop - infoWindowView.getMeasuredHeight();
        infoWindowView.setLayoutParams(params);
    }

    /**
     * Pixel position in the map view of a position, from the camera's target at the view's centre.
     */
    private float[] toScreen(LatLng position) {
        float density = density();
        double scale = 256 * Math.pow(2, camera.zoom) * density;
        float width = view.getWidth() > 0 ? view.getWidth() : displayWidthDp() * density;
        float height = view.getHeight() > 0 ? view.getHeight() : displayHeightDp() * density;
        double x = (worldX(position.longitude) - worldX(camera.target.longitude)) * scale + width / 2;
        double y = (worldY(position.latitude) - worldY(camera.target.latitude)) * scale + height / 2;
        return new float[] {(float) x, (float) y};
    }

    private void scheduleIdle() {
        handler.removeCallbacks(idle);
        handler.post(idle);
    }

    private void onCameraIdle() {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private float displayWidthDp() {
        return view.getResources().getDisplayMetrics().widthPixels / density();
    }

    private float displayHeightDp() {
        return view.getResources().getDisplayMetrics().heightPixels / density();
    }

    // -------------------------------------------------------------------------------------------
    // Web Mercator, as fractions of the world's width
    // -------------------------------------------------------------------------------------------

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double worldY) {
        return 90 - Math.toDegrees(2 * Math.atan(Math.exp((worldY - 0.5) * 2 * Math.PI)));
    }
}
