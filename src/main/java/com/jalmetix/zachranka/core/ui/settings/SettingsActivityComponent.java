/*
 * Declares the injector for SettingsActivity and its module, which carries only the activity
 * instance.
 */
package com.jalmetix.zachranka.core.ui.settings;

import injection2.DataInjector;

import modules.ActivityModule;

public interface SettingsActivityComponent extends DataInjector<SettingsActivity>
{
     /* ---------------- MODULE -------------- */

    class SettingsActivityModule extends ActivityModule<SettingsActivity>
    {
        SettingsActivityModule(SettingsActivity view)
        {
            super(view);
        }
    }
}
