/*
 * Adds withPhone, withName and withEmail, each of which returns a new AutoValue_ContactPerson with
 * one value replaced and the other two read through the accessors. The original instance is never
 * changed.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

abstract class $AutoValue_ContactPerson extends $$AutoValue_ContactPerson {

    $AutoValue_ContactPerson(
            String phone,
            String name,
            String email) {
        super(phone, name, email);
    }

    @Override
    public final ContactPerson withPhone(String phone) {
        return new AutoValue_ContactPerson(phone, name(), email());
    }

    @Override
    public final ContactPerson withName(String name) {
        return new AutoValue_ContactPerson(phone(), name, email());
    }

    @Override
    public final ContactPerson withEmail(String email) {
        return new AutoValue_ContactPerson(phone(), name(), email);
    }
}
