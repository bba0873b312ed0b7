/*
 * Writes an OutingContactsPresenter's package-private repository field, as the factory does after
 * construction.
 */
package ui.outing.contacts;

import app.contacts.ContactListSingle;

public final class OutingContactsPresenterInjector {
  public static void injectRepository(OutingContactsPresenter instance,
      ContactListSingle repository) {
    instance.repository = repository;
  }
}
