package presenter;

import app.outing.flow.ContactsStore;

/**
 * Sets the flow store of an outing page presenter; it must run before the presenter is used.
 */
public final class ContactsInjector {
    public static void injectStore(ViewPresenter<?> instance, ContactsStore store) {
        instance.store = store;
    }
}
