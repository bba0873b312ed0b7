/*
 * Concrete widget provider. It injects its storage through a subcomponent when updateWidget runs
 * and builds the alarm-control view that ZachrankaAppWidgetBase rasterises into the widget.
 */
package com.jalmetix.zachranka.core.ui.widget;

import android.content.Context;

import app.main.BaseApplication;

import com.jalmetix.zachranka.core.ui.alarm.AlarmControlView;

import eu.jalmetix.notruf.R;
import injection2.AppWidgetProviderInjector;

public class ZachrankaAppWidgetProvider extends ZachrankaAppWidgetBase
{

    //region Methods

    protected static AlarmControlView createAlarmControl(Context context, String phoneNumber)
    {
        // The control is built in code with only a dot colour and the phone number set, then
        // rendered to a bitmap by the caller.
        final AlarmControlView alarmControl = new AlarmControlView(context);
        alarmControl.setDotColor(R.color.zachranka_bluedisabled);
        alarmControl.setPhoneNumber(phoneNumber);
        return alarmControl;
    }

    //endregion Methods

    //region Lifecycle

    @Override
    public void updateWidget(Context context)
    {
        // Builds a subcomponent from this provider and the given context and injects
        // widgetComponent into this instance.
        AppWidgetProviderInjector<ZachrankaAppWidgetProvider> component = BaseApplication.getInstance().getAppComponent().widgetEditorSubcomponent(
                new ZachrankaAppWidgetProviderComponent.ZachrankaAppWidgetProviderModule(this, context));
        component.inject(this);
    }

    //endregion Lifecycle

}
