// Stand-in for android-maps-utils (com.google.maps.android.collections.MarkerManager): keeps the
// markers of a map in collections, each with its own info window adapter, and is itself the map's
// info window adapter, asking the adapter of the collection that holds the marker.
package com.google.maps.android.collections;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Map;

public class MarkerManager implements GoogleMap.InfoWindowAdapter {

    private final GoogleMap map;
    private final Map<Marker, Collection> collectionsByMarker = new HashMap<>();

    /**
     * This stub only stores the map, unlike the library's MarkerManager, which also registers
     * itself on the map as its info window adapter and as its marker click, drag and info window
     * listener.
     */
    public MarkerManager(GoogleMap map) {
        this.map = map;
    }

    public Collection newCollection() {
        return new Collection();
    }

    @Override
    public View getInfoContents(Marker marker) {
        Collection collection = collectionsByMarker.get(marker);
        return collection != null && collection.infoWindowAdapter != null ? collection.infoWindowAdapter.getInfoContents(marker) : null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Collection collection = collectionsByMarker.get(marker);
        return collection != null && collection.infoWindowAdapter != null ? collection.infoWindowAdapter.getInfoWindow(marker) : null;
    }

    public class Collection {
        private GoogleMap.InfoWindowAdapter infoWindowAdapter;

        public Marker addMarker(MarkerOptions options) {
            Marker marker = map.addMarker(options);
            collectionsByMarker.put(marker, this);
            return marker;
        }

        public boolean remove(Marker marker) {
            if (collectionsByMarker.get(marker) != this) {
                return false;
            }
            collectionsByMarker.remove(marker);
            marker.remove();
            return true;
        }

        public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) {
            infoWindowAdapter = adapter;
        }
    }
}
