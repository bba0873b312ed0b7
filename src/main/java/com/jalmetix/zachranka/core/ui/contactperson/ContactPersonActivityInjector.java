package com.jalmetix.zachranka.core.ui.contactperson;

import app.resources.ResourceHelper;

import validation.ValidatorsProvider;

/**
 * Field setters used during injection; both must run before setupLayout.
 */
public final class ContactPersonActivityInjector {
    public static void injectResourceHelper(ContactPersonActivity instance, ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }

    public static void injectValidators(ContactPersonActivity instance, ValidatorsProvider validators) {
        instance.validators = validators;
    }
}
