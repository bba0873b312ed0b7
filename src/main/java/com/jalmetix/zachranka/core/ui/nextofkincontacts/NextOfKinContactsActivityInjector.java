package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import nextofkin.NextOfKinPresenter;

/**
 * Sets the package-visible fields. Both must be set before onCreate, which uses them.
 */
public final class NextOfKinContactsActivityInjector
{
    public static void injectPresenter(NextOfKinContactsActivity instance, NextOfKinPresenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void injectAdapter(NextOfKinContactsActivity instance, NextOfKinContactsAdapter adapter)
    {
        instance.adapter = adapter;
    }
}
