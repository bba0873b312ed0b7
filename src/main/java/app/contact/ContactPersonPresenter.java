/*
 * Presenter for showing and editing one contact person. It keeps the current ContactPerson,
 * rebuilds it through its with-methods as the form changes, and sends it to an attached
 * ContactPersonView. attach must run before the other calls, because it creates the permission
 * helper and reads the injected store. Each view call checks isViewAttached first, so calls made
 * after detach change only the stored contact.
 */
package app.contact;

import app.mvp.TrackedPresenter;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.store.UserStore;

import formatting.PhoneFormatter;

import permissions.ActivityDisposable;

public class ContactPersonPresenter extends TrackedPresenter<ContactPersonView> {

    UserStore contactStore;

    /**
     * When false, updateContact and the three single-field update methods leave contactPerson
     * unchanged; saveContact does not check this flag.
     */
    boolean editable;

    /**
     * Contacts access is offered only when this is true and the stored user already has at least
     * one saved contact.
     */
    boolean allowContacts;

    private ActivityDisposable permissionHelper;

    /**
     * Starts at DEFAULT, so the with-calls and displayContact always have an object to work on.
     */
    private ContactPerson contactPerson = ContactPerson.DEFAULT;

    public ContactPersonPresenter(ContactPerson contactPerson) {
        // A null argument keeps DEFAULT.
        if (contactPerson != null)
            this.contactPerson = contactPerson;
    }

    /**
     * Result of the READ_CONTACTS request; if the view has gone, the outcome is dropped.
     */
    private void onPermissionResult(Boolean granted) throws Throwable {
        if (granted) {
            if (isViewAttached())
                getView().onContactsGranted();
        } else {
            if (isViewAttached())
                getView().onContactsDenied();
        }
    }

    /**
     * An error from the permission request is handled the same way as a denial.
     */
    private void onPermissionError(Throwable throwable) throws Throwable {
        if (isViewAttached())
            getView().onContactsDenied();
    }

    /**
     * The phone is formatted here for display, while every update path stores it normalized.
     */
    private void displayContact() {
        if (!isViewAttached())
            return;

        if (contactPerson != null)
            getView().fillContactForm(contactPerson.name(), PhoneFormatter.format(contactPerson.phone()), contactPerson.email());
    }

    @Override
    public void detachView() {
        // Loading is hidden while the view is still attached, before the superclass detaches it.
        if (isViewAttached())
            getView().hideLoading();

        super.detachView();
    }

    public void updateContact(String name, String phone, String email) {
        if (editable) {
            contactPerson = contactPerson
                    .withName(name)
                    .withPhone(PhoneFormatter.normalize(phone))
                    .withEmail(email);
            // Unlike the single-field updates, this path also pushes the new contact to the view.
            showContactPerson();
        }
    }

    public void attach(ContactPersonView view) {
        super.attachView(view);

        // A new helper is made from the view's activity on each attach; requestContactsPermission
        // uses it, so it must not be called before attach.
        permissionHelper = new ActivityDisposable(view.getActivity());

        // show loading view
        view.showLoading();

        // check if allowed and if user has previous saved contacts
        view.setContactsEnabled(allowContacts && !contactStore.getUser().contacts().isEmpty());

        // The form is filled after showLoading; loading is hidden only in detachView.
        displayContact();
    }

    public void requestContactsPermission() {
        permissionHelper
                .request("android.permission.READ_CONTACTS")
                .subscribe(this::onPermissionResult, this::onPermissionError);
    }

    public void clearContact() {
        if (isViewAttached()) {
            // Passes null instead of the stored contact, which stays unchanged.
            getView().showContact(null);
        }
    }

    public void saveContact(String name, String phone, String email) {
        // A null name or phone keeps the previous value, but email is replaced even when it is
        // null.
        if (name != null)
            contactPerson = contactPerson.withName(name);
        if (phone != null)
            contactPerson = contactPerson.withPhone(PhoneFormatter.normalize(phone));
        contactPerson = contactPerson.withEmail(email);
        displayContact();

        if (isViewAttached())
            getView().showContactSaved();
    }

    public void showContactPerson() {
        if (!isViewAttached())
            return;

        getView().showContact(contactPerson);
    }

    public void updateEmail(String email) {
        if (editable)
            contactPerson = contactPerson.withEmail(email);
    }

    public void updateName(String name) {
        if (editable)
            contactPerson = contactPerson.withName(name);
    }

    public void updatePhone(String phone) {
        if (editable)
            contactPerson = contactPerson.withPhone(PhoneFormatter.normalize(phone));
    }
}
