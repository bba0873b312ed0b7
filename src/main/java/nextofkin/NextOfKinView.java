/*
 * Callbacks the next-of-kin presenter uses to render the contact list and open the details of one
 * contact.
 */
package nextofkin;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.List;

import app.mvp.ActivityView;

public interface NextOfKinView extends ActivityView {

    void showContactDetails(ContactPerson contact);
    void showContacts(List<ContactPerson> contacts);

}
