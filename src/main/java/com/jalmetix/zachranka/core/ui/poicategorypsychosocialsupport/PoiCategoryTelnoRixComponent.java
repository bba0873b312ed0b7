/*
 * Injection contract for PoiCategoryTelnoRixActivity: PoiCategoryTelnoRixArgs holds the activity
 * together with the category id and region from the launching intent, and the Psychosocial
 * providers read those values back through its getters.
 */
package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

import app.deeplink.AppRegion;
import modules.ActivityModule;
import injection2.DataInjector;

public interface PoiCategoryTelnoRixComponent extends DataInjector<PoiCategoryTelnoRixActivity> {

    class PoiCategoryTelnoRixArgs extends ActivityModule<PoiCategoryTelnoRixActivity> {

        private final int poiCategoryId;
        private final AppRegion region;

        PoiCategoryTelnoRixArgs(PoiCategoryTelnoRixActivity activity, int poiCategoryId, AppRegion region) {
            super(activity);
            this.poiCategoryId = poiCategoryId;
            this.region = region;
        }

        int getPoiCategoryId() {
            return poiCategoryId;
        }

        /**
         * May be null when the launching intent had no region extra.
         */
        AppRegion getRegion() {
            return region;
        }
    }
}
