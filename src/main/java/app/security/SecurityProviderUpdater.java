package app.security;

import android.content.Context;

import z4.d_2;

public class SecurityProviderUpdater {

    /**
     * A static helper needing only a Context, so it can be called before any presenter exists.
     */
    public static void updateSecurityProvider(Context context) {
        d_2.b(context,  d_2.a_2.LATEST, null);
    }
}
