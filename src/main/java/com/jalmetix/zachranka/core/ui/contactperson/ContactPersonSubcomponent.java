package com.jalmetix.zachranka.core.ui.contactperson;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import injection2.DataInjector;

import modules.ActivityModule;

/**
 * Injects a contact person editor, whichever subclass opened it.
 */
public interface ContactPersonSubcomponent extends DataInjector<ContactPersonActivity> {

    /**
     * Carries the intent extras: the contact to edit (null for a new one) and whether choosing
     * from the phone's contacts is offered.
     */
    class ContactPersonModule extends ActivityModule<ContactPersonActivity> {

        private final ContactPerson contactPerson;
        private final boolean contactPersonPicker;

        ContactPersonModule(ContactPersonActivity activity, ContactPerson contactPerson, boolean contactPersonPicker) {
            super(activity);
            this.contactPerson = contactPerson;
            this.contactPersonPicker = contactPersonPicker;
        }

        public ContactPerson getContactPerson() {
            return contactPerson;
        }

        /**
         * Goes to ContactPersonPresenter as allowContacts.
         */
        public boolean isContactPersonPicker() {
            return contactPersonPicker;
        }

        /**
         * Goes to ContactPersonPresenter as editable: the editor saves the whole form at once
         * through updateContact.
         */
        public boolean isEditable() {
            return true;
        }
    }
}
