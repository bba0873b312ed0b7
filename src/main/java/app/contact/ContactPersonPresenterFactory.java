package app.contact;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import dagger.internal.Factory;

public final class ContactPersonPresenterFactory implements Factory {
  /**
   * A null contact gives a presenter holding ContactPerson.DEFAULT. editable and allowContacts
   * stay false until injected.
   */
  public static ContactPersonPresenter create(ContactPerson contactPerson) {
    return new ContactPersonPresenter(contactPerson);
  }
}
