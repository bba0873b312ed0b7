package com.jalmetix.zachranka.core.ui.nextofkincontactpicker;

import injection2.DataInjector;

import modules.ActivityModule;

/**
 * Injects a NextOfKinContactPickerActivity. Its module passes the activity itself into the graph.
 */
public interface NextOfKinContactPickerComponent extends DataInjector<NextOfKinContactPickerActivity>
{
    class NextOfKinContactPickerModule extends ActivityModule<NextOfKinContactPickerActivity>
    {
        public NextOfKinContactPickerModule(NextOfKinContactPickerActivity view)
        {
            super(view);
        }
    }
}
