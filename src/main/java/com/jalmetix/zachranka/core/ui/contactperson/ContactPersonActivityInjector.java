/*
 * Static setters for the three package-private fields that ContactPersonActivity reads in onCreate
 * and setupLayout. Each one only assigns, replacing any earlier value, and sits in the same
 * package so it can reach those fields.
 */
package com.jalmetix.zachranka.core.ui.contactperson;

import app.contact.ContactPersonPresenter;
import app.resources.ResourceHelper;

import validation.ValidatorsProvider;

/**
 * Field setters used during injection; all must run before onCreate.
 */
public final class ContactPersonActivityInjector {
    public static void injectPresenter(ContactPersonActivity instance, ContactPersonPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectResourceHelper(ContactPersonActivity instance, ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }

    public static void injectValidators(ContactPersonActivity instance, ValidatorsProvider validators) {
        instance.validators = validators;
    }
}
