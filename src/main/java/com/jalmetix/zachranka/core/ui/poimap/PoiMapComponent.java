/*
 * Declares the subcomponent that injects PoiMapActivity, together with PoiMapArguments, which
 * carries the activity and the values read from the launching Intent. The Dagger factories in this
 * package read those values through its package-private getters. setupViews builds it with null
 * for an absent POI or category id.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import java.util.HashSet;

import app.deeplink.AppRegion;
import modules.ActivityModule;
import injection2.DataInjector;

public interface PoiMapComponent extends DataInjector<PoiMapActivity> {

    /**
     * Immutable after construction. Any of poiId, categoryId and regionIds can be null.
     */
    class PoiMapArguments extends ActivityModule<PoiMapActivity> {

        private final Integer poiId;
        private final Integer categoryId;
        private final HashSet<Integer> regionIds;
        private final AppRegion region;

        PoiMapArguments(PoiMapActivity activity, Integer poiId, Integer categoryId, HashSet<Integer> regionIds, AppRegion region) {
            super(activity);

            this.poiId = poiId;
            this.categoryId = categoryId;
            this.regionIds = regionIds;
            this.region = region;
        }

        Integer categoryId() {
            return categoryId;
        }

        Integer poiId() {
            return poiId;
        }

        HashSet<Integer> regionIds() {
            return regionIds;
        }

        AppRegion region() {
            return region;
        }
    }
}
