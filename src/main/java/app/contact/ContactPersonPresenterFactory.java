/*
 * Builds a ContactPersonPresenter from the ContactPerson that its provider returns, so each get
 * call yields a new presenter.
 */
package app.contact;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import dagger.internal.Factory;

public final class ContactPersonPresenterFactory implements Factory {
  private final javax.inject.Provider<ContactPerson> contactPersonProvider;

  public ContactPersonPresenterFactory(javax.inject.Provider<ContactPerson> contactPersonProvider) {
    this.contactPersonProvider = contactPersonProvider;
  }

  /**
   * Only constructs; the fields are set by ContactPersonPresenterInjector and
   * BasePresenterInjector.
   */
  @Override
  public ContactPersonPresenter get() {
    return create(contactPersonProvider.get());
  }

  /**
   * Static, so callers that already hold a ContactPerson can skip the provider; a null contact
   * becomes DEFAULT in the constructor.
   */
  public static ContactPersonPresenter create(ContactPerson contactPerson) {
    return new ContactPersonPresenter(contactPerson);
  }
}
