/*
 * Static setters for PoiMarkerFactory's package-private fields, called by PoiMarkerFactoryProvider
 * right after construction.
 */
package poimap;

import android.content.Context;

import app.resources.ResourceHelper;

public final class PoiMarkerFactoryInjector {
    public static void setContext(PoiMarkerFactory instance, Context context) {
        instance.context = context;
    }

    public static void setResources(PoiMarkerFactory instance, ResourceHelper resources) {
        instance.resources = resources;
    }
}
