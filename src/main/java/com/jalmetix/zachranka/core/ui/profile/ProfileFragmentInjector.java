/*
 * Static setter that assigns the browser launcher to a ProfileFragment's package-visible field
 * during injection.
 */
package com.jalmetix.zachranka.core.ui.profile;

import app.intent.ExternalIntents;

public final class ProfileFragmentInjector
{
    public static void injectTabBarOpener(ProfileFragment instance, ExternalIntents browserLauncher)
    {
        instance.browserLauncher = browserLauncher;
    }
}
