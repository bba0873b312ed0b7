/*
 * Shows points of interest on a Google map, clustered by a ClusterManager, for either a single POI
 * or a category, with optional region ids and an AppRegion carried in the launching Intent.
 * setupViews turns those extras into PoiMapArguments and injects the activity. onCreate checks
 * Google Play services and requests the map, and onMapReady connects the cluster manager to it.
 * onMapLoaded opens the autoZoom gate and asks the presenter to refresh. The presenter then calls
 * showPois, which rebuilds the renderer, moves the camera and adds the markers after one second.
 * Each time the camera stops, clustering is switched on or off by zoom level.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.deeplink.AppRegion;
import app.main.BaseApplication;
import eu.jalmetix.notruf.R;
import injection2.DataInjector;
import poi.PoiCategory;
import poi.PointOfInterest;
import poimap.PoiClusterRenderer;
import poimap.PoiMarkerFactory;
import poimap.PoiInfoWindowAdapter;

public class PoiMapActivity extends BasePoiMapActivity
        implements com.google.android.gms.maps.OnMapReadyCallback, com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback,
        com.google.maps.android.clustering.ClusterManager.OnClusterClickListener<PointOfInterest>, com.google.maps.android.clustering.ClusterManager.OnClusterItemInfoWindowClickListener<PointOfInterest>, com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener<PointOfInterest> {

    /**
     * Set by PoiMapActivityInjector and handed to every PoiClusterRenderer built in setupRenderer.
     */
    PoiMarkerFactory mapPresenter;

    @BindView(R.id.button_poimap_maptype)
    ImageView mapTypeButton;

    private com.google.android.gms.maps.GoogleMap map;
    /**
     * Stays false until onMapLoaded, and both showPois and onClusterClick do nothing while it is
     * false.
     */
    private boolean autoZoom = false;
    /**
     * Null until onMapReady runs.
     */
    private com.google.maps.android.clustering.ClusterManager<PointOfInterest> clusterManager;
    private PoiClusterRenderer clusterRenderer;
    /**
     * Holds at most one pending cluster refresh, because showPois clears its queue before posting.
     */
    private final Handler refreshHandler = new Handler(Looper.getMainLooper());

    // -------------------------------------------------------------------------------------------
    // Intent
    // -------------------------------------------------------------------------------------------

    public static Intent createCategoryIntent(Context context, int categoryId, HashSet<Integer> poiRegionIds, AppRegion region) {
        Intent intent = new Intent(context, PoiMapActivity.class);
        // setupViews reads this back with a default of 0 and treats 0 as no category, so a
        // category id of 0 cannot be passed through.
        intent.putExtra("poiCategoryId", categoryId);
        intent.putExtra("region", region);
        // Omitted when null, and setupViews then gets null from getSerializableExtra.
        if (poiRegionIds != null) {
            intent.putExtra("poiRegionsIds", poiRegionIds);
        }
        return intent;
    }

    public static Intent createPoiIntent(Context context, int id, AppRegion region) {
        Intent intent = new Intent(context, PoiMapActivity.class);
        // No category extra is written, so with this Intent the category id reaches
        // PoiMapArguments as null.
        intent.putExtra("poiId", id);
        intent.putExtra("region", region);
        return intent;
    }

    // -------------------------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate attaches the presenter, so that happens before the services check below.
        super.onCreate(savedInstanceState);

        // Check Google Play services availability
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        // A failed check only shows the dialog with request code 1, and both dismiss callbacks
        // finish the screen. The method still goes on to request the map.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                GoogleApiAvailability.getInstance().showErrorDialogFragment(this, resultCode, 1, this::closeOnRecoverableError);
            } else {
                GoogleApiAvailability.getInstance().showErrorDialogFragment(this, resultCode, 1, this::closeOnUnrecoverableError);
            }
        }

        // Attach map to the fragment
        SupportMapFragment fragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_poimap_map);
        // If the fragment is missing, onMapReady never fires and map stays null, so setMapType,
        // showLocationButton and centerMap do nothing.
        if (fragment != null) {
            fragment.getMapAsync(this);
        }
    }

    private void closeOnRecoverableError(DialogInterface dialog) {
        finishAfterTransition();
    }

    private void closeOnUnrecoverableError(DialogInterface dialog) {
        finishAfterTransition();
    }

    private void setupRenderer(PoiCategory category) {
        // A new renderer is built on each showPois call. It carries the current category as its
        // filter.
        clusterRenderer = new PoiClusterRenderer(this, map, clusterManager, mapPresenter);
        clusterRenderer.setAnimation(true);
        clusterRenderer.setFilter(category);
        // Old items are cleared now. The new list is only added a second later by refreshClusters.
        clusterManager.clearItems();
        clusterManager.setRenderer(clusterRenderer);
    }

    // -------------------------------------------------------------------------------------------
    // BasePoiMapActivity
    // -------------------------------------------------------------------------------------------

    @Override
    public int getLayoutId() {
        return R.layout.activity_poimap;
    }

    @Override
    public void setupViews() {
        @SuppressWarnings("unchecked")
        HashSet<Integer> poiRegionIds =  (HashSet<Integer>) getIntent().getSerializableExtra("poiRegionsIds");
        int poiId = getIntent().getIntExtra("poiId", 0);
        int categoryId = getIntent().getIntExtra("poiCategoryId", 0);
        AppRegion appRegion = (AppRegion) getIntent().getSerializableExtra("region");
        // Extras that are absent default to 0 and become null here. For example,
        // createPoiIntent(context, 42, region) yields poiId 42 and categoryId null.
        PoiMapComponent.PoiMapArguments arguments = new PoiMapComponent.PoiMapArguments(this, poiId != 0 ? poiId : null, categoryId != 0 ? categoryId : null, poiRegionIds, appRegion);
        DataInjector<PoiMapActivity> injector = BaseApplication.getInstance().getAppComponent()
                .poiMapSubcomponent(arguments);
        injector.inject(this);
        // The injector is also kept in the base class's presenter field.
        this.presenter = injector;
    }

    @Override
    public void setMapType(int type) {
        if (map != null) {
            map.setMapType(type);
        }
    }

    @Override
    public void enableLocationButton() {
        // Reveals both the map-type and my-location buttons together.
        mapTypeButton.setVisibility(View.VISIBLE);
        myLocationButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLocationButton() {
        if (map != null) {
            // Turns on the map's own location layer. Its built-in button is disabled in
            // onMapReady, so myLocationButton is used instead. The Maps API requires location
            // permission to have been granted for this.
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public boolean onClusterItemClick(PointOfInterest poi) {
        // Returning true marks the click as handled, so the cluster manager's default of showing
        // the info window only happens when hasNoSinglePoi() is true.
        return !(poiMapPresenter.hasNoSinglePoi());
    }

    @Override
    public void onClusterItemInfoWindowClick(PointOfInterest poi) {
        poiMapPresenter.onPoiSelected(poi);
    }

    @Override
    public boolean onClusterClick(com.google.maps.android.clustering.Cluster<PointOfInterest> pois) {
        // Only after onMapLoaded has enabled autoZoom does a cluster zoom the camera and report
        // the event as handled.
        if (autoZoom) {
            // The cluster is wrapped as a one-item list and no location is passed. A cluster whose
            // items share one position zooms to level 18.
            zoomToPoisAndLocation(Collections.singletonList(pois), null);
            return true;
        }
        return false;
    }

    @Override
    public void showPois(List<PointOfInterest> pois, PoiCategory category) {
        // POIs delivered before onMapLoaded runs are ignored.
        if (autoZoom) {
            // The renderer is rebuilt and the camera moved at once, but markers only appear when
            // the delayed refresh runs.
            setupRenderer(category);
            zoomToPois(pois);

            // Cancels a refresh still pending from an earlier call. If two lists arrive within one
            // second, only the second is added.
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler.postDelayed(() -> refreshClusters(pois), 1000);
        }
    }

    @Override
    public void centerMap(double latitude, double longitude) {
        if (map != null) {
            LatLng position = new LatLng(latitude, longitude);
            // A fixed street-level zoom of 15 is used whatever the current zoom is.
            com.google.android.gms.maps.CameraUpdate cu = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(position, 15.0f);
            map.animateCamera(cu);
        }
    }

    @Override
    public void onMapLoaded() {
        autoZoom = true;
        // The order matters: autoZoom is set before the refresh, so POIs the presenter sends in
        // answer pass the gate in showPois.
        poiMapPresenter.refresh();
    }

    // -------------------------------------------------------------------------------------------
    // Other
    // -------------------------------------------------------------------------------------------

    @OnClick(R.id.button_poimap_maptype)
    public void onMapType() {
        poiMapPresenter.toggleMapType();
    }

    // -------------------------------------------------------------------------------------------
    // Map callbacks
    // -------------------------------------------------------------------------------------------

    @Override
    public void onMapReady(final com.google.android.gms.maps.GoogleMap googleMap) {
        // The cluster listeners below are attached even when the screen is stopped or finishing;
        // only the map's callbacks further down depend on the check.
        map = googleMap;

        clusterManager = new com.google.maps.android.clustering.ClusterManager<>(this, googleMap);
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemInfoWindowClickListener(this);
        clusterManager.setOnClusterItemClickListener(this);

        clusterManager.getMarkerCollection().setInfoWindowAdapter(new PoiInfoWindowAdapter(getLayoutInflater()));

        // When this returns early, onMapLoaded is never registered, so autoZoom stays false and
        // showPois ignores every list.
        if (!started || isFinishing()) {
            return;
        }

        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setOnMapLoadedCallback(this);

        // The later setOnCameraIdleListener call replaces this one. Camera idling then reaches
        // clusterManager only through onCameraIdle.
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(clusterManager);
        googleMap.setOnInfoWindowClickListener(clusterManager);
        // Routes info window requests to the marker manager, which uses the PoiInfoWindowAdapter
        // set on the marker collection above.
        googleMap.setInfoWindowAdapter(clusterManager.getMarkerManager());

        googleMap.setOnCameraIdleListener(() -> onCameraIdle(googleMap));
    }

    private void onCameraIdle(com.google.android.gms.maps.GoogleMap googleMap) {
        // clusterRenderer is null until the first showPois call.
        if (clusterRenderer != null) {
            // Cluster only at zoom level 16 or below
            clusterRenderer.clusteringEnabled = googleMap.getCameraPosition().zoom <= 16.0f;
        }
        // Forwarded by hand, because the lambda listener replaced clusterManager as the map's idle
        // listener.
        clusterManager.onCameraIdle();
    }

    private void refreshClusters(List<PointOfInterest> pois) {
        // Adds to the collection that setupRenderer cleared, and cluster() redraws the markers.
        clusterManager.addItems(pois);
        clusterManager.cluster();
    }

    /**
     * Only onClusterClick calls this, always with a null location.
     */
    private void zoomToPoisAndLocation(List<com.google.maps.android.clustering.Cluster<PointOfInterest>> clusters, Location location) {
        ArrayList<LatLng> list = new ArrayList<>();

        for (com.google.maps.android.clustering.Cluster<PointOfInterest> cluster : clusters) {
            for (PointOfInterest poi : cluster.getItems()) {
                LatLng position = poi.getPosition();

                // POIs without a position are skipped. If none has one, the list is empty and the
                // camera stays where it is.
                if (position == null) {
                    continue;
                }

                list.add(position);
            }
        }

        if (location != null) {
            list.add(new LatLng(location.getLatitude(), location.getLongitude()));
        }

        // For a single point, zooms in closer (18) than zoomToPois (15), since this follows a tap
        // on a cluster.
        moveCameraToBounds(list, 18);
    }

    /**
     * Moves the camera onto the given POIs.
     */
    private void zoomToPois(List<PointOfInterest> pois) {
        ArrayList<LatLng> list = new ArrayList<>();
        for (PointOfInterest poi : pois) {
            LatLng position = poi.getPosition();

            if (position == null) {
                continue;
            }

            list.add(position);
        }

        // A single POI is shown at zoom 15, and several are fitted with bounds.
        moveCameraToBounds(list, 15);
    }

    /**
     * With more than one position, the camera fits their bounds. With exactly one, it centers at
     * zoomIfSingle, and with none it does nothing. Callers are only reached after onMapLoaded
     * through the autoZoom gate. By then the map has been laid out, which newLatLngBounds without
     * a width and height needs, and map is non-null.
     */
    private void moveCameraToBounds(List<LatLng> positions, int zoomIfSingle) {
        if (positions.size() > 1) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng position : positions) {
                builder.include(position);
            }
            LatLngBounds bounds = builder.build();
            // The padding is in pixels and keeps edge markers away from the map border.
            int padding = 70;
            com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, padding);
            map.animateCamera(cameraUpdate);
        } else if (!positions.isEmpty()) {
            map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(positions.get(0), zoomIfSingle));
        }
    }
}
