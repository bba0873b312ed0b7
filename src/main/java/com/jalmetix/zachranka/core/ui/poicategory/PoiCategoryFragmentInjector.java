/*
 * Static setters that put the adapter, presenter and resource helper built by a fragment component
 * into a BasePoiCategoryFragment. They take the base type, so the base fragment and
 * PoiCategoryFragment are filled the same way.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import app.resources.ResourceHelper;

public final class PoiCategoryFragmentInjector {
    public static void injectPoiAdapter(BasePoiCategoryFragment instance, PoiCategoryAdapter poiAdapter) {
        instance.poiAdapter = poiAdapter;
    }

    public static void injectPresenter(BasePoiCategoryFragment instance, PoiCategoryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectResources(BasePoiCategoryFragment instance, ResourceHelper resources) {
        instance.resources = resources;
    }
}
