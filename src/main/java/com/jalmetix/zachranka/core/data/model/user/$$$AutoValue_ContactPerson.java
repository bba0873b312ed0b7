/*
 * Keeps a contact's phone, name and optional email. The constructor rejects a null phone or name.
 * The Builder applies the same rule at each setter and checks again in build, then creates the
 * concrete AutoValue_ContactPerson. hashCode combines all three fields.
 */
package com.jalmetix.zachranka.core.data.model.user;

/**
 * Holds one contact. Phone and name must be non-null, and email may be null.
 */
abstract class $$$AutoValue_ContactPerson extends ContactPerson {
    private final String phone;
    private final String name;
    private final String email;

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

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // phone and name are hashed without a null check because the constructor has already
        // rejected null for both. email contributes 0 when null.
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.email == null) ? 0 : this.email.hashCode();
        return h;
    }

    /**
     * The fields start null. The phone and name setters throw at once on null, so build finds them
     * missing only when a setter was never called.
     */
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
            // Each absent property appends a space and its name. With neither set, the message
            // reads "Missing required properties: phone name".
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
            // AutoValue_ContactPerson's constructor takes name first, then phone, then email, and
            // forwards them as phone, name, email. The arguments here follow that order; swapping
            // them would store the name as the phone.
            return new AutoValue_ContactPerson(
                    this.name,
                    this.phone,
                    this.email);
        }
    }

}
