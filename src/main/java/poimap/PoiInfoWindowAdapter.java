/*
 * Fills a marker's info window by inflating a layout and setting its two text views to the
 * marker's title and snippet. Because getInfoWindow returns null, the map keeps its default window
 * frame and uses getInfoContents for the inside.
 */
package poimap;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import eu.jalmetix.notruf.R;

import com.google.android.gms.maps.GoogleMap;

public class PoiInfoWindowAdapter implements com.google.android.gms.maps.GoogleMap.InfoWindowAdapter {

    private final LayoutInflater inflater;

    public PoiInfoWindowAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Inflated with no parent on each call, so no view is reused between markers.
        View view = inflater.inflate(R.layout.layout_poimap_mapinfo, null);
        TextView title = view.findViewById(R.id.textview_poimapmapinfo_title);
        TextView snippet = view.findViewById(R.id.textview_poimapmapinfo_snippet);
        title.setText(marker.getTitle());
        snippet.setText(marker.getSnippet());

        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }
}
