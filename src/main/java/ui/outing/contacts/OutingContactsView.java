/*
 * Fragment view driven by OutingContactsPresenter. It shows one contact for editing, or null when
 * adding, plus the built list items and the all-selected and has-selection flags.
 */
package ui.outing.contacts;

import app.mvp.FragmentView;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

public interface OutingContactsView extends FragmentView {

    void showContact(ContactPerson person);

    void setHasSelection(boolean hasSelection);

    void setAllSelected(boolean allSelected);

    void showContacts(List<OutingContactItem> contact);
}
