/*
 * Stores a contact as an immutable name, phone and optional email, which Gson reads and writes
 * through the adapter returned by typeAdapter. It converts to and from the mutable Contact class.
 * Instances come from create, the builder or the with-methods, and two instances are equal when
 * all three values match.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.location.NullSafeEquals;

import app.outing3.Contact;

@AutoValue
public abstract class ContactPerson implements Parcelable {

    /**
     * Holds an empty name and phone with no email. builder() copies these values in, so calling
     * build() without any setters yields values equal to DEFAULT.
     */
    public static final ContactPerson DEFAULT = create("", "", null);

    public static TypeAdapter<ContactPerson> typeAdapter(Gson gson) {
        return new $$AutoValue_ContactPerson.GsonTypeAdapter(gson);
    }

    public static ContactPerson create(String name, String phone, String email) {
        return new AutoValue_ContactPerson(phone, name, email);
    }

    /**
     * Seeds every property from DEFAULT before returning, so a caller only needs to set the values
     * that differ.
     */
    public static Builder builder() {
        return new $$$AutoValue_ContactPerson.Builder()
                .name(DEFAULT.name())
                .phone(DEFAULT.phone())
                .email(DEFAULT.email());
    }

    public abstract String name();

    public abstract String phone();

    @Nullable
    public abstract String email();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ContactPerson that = (ContactPerson) obj;
        // Is true only when name, phone and email all match. NullSafeEquals handles a null email
        // on either side.
        return !(!NullSafeEquals.areEqual(name(), that.name())
                || !NullSafeEquals.areEqual(phone(), that.phone())
                || !NullSafeEquals.areEqual(email(), that.email()));
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract ContactPerson build();

        public abstract Builder name(String name);

        public abstract Builder phone(String number);

        public abstract Builder email(String email);
    }

    public abstract ContactPerson withName(String name);

    public abstract ContactPerson withPhone(String number);

    public abstract ContactPerson withEmail(String email);

    /**
     * Copies the three values into a new Contact. create(Contact) reads the same three values back
     * through the Contact getters.
     */
    public Contact toOutingContact() {
        Contact contact = new Contact();

        contact.setName(name());
        contact.setPhone(phone());
        contact.setEmail(email());

        return contact;
    }

    public static ContactPerson create(Contact contact) {
        return create(contact.getName(), contact.getPhone(), contact.getEmail());
    }
}
