/*
 * Widget configuration activity. It reads the widget id from the launching intent, draws that
 * widget's first content, and returns the id with RESULT_OK. Without a valid id it finishes with
 * RESULT_CANCELED. initLayout injects the storage that buildRemoteViews reads the phone number
 * from.
 */
package com.jalmetix.zachranka.core.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.main.BaseApplication;
import app.base.BaseActivity;
import injection2.ApplicationInjector;
import app.storage.HawkStorage;

public class ZachrankaAppWidgetActivity extends BaseActivity
{

    //region Injection

    HawkStorage widgetComponent;

    //endregion Injection

    //region Override

    @Override
    public void initLayout()
    {
        // Fills widgetComponent through the widget subcomponent, and onCreate needs it to be set
        // before it builds the views.
        ApplicationInjector<ZachrankaAppWidgetActivity> component =
                BaseApplication.getInstance().getAppComponent().widgetSubcomponent(
                        new ZachrankaAppWidgetActivityComponent.ZachrankaAppWidgetActivityModule(this));
        component.inject(this);
    }

    //endregion Override

    //region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The result is set to cancelled first, so any early exit reports cancellation, and the
        // widget host then does not keep the widget.
        setResult(RESULT_CANCELED);

        final Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
        if (extras != null)
        {
            // If the extra is missing, the value falls back to INVALID_APPWIDGET_ID and takes the
            // finish branch below.
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // No valid widget id, finish without a result
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
        {
            finish();
        }
        else
        {
            // Update the remote view
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            final Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // Widget option sizes are in dp. The maximum width is passed as the width argument,
            // and buildRemoteViews replaces a zero value with its default dimension.
            int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
            int maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
            final RemoteViews views = ZachrankaAppWidgetBase.buildRemoteViews(this, widgetComponent, maxWidth, minHeight);
            appWidgetManager.updateAppWidget(appWidgetId, views);

            // Pass on the appWidgetId
            final Intent resultIntent = new Intent();
            // The host expects its widget id back in the OK result.
            resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            setResult(RESULT_OK, resultIntent);

            finish();
        }
    }

    //endregion Lifecycle

}
