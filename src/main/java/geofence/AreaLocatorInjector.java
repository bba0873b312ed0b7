package geofence;

import android.content.Context;

public final class AreaLocatorInjector {

    /**
     * Sets the context used for resources and crash reporting.
     */
    public static void injectContext(AreaLocator instance, Context context) {
        instance.context = context;
    }
}
