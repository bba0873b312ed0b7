// Stand-in for the Google Maps SDK (com.google.android.gms.maps.CameraUpdate): a camera move made by
// CameraUpdateFactory, which the map stand-in applies to its camera and the size of its view.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition current, float widthDp, float heightDp, float density);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
