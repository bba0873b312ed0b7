/*
 * Static setters that write the three package-private fields of ContactPersonPresenter.
 * contactStore must be set before attach, which reads it.
 */
package app.contact;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class ContactPersonPresenterInjector {
  public static void injectAllowContacts(ContactPersonPresenter instance, boolean allowContacts) {
    instance.allowContacts = allowContacts;
  }

  public static void injectEditable(ContactPersonPresenter instance, boolean editable) {
    instance.editable = editable;
  }

  public static void injectContactStore(ContactPersonPresenter instance, UserStore contactStore) {
    instance.contactStore = contactStore;
  }
}
