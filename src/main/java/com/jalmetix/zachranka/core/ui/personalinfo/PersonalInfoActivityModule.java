/*
 * Declares the data injector type for PersonalInfoActivity, with a Provider that hands the
 * activity to the ActivityModule base.
 */
package com.jalmetix.zachranka.core.ui.personalinfo;

import modules.ActivityModule;
import injection2.DataInjector;

public interface PersonalInfoActivityModule extends DataInjector<PersonalInfoActivity>
{
    class Provider extends ActivityModule<PersonalInfoActivity>
    {
        Provider(PersonalInfoActivity activity) {
            super(activity);
        }
    }
}
