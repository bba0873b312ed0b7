/*
 * Static setters that assign the user store and the preference storage to a ProfilePresenter's
 * package-visible fields during injection.
 */
package com.jalmetix.zachranka.core.ui.profile;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.storage.HawkStorage;

public final class ProfilePresenterInjector
{
    public static void injectUserRepository(ProfilePresenter instance, UserStore userRepository)
    {
        instance.userRepository = userRepository;
    }


    public static void injectPreferences(ProfilePresenter instance, HawkStorage preferences)
    {
        instance.preferences = preferences;
    }
}
