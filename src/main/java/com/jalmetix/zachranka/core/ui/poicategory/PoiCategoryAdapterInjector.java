/*
 * Static setters that write an adapter's injected context, distance formatter and resource helper
 * into its package-visible fields. The adapter uses the context to inflate rows and the formatter
 * to bind distances, so both must be set before any row is created or bound.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.content.Context;

import app.resources.ResourceHelper;
import formatting.DistanceFormatter;

public final class PoiCategoryAdapterInjector {
    public static void injectContext(PoiCategoryAdapter instance, Context context) {
        instance.context = context;
    }

    public static void injectDistanceFormatter(PoiCategoryAdapter instance, DistanceFormatter distanceFormatter) {
        instance.distanceFormatter = distanceFormatter;
    }

    public static void injectResourceHelper(PoiCategoryAdapter instance, ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }
}
