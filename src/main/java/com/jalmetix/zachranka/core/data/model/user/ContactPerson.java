/*
 * Immutable contact entry holding a name, a phone and an optional email, convertible to and from
 * app.outing3.Contact. Instances come from create, from builder (which starts pre-filled with
 * DEFAULT's values) or from the with-methods. typeAdapter supplies the Gson adapter.
 */
package com.jalmetix.zachranka.core.data.model.user;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.jetbrains.annotations.NotNull;

import app.location.NullSafeEquals;
import app.outing3.Contact;

@AutoValue
public abstract class ContactPerson implements Parcelable {
  /**
   * Holds an empty name and phone with a null email. builder() copies these values, so any field
   * left unset in a builder falls back to them.
   */
  public static final ContactPerson DEFAULT = ContactPerson.create("", "", null);

  public static Builder builder() {
    // Seeds all three properties from DEFAULT, so build() works without setting any of them. For
    // example, builder().name("A").build() gives phone "" and email null.
    return new $$$AutoValue_ContactPerson.Builder().name(DEFAULT.name()).phone(DEFAULT.phone()).email(DEFAULT.email());
  }

  public static ContactPerson create(String name, String phone, @Nullable String email) {
    return new AutoValue_ContactPerson(name, phone, email);
  }

  public static TypeAdapter<ContactPerson> typeAdapter(Gson gson) {
    return new $$AutoValue_ContactPerson.GsonTypeAdapter(gson);
  }

  @NotNull public abstract String name();

  @NotNull public abstract String phone();

  @Nullable public abstract String email();

  public abstract ContactPerson withName(String name);

  public abstract ContactPerson withPhone(String phone);

  public abstract ContactPerson withEmail(String email);

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ContactPerson that = (ContactPerson)o;
    // Compares all three properties with NullSafeEquals. The getClass check means only objects of
    // exactly the same concrete class can be equal.
    return NullSafeEquals.areEqual(name(), that.name()) && NullSafeEquals.areEqual(phone(), that.phone()) && NullSafeEquals.areEqual(email(), that.email());
  }

  /**
   * Copies the three properties into a new mutable Contact. create(Contact) below does the
   * reverse, so a round trip keeps name, phone and email.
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

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder name(String name);

    public abstract Builder phone(String phone);

    public abstract Builder email(String email);

    public abstract ContactPerson build();
  }
}
