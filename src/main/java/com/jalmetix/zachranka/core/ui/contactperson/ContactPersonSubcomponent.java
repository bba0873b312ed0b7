package com.jalmetix.zachranka.core.ui.contactperson;

import injection2.DataInjector;

import modules.ActivityModule;

/**
 * Injects a contact person editor, whichever subclass opened it.
 */
public interface ContactPersonSubcomponent extends DataInjector<ContactPersonActivity> {

    class ContactPersonModule extends ActivityModule<ContactPersonActivity> {

        ContactPersonModule(ContactPersonActivity activity) {
            super(activity);
        }
    }
}
