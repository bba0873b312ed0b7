package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import injection2.DataInjector;

import modules.ActivityModule;

/**
 * Injects a NextOfKinContactsActivity. Its module passes the activity itself into the graph.
 */
public interface NextOfKinContactsComponent extends DataInjector<NextOfKinContactsActivity>
{
    class NextOfKinContactsModule extends ActivityModule<NextOfKinContactsActivity>
    {
        public NextOfKinContactsModule(NextOfKinContactsActivity view)
        {
            super(view);
        }
    }
}
