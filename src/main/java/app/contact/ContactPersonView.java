/*
 * Callbacks that ContactPersonPresenter drives: contact display, form fields, loading state, the
 * result of the contacts permission request and save confirmation.
 */
package app.contact;

import app.mvp.ActivityView;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

public interface ContactPersonView extends ActivityView {

    /**
     * clearContact passes null here.
     */
    void showContact(ContactPerson contact);
    void setContactsEnabled(boolean enabled);

    void fillContactForm(String name, String phone, String email);

    void hideLoading();
    void showLoading();

    void onContactsGranted();
    void onContactsDenied();

    void showContactSaved();
}
