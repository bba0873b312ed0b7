/*
 * Declares the injector type for ZachrankaAppWidgetProvider and a module that carries both the
 * provider and a Context, because a widget provider has no Context of its own.
 */
package com.jalmetix.zachranka.core.ui.widget;

import android.content.Context;

import injection2.AppWidgetProviderInjector;
import modules.ProviderModule;

public interface ZachrankaAppWidgetProviderComponent extends AppWidgetProviderInjector<ZachrankaAppWidgetProvider>
{

    class ZachrankaAppWidgetProviderModule extends ProviderModule<ZachrankaAppWidgetProvider>
    {

        /**
         * The Context is passed in explicitly, because the provider only receives one in its
         * callbacks.
         */
        ZachrankaAppWidgetProviderModule(ZachrankaAppWidgetProvider parent, Context context)
        {
            super(parent, context);
        }

    }

}
