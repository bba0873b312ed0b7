/*
 * Declares the injector type for ZachrankaAppWidgetActivity and the module that wraps the activity
 * for its subcomponent.
 */
package com.jalmetix.zachranka.core.ui.widget;

import injection2.ApplicationInjector;
import modules.ActivityModule;

public interface ZachrankaAppWidgetActivityComponent extends ApplicationInjector<ZachrankaAppWidgetActivity>
{

    class ZachrankaAppWidgetActivityModule extends ActivityModule<ZachrankaAppWidgetActivity>
    {

        ZachrankaAppWidgetActivityModule(ZachrankaAppWidgetActivity parent)
        {
            super(parent);
        }

    }

}
