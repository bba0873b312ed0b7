package com.jalmetix.zachranka.core.ui.tour;

import injection2.DataInjector;
import modules.ActivityModule;

/**
 * Injector for TourActivity. The module wraps the activity it is built for.
 */
public interface TourComponent extends DataInjector<TourActivity> {

    class TourModule extends ActivityModule<TourActivity> {
        TourModule(TourActivity activity) {
            super(activity);
        }
    }
}
