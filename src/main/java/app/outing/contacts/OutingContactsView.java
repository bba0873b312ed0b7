/*
 * Screen contract for outing contacts: a loading state, a list of contact items, an empty state
 * chosen by one flag, and one contact person.
 */
package app.outing.contacts;

import app.mvp.FragmentView;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

public interface OutingContactsView extends FragmentView {
    void showLoading();

    void showContacts(List<OutingContactItem> items);

    void showEmptyState(boolean outingOrCurrentTrip);

    void showContactPerson(ContactPerson item);
}
