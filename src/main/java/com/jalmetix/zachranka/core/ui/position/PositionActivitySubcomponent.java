/*
 * Injector type for PositionActivity. Its nested factory only passes the activity to
 * ActivityModule's constructor, so each module is built for one activity instance.
 */
package com.jalmetix.zachranka.core.ui.position;

import injection2.DataInjector;
import modules.ActivityModule;

/**
 * Injector for PositionActivity.
 */
public interface PositionActivitySubcomponent extends DataInjector<PositionActivity> {

    class PositionActivitySubcomponentFactory extends ActivityModule<PositionActivity> {

        PositionActivitySubcomponentFactory(PositionActivity activity) {
            super(activity);
        }
    }
}
