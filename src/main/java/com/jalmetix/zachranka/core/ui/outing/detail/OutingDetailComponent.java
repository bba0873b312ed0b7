/*
 * Declares the injector for the outing-detail screen and the module that feeds the outing ID and
 * region chosen in setupViews into the dependency graph, where the two provider classes read them
 * back.
 */
package com.jalmetix.zachranka.core.ui.outing.detail;

import modules.ActivityModule;

import app.deeplink.AppRegion;

import injection2.DataInjector;

public interface OutingDetailComponent extends DataInjector<OutingDetailActivity> {

    /**
     * Besides the activity held by the base module, it keeps two values fixed when it is built;
     * package-private getters expose them to the providers.
     */
    class OutingDetailModule extends ActivityModule<OutingDetailActivity> {


        private final int outingId;
        private final AppRegion region;

        OutingDetailModule(OutingDetailActivity activity, int outingId, AppRegion region) {
            super(activity);
            this.outingId = outingId;
            this.region = region;
        }

        int getOutingId() {
            return outingId;
        }

        AppRegion getRegion() {
            return this.region;
        }
    }
}
