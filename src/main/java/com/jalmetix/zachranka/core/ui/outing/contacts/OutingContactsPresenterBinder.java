/*
 * Assigns the presenter's package-visible interactor field, which loadContacts needs before any
 * refresh can run.
 */
package com.jalmetix.zachranka.core.ui.outing.contacts;

import app.contacts.ContactListSingle;

public final class OutingContactsPresenterBinder {
  public static void setInteractor(OutingContactsPresenter source, ContactListSingle interactor) {
    source.interactor = interactor;
  }
}
