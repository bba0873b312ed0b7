package poimap;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import b5.d_2;

import eu.jalmetix.notruf.R;

import z4.c_2;

public class PoiInfoWindowAdapter implements c_2.a_2 {

    private final LayoutInflater inflater;

    public PoiInfoWindowAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public View a(d_2 marker) {
        View view = inflater.inflate(R.layout.layout_poimap_mapinfo, null);
        TextView title = view.findViewById(R.id.textview_poimapmapinfo_title);
        TextView snippet = view.findViewById(R.id.textview_poimapmapinfo_snippet);
        title.setText(marker.c());
        snippet.setText(marker.b());

        return view;
    }

    @Override
    public View e(d_2 marker) {
        return null;
    }
}
