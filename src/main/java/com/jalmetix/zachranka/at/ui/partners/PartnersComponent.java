package com.jalmetix.zachranka.at.ui.partners;

import modules.ActivityModule;

import injection2.DataInjector;

/**
 * Injector type for the partners screen, with a module that hands the activity to ActivityModule.
 */
public interface PartnersComponent extends DataInjector<PartnersActivity> {

    class PartnersModule extends ActivityModule<PartnersActivity> {
        PartnersModule(PartnersActivity activity) {
            super(activity);
        }
    }
}
