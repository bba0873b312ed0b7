// Stand-in for android-maps-utils (com.google.maps.android.clustering.ClusterItem): an item a
// ClusterManager places on the map and groups into clusters.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    /**
     * The drawing order of the item's marker; null for the default.
     */
    Float getZIndex();
}
