package app.contacts;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.outing3.Contact;
import base.BasePresenter;
import io.reactivex.rxjava3.core.Single;

/**
 * Turns an outing's contacts into list rows. The last row offers adding another contact while
 * fewer than MAX_CONTACTS are listed. setContactPersons must be called before subscribing.
 */
public class ContactListSingle extends BasePresenter<List<OutingContactItem>> {

    /**
     * An outing lists at most this many contacts or partners.
     */
    public static final int MAX_CONTACTS = 5;

    private List<Contact> contacts = new ArrayList<>();

    @Inject
    public ContactListSingle() {
    }

    @Override
    protected Single<List<OutingContactItem>> createSingle() {
        List<OutingContactItem> items = new ArrayList<>();
        boolean roomForMore = contacts.size() < MAX_CONTACTS;
        for (int i = 0; i < contacts.size(); i++) {
            items.add(OutingContactItem.create(ContactPerson.create(contacts.get(i)), roomForMore && i == contacts.size() - 1));
        }
        return Single.just(items);
    }

    public ContactListSingle setContactPersons(List<Contact> contacts) {
        this.contacts = contacts;
        return this;
    }
}
