/*
 * Declares the outing activity's injector and a factory for each page's subcomponent, each built
 * from that page's own module or holder. OutingModule is the state the outing component shares
 * with them: the activity, an optional outing id and a region, fixed at construction. The IsNew,
 * OutingId and Region providers read these values back from the module for injection.
 */
package com.jalmetix.zachranka.core.ui.outing;

import app.deeplink.AppRegion;
import modules.ActivityModule;

import com.jalmetix.zachranka.core.ui.outing.activity.OutingFragmentComponent;
import com.jalmetix.zachranka.core.ui.outing.areawarning.OutingAreaWarningComponent;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsFragmentComponent;
import com.jalmetix.zachranka.core.ui.outing.drametec.OutingDrameTecComponent;
import com.jalmetix.zachranka.core.ui.outing.partners.OutingPartnersComponent;
import com.jalmetix.zachranka.core.ui.outing.result.OutingResultSubcomponent;
import com.jalmetix.zachranka.core.ui.outing.routepoints.OutingRoutePointsFragmentComponent;

import injection2.DataInjector;

public interface OutingComponent extends DataInjector<OutingActivity>
{
    OutingPartnersComponent createPartnersComponent(final OutingPartnersComponent.OutingPartnersFragmentHolder subcomponentHolder);

    OutingContactsFragmentComponent createContactsComponent(final OutingContactsFragmentComponent.OutingContactsFragmentModule subcomponentFragment);

    OutingFragmentComponent createActivityComponent(final OutingFragmentComponent.OutingFragmentModule subcomponentFragment);

    OutingRoutePointsFragmentComponent createRoutePointsComponent(final OutingRoutePointsFragmentComponent.OutingRoutePointsFragmentModule subcomponentFragment);

    OutingAreaWarningComponent createAreaWarningComponent(final OutingAreaWarningComponent.OutingAreaWarningModule subcomponentFragment);

    OutingDrameTecComponent createDrameTecComponent(final OutingDrameTecComponent.OutingDrameTecFragmentHolder subcomponentHolder);

    OutingResultSubcomponent createResultComponent(final OutingResultSubcomponent.OutingResultModule subcomponentFragment);


    class OutingModule extends ActivityModule<OutingActivity>
    {
        /**
         * Null means a new outing; any id, including 0, means an existing one being updated.
         */
        private final Integer outingId;
        /**
         * Null when the launch intent carries no region extra.
         */
        private final AppRegion region;


        OutingModule(final OutingActivity object, final Integer outingId, final AppRegion region)
        {
            super(object);
            this.outingId = outingId;
            this.region = region;
        }


        /**
         * Example: from createIntent(context) the id is null and this returns true; from
         * createIntent(context, 5, region) it returns false.
         */
        boolean isNew()
        {
            return (outingId == null);
        }

        Integer getOutingId()
        {
            return outingId;
        }

        AppRegion getRegion()
        {
            return region;
        }
    }
}
