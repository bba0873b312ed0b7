/*
 * A static setter that writes the provider's injected storage field, which buildRemoteViews reads
 * for the phone number.
 */
package com.jalmetix.zachranka.core.ui.widget;

import app.storage.HawkStorage;

public final class ZachrankaAppWidgetInjector
{

    public static void setWidgetComponent(ZachrankaAppWidgetBase parent, HawkStorage value)
    {
        parent.widgetComponent = value;
    }

}
