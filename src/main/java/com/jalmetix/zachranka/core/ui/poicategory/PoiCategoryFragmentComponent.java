/*
 * Carries the launch values of a POI category fragment into injection: PoiCategoryFragmentArgs
 * fixes a category id, a region and two visibility flags at construction, and the provider classes
 * in this package read them back through its package-private getters.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import app.deeplink.AppRegion;
import screen.BaseScreen;
import injection2.ModelInjector;

public interface PoiCategoryFragmentComponent extends ModelInjector<PoiCategoryFragment> {

    class PoiCategoryFragmentArgs extends BaseScreen<PoiCategoryFragment> {

        private final int poiCategoryId;
        private final boolean mapVisible;
        private final boolean guideVisible;
        private final AppRegion region;

        /**
         * Callers pass isMapVisible before isGuideVisible, the reverse of the field order, so
         * positional arguments must follow this signature.
         */
        PoiCategoryFragmentArgs(PoiCategoryFragment view, int poiCategoryId, AppRegion region, boolean isMapVisible, boolean isGuideVisible) {
            super(view);
            mapVisible = isMapVisible;
            guideVisible = isGuideVisible;
            this.poiCategoryId = poiCategoryId;
            this.region = region;
        }

        int getPoiCategoryId() {
            return poiCategoryId;
        }

        boolean isGuideVisible() {
            return guideVisible;
        }

        boolean isMapVisible() {
            return mapVisible;
        }

        AppRegion getRegion() {
            return region;
        }
    }
}
