/*
 * Concrete settings screen whose setupViews builds the settings injector for this activity and
 * injects it, filling the fields BaseSettingsActivity uses.
 */
package com.jalmetix.zachranka.core.ui.settings;

import app.main.BaseApplication;

import injection2.DataInjector;

public class SettingsActivity extends BaseSettingsActivity
{
    @Override
    public void setupViews()
    {
        BaseApplication application = BaseApplication.getInstance();
        DataInjector component = application.getAppComponent().settingsSubcomponent(new SettingsActivityComponent.SettingsActivityModule(this));
        component.inject(this);
        this.component = component;
    }
}
