package poimap;

import android.content.Context;

import poi.PoiCategory;
import poi.PointOfInterest;

import com.google.android.gms.maps.model.MarkerOptions;

public class PoiClusterRenderer extends z8.f_2<PointOfInterest> {
    private final PoiMarkerFactory markerFactory;
    /**
     * Null until setFilter is called. It is passed to every marker factory call, which reads its
     * icon, so set it before markers render.
     */
    private PoiCategory filter;
    public boolean clusteringEnabled = true;

    public PoiClusterRenderer(Context context, z4.c_2 map, x8.c_2<PointOfInterest> clusterManager, PoiMarkerFactory markerFactory) {
        super(context, map, clusterManager);
        this.markerFactory = markerFactory;
    }

    @Override
    protected void U(x8.a_2<PointOfInterest> cluster, MarkerOptions markerOptions) {
        markerFactory.applyClusterOptions(markerOptions, cluster, filter);
    }

    @Override
    protected void Y(x8.a_2<PointOfInterest> cluster, b5.d_2 marker) {
        markerFactory.applyClusterIcon(marker, cluster, filter);
    }

    @Override
    protected boolean b0(x8.a_2 cluster) {
        return clusteringEnabled && cluster.b() > 1;
    }

    @Override
    protected void T(PointOfInterest item, MarkerOptions markerOptions) {
        markerFactory.applyPoiOptions(markerOptions, item, filter);
    }

    public void setFilter(PoiCategory filter){
        this.filter = filter;
    }
}
