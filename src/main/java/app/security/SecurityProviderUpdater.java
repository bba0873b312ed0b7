/*
 * Initializes the Google Maps SDK with the LATEST renderer; the null callback means the caller
 * receives no notice of which renderer was chosen.
 */
package app.security;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

public class SecurityProviderUpdater {

    public static void initializeMapsRenderer(Context context) {
        MapsInitializer.initialize(context,  MapsInitializer.Renderer.LATEST, null);
    }
}
