/*
 * Holds an immutable contact record of phone, name and optional email, plus a mutable Builder that
 * collects the same three values and turns them into one. Phone and name are rejected as null both
 * by the constructor and by the builder setters, while email may stay null everywhere. build()
 * checks that both required values were set before constructing AutoValue_ContactPerson, a
 * subclass of this class.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

abstract class $$$AutoValue_ContactPerson extends ContactPerson {

    private final String phone;

    private final String name;

    private final String email;

    /**
     * Phone is checked before name, so when both are null the exception reports phone.
     */
    $$$AutoValue_ContactPerson(
        String phone,
        String name,
        String email) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      this.email = email;
    }

    @Override
    public String phone() {
      return phone;
    }

    @Override
    public String name() {
      return name;
    }

    @Override
    public String email() {
      return email;
    }

    @Override
    public String toString() {
      return "ContactPerson{"
          + "phone=" + phone + ", "
          + "name=" + name + ", "
          + "email=" + email
          + "}";
    }

    /**
     * Each step multiplies h by 1000003 and XORs in one field's hash, so field order affects the
     * result; a null email contributes 0 instead of failing.
     */
    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= phone.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      return h;
    }

  static class Builder extends ContactPerson.Builder {
    private String phone;
    private String name;
    private String email;
    @Override
    public ContactPerson.Builder phone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public ContactPerson.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ContactPerson.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public ContactPerson build() {
      // Gathers every unset required property before throwing, so one exception lists them all,
      // e.g. " phone name" when neither setter ran.
      String missing = "";
      if (phone == null) {
        missing += " phone";
      }
      if (name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContactPerson(
          this.phone,
          this.name,
          this.email);
    }
  }

}
