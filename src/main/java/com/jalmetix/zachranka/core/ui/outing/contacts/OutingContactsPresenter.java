/*
 * Edits the outing's contact list on behalf of the contacts view, reading it through getContacts
 * and writing it back through setContacts. editIndex records which contact is open in the detail
 * screen: onItemClick sets it and onAddClick clears it. When the screen returns, saveContact and
 * removeContact use it to replace, append or delete an entry. Each action returns early when no
 * view is attached.
 */
package com.jalmetix.zachranka.core.ui.outing.contacts;

import app.contacts.ContactListSingle;
import app.outing3.Contact;
import presenter.ViewPresenter;
import observers.ResultObserver;
import app.outing.contacts.OutingContactsView;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

import javax.inject.Inject;

public class OutingContactsPresenter extends ViewPresenter<OutingContactsView> implements OutingContactsAdapter.ItemListener {
    @Inject
    ContactListSingle interactor;
    /**
     * Index of the contact open in the detail screen, or null while a new one is being added.
     */
    private Integer editIndex;

    private void loadContacts() {
        if (!isViewAttached()) return;

        List<Contact> contacts = getContacts();
        // The interactor turns the raw contacts into list items; the view may have detached by the
        // time they arrive, hence the second check.
        interactor.setContactPersons(contacts).subscribe(new ResultObserver<List<OutingContactItem>>() {
            @Override
            public void onSuccess(List<OutingContactItem> contactItems) {
                super.onSuccess(contactItems);

                if (!OutingContactsPresenter.this.isViewAttached()) return;
                OutingContactsPresenter.this.getView().showContacts(contactItems);
            }
        });
    }

    public void activateContacts() {
        if (!isViewAttached()) return;
        setContactsEnabled(true);
        getView().showLoading();
    }

    public void attachView(OutingContactsView view) {
        super.attachView(view);
        // The empty-state text and skip button are chosen on attach, from whether confirmation is
        // required.
        view.showEmptyState(isConfirmationRequired());
    }

    public void removeContact() {
        if (!isViewAttached() || editIndex == null) return;
        List<Contact> contacts = getContacts();
        // intValue() selects remove(int), which deletes by position; passing the Integer would
        // call remove(Object) and look for an equal element instead.
        contacts.remove(editIndex.intValue());
        // Cleared so a repeated result cannot delete a second entry.
        editIndex = null;

        setContacts(contacts);
    }

    public void refreshContacts() {
        loadContacts();
    }

    public void skipContacts() {
        if (!isViewAttached()) return;
        setContactsEnabled(false);
        getView().showLoading();
    }

    public void saveContact(ContactPerson contact) {
        if (!isViewAttached()) return;
        List<Contact> contacts = getContacts();
        // With no editIndex the contact is appended; otherwise it replaces that entry, so
        // editIndex 1 in a list of three changes the second contact. editIndex is kept, so a later
        // save overwrites the same entry until onItemClick or onAddClick resets it.
        if (editIndex == null)
            contacts.add(contacts.size(), contact.toOutingContact());
        else
            contacts.set(editIndex, contact.toOutingContact());

        setContacts(contacts);
    }

    @Override
    public void onItemClick(int index) {
        if (!isViewAttached()) return;
        List<Contact> contacts = getContacts();
        // The index comes from the adapter, which may be out of step with the stored list, so an
        // index past its end is ignored.
        if (index < contacts.size()) {
            ContactPerson person = ContactPerson.create(contacts.get(index));
            editIndex = index;
            getView().showContactPerson(person);
        }
    }

    @Override
    public void onAddClick() {
        if (!isViewAttached()) return;
        // Clearing editIndex makes the next save append instead of overwriting the contact edited
        // last.
        editIndex = null;
        getView().showContactPerson(null);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
