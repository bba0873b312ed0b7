/*
 * Dagger subcomponent that injects LauncherActivity; its module wraps the activity instance and is
 * created in LauncherActivity.setupViews through the application component's launcherSubcomponent.
 */
package com.jalmetix.zachranka.core.ui.launcher;

import dagger.Subcomponent;

import modules.ActivityModule;

import injection2.DataInjector;

@Subcomponent(modules = LauncherActivityComponent.LauncherActivityModule.class)
public interface LauncherActivityComponent extends DataInjector<LauncherActivity> {

    class LauncherActivityModule extends ActivityModule<LauncherActivity> {

        LauncherActivityModule(LauncherActivity activity) {
            super(activity);
        }

    }

}
