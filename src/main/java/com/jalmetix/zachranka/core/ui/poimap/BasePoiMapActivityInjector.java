/*
 * Assigns the presenter and ResourceHelper straight into BasePoiMapActivity's package-private
 * fields, one static setter for each dependency.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import poimap.PoiMapPresenter;
import app.resources.ResourceHelper;

public final class BasePoiMapActivityInjector {

    public static void injectPresenter(
            BasePoiMapActivity instance,
            PoiMapPresenter presenter) {
        instance.poiMapPresenter = presenter;
    }

    public static void injectResources(
            BasePoiMapActivity instance,
            ResourceHelper resources) {
        instance.resources = resources;
    }

}
