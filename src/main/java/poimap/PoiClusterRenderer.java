/*
 * Draws points of interest on a Google map through the maps-utils cluster renderer, handing every
 * marker's look to PoiMarkerFactory along with the current category filter. Clusters get a count
 * badge and single items a category icon. Grouping can be turned off with clusteringEnabled.
 */
package poimap;

import android.content.Context;

import poi.PoiCategory;
import poi.PointOfInterest;

import com.google.android.gms.maps.model.MarkerOptions;

public class PoiClusterRenderer extends com.google.maps.android.clustering.view.DefaultClusterRenderer<PointOfInterest> {
    private final PoiMarkerFactory markerFactory;
    /**
     * Passed to every factory call to choose the colour and icon; null until setFilter runs.
     */
    private PoiCategory filter;
    /**
     * Public flag read on each shouldRenderAsCluster call; false makes every cluster render as its
     * separate items.
     */
    public boolean clusteringEnabled = true;

    public PoiClusterRenderer(Context context, com.google.android.gms.maps.GoogleMap map, com.google.maps.android.clustering.ClusterManager<PointOfInterest> clusterManager, PoiMarkerFactory markerFactory) {
        super(context, map, clusterManager);
        this.markerFactory = markerFactory;
    }

    @Override
    protected void onBeforeClusterRendered(com.google.maps.android.clustering.Cluster<PointOfInterest> cluster, MarkerOptions markerOptions) {
        markerFactory.applyClusterOptions(markerOptions, cluster, filter);
    }

    @Override
    protected void onClusterUpdated(com.google.maps.android.clustering.Cluster<PointOfInterest> cluster, com.google.android.gms.maps.model.Marker marker) {
        markerFactory.applyClusterIcon(marker, cluster, filter);
    }

    @Override
    protected boolean shouldRenderAsCluster(com.google.maps.android.clustering.Cluster cluster) {
        return clusteringEnabled && cluster.getSize() > 1;
    }

    @Override
    protected void onBeforeClusterItemRendered(PointOfInterest item, MarkerOptions markerOptions) {
        markerFactory.applyPoiOptions(markerOptions, item, filter);
    }

    public void setFilter(PoiCategory filter){
        this.filter = filter;
    }
}
