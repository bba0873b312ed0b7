/*
 * Static setters that assign the partners fragment's package-private adapter and presenter fields.
 * The fragment dereferences both in onViewCreated, so both must be set before then.
 */
package com.jalmetix.zachranka.core.ui.outing.partners;

import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsAdapter;

import ui.outing.contacts.OutingContactsPresenter;

public final class OutingPartnersBinder {

    public static void setContactsAdapter(OutingPartnersFragment fragment, OutingContactsAdapter value) {
        fragment.contactsAdapter = value;
    }

    public static void setPresenter(OutingPartnersFragment fragment, OutingContactsPresenter value) {
        fragment.presenter = value;
    }
}
