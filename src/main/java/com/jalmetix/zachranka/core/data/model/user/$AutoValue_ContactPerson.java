/*
 * Supplies ContactPerson's with-methods: each builds a new AutoValue_ContactPerson with one field
 * replaced and the other two taken from this instance, which stays unchanged.
 */
package com.jalmetix.zachranka.core.data.model.user;

abstract class $AutoValue_ContactPerson extends $$AutoValue_ContactPerson {
    $AutoValue_ContactPerson(
            String phone,
            String name,
            String email) {
        super(phone, name, email);
    }

    @Override
    public final ContactPerson withName(String name) {
        // AutoValue_ContactPerson takes name, phone, email, unlike this class's phone, name, email
        // constructor, so the arguments here follow that order.
        return new AutoValue_ContactPerson(name, this.phone(), this.email());
    }

    @Override
    public final ContactPerson withPhone(String phone) {
        return new AutoValue_ContactPerson(this.name(), phone, this.email());
    }

    @Override
    public final ContactPerson withEmail(String email) {
        return new AutoValue_ContactPerson(this.name(), this.phone(), email);
    }
}
