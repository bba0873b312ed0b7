/*
 * Stores a contact person and a showsAction flag, rejecting a null contact at construction, and
 * bases equality, hashing and text on both values.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

/**
 * Value implementation of {@link OutingContactItem}; the contact must not be null.
 */
abstract class AutoValueOutingContactItem extends OutingContactItem {

    AutoValueOutingContactItem(ContactPerson contact, boolean showsAction) {
        // Checking here lets equals and hashCode call contact methods without null guards; a null
        // contact fails with NullPointerException before any field is set.
        if (contact == null) {
            throw new NullPointerException("Null contact");
        }
        this.contact = contact;
        this.showsAction = showsAction;
    }

    @Override
    public ContactPerson getContact() {
        return contact;
    }

    @Override
    public boolean isShowsAction() {
        return showsAction;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OutingContactItem) {
            OutingContactItem that = (OutingContactItem) o;
            return (this.contact.equals(that.getContact()))
                    && (this.showsAction == that.isShowsAction());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.contact.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // hashes as a Boolean would.
        h ^= this.showsAction ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "OutingContactItem{"
                + "contact=" + contact + ", "
                + "showsAction=" + showsAction
                + "}";
    }

    private final ContactPerson contact;
    private final boolean showsAction;
}
