/*
 * Declares the injector for AlarmActivity, which can also create the alarm fragment's subcomponent
 * from its module, and a module that hands out the activity's support fragment manager.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import androidx.fragment.app.FragmentManager;

import injection2.DataInjector;
import modules.ActivityModule;

public interface AlarmActivityComponent extends DataInjector<AlarmActivity> {

    AlarmFragmentComponent createAlarmFragmentComponent(AlarmFragmentComponent.AlarmFragmentModule module);

    class AlarmActivityModule extends ActivityModule<AlarmActivity> {

        AlarmActivityModule(AlarmActivity view) {
            super(view);
        }

        FragmentManager provideFragmentManager(AlarmActivity view) {
            return view.getSupportFragmentManager();
        }

    }

}
