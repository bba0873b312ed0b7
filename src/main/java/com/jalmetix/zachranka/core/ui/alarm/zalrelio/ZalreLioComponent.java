package com.jalmetix.zachranka.core.ui.alarm.zalrelio;

import injection2.DataInjector;
import modules.ActivityModule;

/**
 * Injector for AlarmZalreLioActivity. The Builder wraps the activity it is built for.
 */
public interface ZalreLioComponent extends DataInjector<AlarmZalreLioActivity> {

    class Builder extends ActivityModule<AlarmZalreLioActivity> {
        Builder(AlarmZalreLioActivity activity) {
            super(activity);
        }
    }
}
