/*
 * Assigns the PoiMarkerFactory into PoiMapActivity's package-private mapPresenter field for the
 * later cluster renderers.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import poimap.PoiMarkerFactory;

public final class PoiMapActivityInjector {

    public static void injectMapPresenter(
            PoiMapActivity instance,
            PoiMarkerFactory mapPresenter) {
        instance.mapPresenter = mapPresenter;
    }

}
