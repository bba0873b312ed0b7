/*
 * Static setters that assign the presenter and the resource helper to a BaseProfileFragment's
 * package-visible fields during injection.
 */
package com.jalmetix.zachranka.core.ui.profile;

import app.resources.ResourceHelper;

public final class BaseProfileFragmentInjector
{
    public static void injectPresenter(BaseProfileFragment instance, ProfilePresenter presenter)
    {
        instance.presenter = presenter;
    }


    public static void injectResources(BaseProfileFragment instance, ResourceHelper resourceProvider)
    {
        instance.resourceProvider = resourceProvider;
    }
}
