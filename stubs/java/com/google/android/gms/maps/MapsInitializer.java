// Stand-in for the Google Maps SDK (com.google.android.gms.maps.MapsInitializer), which loads the
// maps renderer from Play services. The map stand-in needs nothing loaded: initializing always
// succeeds with the LATEST renderer.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MapsInitializer {

    public enum Renderer {
        LEGACY, LATEST
    }

    private MapsInitializer() {
    }

    /**
     * Answers 0 (ConnectionResult.SUCCESS); the callback, when given, hears the renderer on the
     * main thread.
     */
    public static synchronized int initialize(Context context, Renderer preferredRenderer, OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(Renderer.LATEST));
        }
        return 0;
    }
}
