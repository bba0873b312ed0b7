/*
 * Shows the user's next-of-kin contacts and reacts to clicks and additions. The list is read fresh
 * from the user store whenever it is needed, sent to the view on bind and after each addition, and
 * a click position picks the contact at that index. Adding a contact writes it to the store,
 * redraws the list, then starts a fetch through the sync manager whose result is ignored. Both
 * dependency fields are package-private and set from outside before use.
 */
package nextofkin;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsAdapter;

import java.util.List;
import java.util.Map;

import app.deeplink.AppRegion;
import app.model.IntraUser;
import app.mvp.TrackedPresenter;
import app.sync.AreaSyncManager;
import observers.ResultObserver;

public class NextOfKinPresenter extends TrackedPresenter<NextOfKinView> implements NextOfKinContactsAdapter.OnContactClickListener {

    UserStore userStore;

    AreaSyncManager syncManager;

    private List<ContactPerson> getContacts() {
        return userStore.getUser().contacts();
    }

    private void showContacts() {
        if (isViewAttached()) {
            getView().showContacts(getContacts());
        }
    }

    @Override
    public void onContactClick(int position) {
        // A click at or beyond the current contact count, or one arriving with no view attached,
        // is dropped.
        if (position < getContacts().size() && isViewAttached()) {
            final ContactPerson contact = this.getContacts().get(position);
            this.getView().showContactDetails(contact);
        }
    }

    /**
     * Appends the contact to the user's contacts, shows the new list and syncs the user.
     */
    public void addContact(ContactPerson contact) {
        userStore.setContact(contact, -1);
        showContacts();
        syncManager.fetchAll().subscribe(new ResultObserver<Map<AppRegion, IntraUser>>() {});
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(NextOfKinView view) {
        super.attachView(view);
        // Runs after attaching because showContacts does nothing while no view is attached.
        showContacts();
    }

}
