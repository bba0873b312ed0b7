/*
 * A static setter that writes the widget activity's injected storage field.
 */
package com.jalmetix.zachranka.core.ui.widget;

import app.storage.HawkStorage;

public final class ZachrankaAppWidgetActivityInjector
{

    public static void setComponent(ZachrankaAppWidgetActivity parent, HawkStorage value)
    {
        parent.widgetComponent = value;
    }

}
