// Stand-in for android-maps-utils (com.google.maps.android.clustering.view.DefaultClusterRenderer):
// draws the clusters its ClusterManager computed as markers on the map stand-in. A cluster for which
// shouldRenderAsCluster answers true (by default: 4 items or more) gets one cluster marker, prepared
// by onBeforeClusterRendered, or, when a cluster marker already stands at its position, that marker
// is kept and passed to onClusterUpdated; every other item gets its own marker, prepared by
// onBeforeClusterItemRendered and kept while the item stays unclustered. Markers no longer needed
// are removed. Nothing is animated.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> {

    private final float density;
    private final ClusterManager<T> clusterManager;
    private Map<T, Marker> itemMarkers = new LinkedHashMap<>();
    private Map<Marker, T> itemsByMarker = new HashMap<>();
    private Map<Marker, Cluster<T>> clustersByMarker = new LinkedHashMap<>();
    private Map<LatLng, Marker> clusterMarkersByPosition = new HashMap<>();
    private boolean animate = true;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.clusterManager = clusterManager;
    }

    /**
     * Kept only: the stand-in moves markers without animation.
     */
    public void setAnimation(boolean animate) {
        this.animate = animate;
    }

    /**
     * Sets the item's title and snippet.
     */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        if (item.getTitle() != null) {
            markerOptions.title(item.getTitle());
        }
        if (item.getSnippet() != null) {
            markerOptions.snippet(item.getSnippet());
        }
    }

    /**
     * Sets a round icon showing the number of items.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        markerOptions.icon(clusterIcon(cluster.getSize()));
    }

    /**
     * Sets the round icon again, for the cluster's new number of items.
     */
    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) {
        marker.setIcon(clusterIcon(cluster.getSize()));
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= 4;
    }

    /**
     * The item behind a marker of this renderer, or null.
     */
    public T getClusterItem(Marker marker) {
        return itemsByMarker.get(marker);
    }

    /**
     * The cluster behind a cluster marker of this renderer, or null.
     */
    public Cluster<T> getCluster(Marker marker) {
        return clustersByMarker.get(marker);
    }

    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        Map<T, Marker> newItemMarkers = new LinkedHashMap<>();
        Map<Marker, T> newItemsByMarker = new HashMap<>();
        Map<Marker, Cluster<T>> newClustersByMarker = new LinkedHashMap<>();
        Map<LatLng, Marker> newClusterMarkersByPosition = new HashMap<>();

        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                Marker marker = clusterMarkersByPosition.remove(cluster.getPosition());
                if (marker != null) {
                    onClusterUpdated(cluster, marker);
                } else {
                    MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                    onBeforeClusterRendered(cluster, options);
                    marker = clusterManager.getClusterMarkerCollection().addMarker(options);
                }
                newClustersByMarker.put(marker, cluster);
                newClusterMarkersByPosition.putIfAbsent(cluster.getPosition(), marker);
            } else {
                for (T item : cluster.getItems()) {
                    Marker marker = itemMarkers.remove(item);
                    if (marker == null) {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition());
                        onBeforeClusterItemRendered(item, options);
                        marker = clusterManager.getMarkerCollection().addMarker(options);
                    }
                    newItemMarkers.put(item, marker);
                    newItemsByMarker.put(marker, item);
                }
            }
        }

        for (Marker marker : itemMarkers.values()) {
            clusterManager.getMarkerCollection().remove(marker);
        }
        for (Marker marker : clustersByMarker.keySet()) {
            if (!newClustersByMarker.containsKey(marker)) {
                clusterManager.getClusterMarkerCollection().remove(marker);
            }
        }
        itemMarkers = newItemMarkers;
        itemsByMarker = newItemsByMarker;
        clustersByMarker = newClustersByMarker;
        clusterMarkersByPosition = newClusterMarkersByPosition;
    }

    private BitmapDescriptor clusterIcon(int size) {
        int dimension = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0, 137, 123));
        canvas.drawCircle(dimension / 2f, dimension / 2f, dimension / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        canvas.drawText(String.valueOf(size), dimension / 2f, dimension / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
