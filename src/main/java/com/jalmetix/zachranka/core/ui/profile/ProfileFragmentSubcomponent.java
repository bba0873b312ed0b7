/*
 * Injector type for ProfileFragment. Its nested module passes the fragment instance to BaseScreen
 * so that the injected graph can reach the view.
 */
package com.jalmetix.zachranka.core.ui.profile;

import androidx.annotation.NonNull;

import injection2.ModelInjector;

import screen.BaseScreen;

public interface ProfileFragmentSubcomponent extends ModelInjector<ProfileFragment>
{
    class ProfileFragmentModule extends BaseScreen<ProfileFragment>
    {
        ProfileFragmentModule(@NonNull ProfileFragment view)
        {
            super(view);
        }
    }
}
