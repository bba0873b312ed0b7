/*
 * Adds copy-with methods to ContactPerson. Each builds a new AutoValue_ContactPerson with one
 * property replaced and the other two read from this instance, which itself is left unchanged.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

abstract class $AutoValue_ContactPerson extends $$AutoValue_ContactPerson {
    $AutoValue_ContactPerson(
            String phone,
            String name,
            String email) {
        super(phone, name, email);
    }

    @Override
    public final ContactPerson withPhone(String phone) {
        return new AutoValue_ContactPerson(phone, this.name(), this.email());
    }

    @Override
    public final ContactPerson withName(String name) {
        return new AutoValue_ContactPerson(this.phone(), name, this.email());
    }

    @Override
    public final ContactPerson withEmail(String email) {
        return new AutoValue_ContactPerson(this.phone(), this.name(), email);
    }
}
