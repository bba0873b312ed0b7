/*
 * Holds a contact's name, phone and email as an immutable Parcelable value with Gson support, and
 * converts to and from the Contact class. Instances come from create, the builder or the with
 * methods, and equals compares all three fields null-safely.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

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
   * Has an empty name and phone with a null email, and builder() copies these values as its
   * starting point.
   */
  public static final ContactPerson DEFAULT = create("", "", null);

  /**
   * Pre-fills every property from DEFAULT, so build() works even if the caller sets nothing, e.g.
   * builder().name("A").build() has an empty phone and a null email.
   */
  public static Builder builder() {
    return new $$$AutoValue_ContactPerson.Builder()
      .name(DEFAULT.name())
      .phone(DEFAULT.phone())
      .email(DEFAULT.email());
  }

  public static ContactPerson create(final String name, final String phone, final String email) {
    return new AutoValue_ContactPerson(phone, name, email);
  }

  public static TypeAdapter<ContactPerson> typeAdapter(final Gson gson) {
    return new $$AutoValue_ContactPerson.GsonTypeAdapter(gson);
  }

  /**
   * Two contacts are equal only when they have the same runtime class and matching name, phone and
   * email, with each pair compared through NullSafeEquals.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    final ContactPerson other = (ContactPerson) obj;
    return !(!NullSafeEquals.areEqual(name(), other.name())
      || !NullSafeEquals.areEqual(phone(), other.phone())
      || !NullSafeEquals.areEqual(email(), other.email())
    );
  }

  public Contact toOutingContact() {
    final Contact result = new Contact();
    result.setName(name());
    result.setPhone(phone());
    result.setEmail(email());
    return result;
  }

  @Nullable
  public abstract String email();

  public abstract String name();

  public abstract String phone();

  public abstract ContactPerson withEmail(String email);

  public abstract ContactPerson withName(String name);

  public abstract ContactPerson withPhone(String phone);

  /**
   * Copies the three Contact getters through the three-argument create, the inverse of
   * toOutingContact.
   */
  public static ContactPerson create(final Contact outingContact) {
      return create(outingContact.getName(), outingContact.getPhone(), outingContact.getEmail());
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract ContactPerson build();

    public abstract Builder email(String email);

    public abstract Builder name(String name);

    public abstract Builder phone(String phone);

  }
}
