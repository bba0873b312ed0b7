/*
 * Injection component for TelnoRixGuideActivity that also creates child components for the guide's
 * POI, age, support form, life threat and support type screens. Its nested module holds the
 * activity together with the POI category id and region read from the starting intent.
 * PoiCategoryIdFactory and RegionFactory expose these two values to the graph.
 */
package com.jalmetix.zachranka.core.ui.telnorix;

import androidx.annotation.NonNull;

import com.jalmetix.zachranka.core.ui.telnorix.age.TelnoRixAgeComponent;
import com.jalmetix.zachranka.core.ui.telnorix.lifethreat.TelnoRixLifeThreatComponent;
import com.jalmetix.zachranka.core.ui.telnorix.poi.PoiComponent;
import com.jalmetix.zachranka.core.ui.telnorix.supportform.SupportFormComponent;
import com.jalmetix.zachranka.core.ui.telnorix.supporttype.SupportTypeComponent;

import injection2.DataInjector;

import modules.ActivityModule;

import app.deeplink.AppRegion;

public interface TelnoRixComponent extends DataInjector<TelnoRixGuideActivity>
{
    PoiComponent createPoiComponent(PoiComponent.PoiPresenterFactory factory);
    TelnoRixAgeComponent createAgeComponent(TelnoRixAgeComponent.TelnoRixAgeModule module);
    SupportFormComponent createSupportFormComponent(SupportFormComponent.SupportFormPresenterFactory factory);
    TelnoRixLifeThreatComponent createLifeThreatComponent(TelnoRixLifeThreatComponent.TelnoRixLifeThreatModule module);
    SupportTypeComponent createSupportTypeComponent(SupportTypeComponent.SupportTypePresenterFactory factory);


    /**
     * Both values are final and set once in the constructor, so every provision during this
     * activity's lifetime sees the same id and region.
     */
    class TelnoRixModule extends ActivityModule<TelnoRixGuideActivity>
    {
        private final int poiCategoryId;
        private final AppRegion region;

        /**
         * region may be null here; the null is rejected only later, when RegionFactory provides
         * it.
         */
        TelnoRixModule(@NonNull TelnoRixGuideActivity activity, int poiCategoryId, AppRegion region)
        {
            super(activity);

            this.poiCategoryId = poiCategoryId;
            this.region = region;
        }


        /**
         * Package-private, so only the factories in this package can read the values.
         */
        int getPoiCategoryId()
        {
            return poiCategoryId;
        }

        AppRegion getRegion()
        {
            return region;
        }
    }
}
