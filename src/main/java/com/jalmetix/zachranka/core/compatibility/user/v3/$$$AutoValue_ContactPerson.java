/*
 * Holds a contact's phone, name and optional email as an immutable value, with a mutable Builder
 * that gathers the same three values before creating an AutoValue_ContactPerson. Phone and name
 * are required on both paths: the constructor and the Builder setters throw NullPointerException
 * on null, and build() throws IllegalStateException if either was never set.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

abstract class $$$AutoValue_ContactPerson extends ContactPerson {
    private final String phone;
    private final String name;
    private final String email;

    $$$AutoValue_ContactPerson(
            String phone,
            String name,
            String email) {
        // Checks run in field order, so when both phone and name are null the message names only
        // phone.
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        // Email may be null; toString then prints "email=null" and hashCode folds in 0 for it.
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

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's
        // hash, in declaration order, with int overflow wrapping silently; e.g. phone "a" (hash
        // 97) gives 1000003 ^ 97 = 999970 after the first step.
        int h = 1;
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.email == null) ? 0 : this.email.hashCode();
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
            // Null is accepted here, so email(null) clears an earlier value.
            this.email = email;
            return this;
        }

        @Override
        public ContactPerson build() {
            // Collects the name of every unset required property, each with a leading space, so a
            // builder on which neither setter was called fails with "Missing required properties:
            // phone name".
            String missing = "";
            if (this.phone == null) {
                missing += " phone";
            }
            if (this.name == null) {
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
