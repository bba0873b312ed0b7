package com.jalmetix.zachranka.core.ui.temporaryinfo;

import injection2.DataInjector;

import modules.ActivityModule;

/**
 * Injects the fields of {@link TemporaryInfoActivity}.
 */
public interface TemporaryInfoSubcomponent extends DataInjector<TemporaryInfoActivity>
{
    /**
     * Carries the activity instance into the component created in setupViews.
     */
    class TemporaryInfoModule extends ActivityModule<TemporaryInfoActivity>
    {
        public TemporaryInfoModule(TemporaryInfoActivity view)
        {
            super(view);
        }
    }
}
