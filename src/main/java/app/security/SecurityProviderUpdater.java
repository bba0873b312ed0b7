package app.security;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

public class SecurityProviderUpdater {

    /**
     * A static helper needing only a Context, so it can be called before any presenter exists.
     */
    public static void updateSecurityProvider(Context context) {
        MapsInitializer.b(context,  MapsInitializer.a_2.LATEST, null);
    }
}
