/*
 * Presenter for an editable contact list with an "everybody" switch, backed by inherited
 * getContacts/setContacts and isEverybody/setEverybody. onItemClick records the clicked index and
 * shows that contact; onAddClick clears the index. saveContact then replaces the contact at that
 * index or appends a new one, and removeContact deletes it. loadContacts passes the current
 * contacts through the injected ContactListSingle and shows the resulting items. Apart from
 * setEverybody in toggleAll, every action needs an attached view.
 */
package ui.outing.contacts;

import app.contacts.ContactListSingle;
import app.outing3.Contact;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.ui.outing.contacts.OutingContactsAdapter;

import presenter.ViewPresenter;

import observers.ResultObserver;

import java.util.List;

public class OutingContactsPresenter extends ViewPresenter<OutingContactsView> implements OutingContactsAdapter.ItemListener {

    ContactListSingle repository;

    /**
     * Index of the contact being edited, set by onItemClick; null means the next save appends a
     * new contact.
     */
    private Integer selectedIndex;

    /**
     * True when everybody is selected or at least one contact exists, e.g. everybody off with an
     * empty list gives false.
     */
    private boolean hasSelection() {
        return isEverybody() || !getContacts().isEmpty();
    }

    private void loadContacts() {
        if (isViewAttached()) {
            List<Contact> contacts = getContacts();

            repository.setContactPersons(contacts)
                    .subscribe(new ResultObserver<List<OutingContactItem>>() {
                        @Override
                        public void onSuccess(List<OutingContactItem> contact) {
                            super.onSuccess(contact);
                            // Checked again because the view can detach before the repository
                            // result arrives.
                            if (isViewAttached()) {
                                getView().showContacts(contact);
                            }
                        }
                    });
        }
    }

    public void attach(OutingContactsView view) {
        super.attachView(view);
    }

    public void removeContact() {
        if (isViewAttached() && selectedIndex != null) {
            List<Contact> contacts = getContacts();
            // intValue() makes Java pick List.remove(int), which removes by position; passing the
            // Integer would pick remove(Object), which looks for an equal element.
            contacts.remove(selectedIndex.intValue());
            selectedIndex = null;

            setContacts(contacts);
        }
    }

    public void refresh() {
        if (!isViewAttached()) {
            return;
        }

        loadContacts();
        getView().setAllSelected(isEverybody());
        getView().setHasSelection(hasSelection());
    }

    public void toggleAll() {
        boolean everybody = !isEverybody();

        // The flag is stored even with no view attached; only the view updates and the reload need
        // one.
        setEverybody(everybody);
        if (isViewAttached()) {
            getView().setAllSelected(everybody);
            getView().setHasSelection(hasSelection());
            loadContacts();
        }
    }

    public void saveContact(ContactPerson person) {
        if (isViewAttached()) {
            List<Contact> contacts = getContacts();
            if (selectedIndex == null) {
                // Adding at index size() appends, e.g. three contacts get the new one at index
                // 2... at index 3.
                contacts.add(contacts.size(), person.toOutingContact());
            } else {
                // selectedIndex stays set after saving, so a second save with no click in between
                // overwrites the same entry.
                contacts.set(selectedIndex, person.toOutingContact());
            }

            setContacts(contacts);
        }
    }

    @Override
    public void onItemClick(int pos) {
        if (isViewAttached()) {
            List<Contact> contacts = getContacts();
            // A position at or past the list end is ignored and leaves selectedIndex unchanged.
            if (pos < contacts.size()) {
                ContactPerson contact = ContactPerson.create(contacts.get(pos));

                selectedIndex = pos;
                getView().showContact(contact);
            }
        }
    }

    @Override
    public void onAddClick() {
        if (isViewAttached()) {
            // Clearing the index routes the next saveContact to the append branch.
            selectedIndex = null;
            getView().showContact(null);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
