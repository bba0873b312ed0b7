/*
 * Renders the home-screen widget and keeps a repeating alarm for AppWidgetLocationService while
 * widgets are enabled. buildRemoteViews picks a compact or full layout from the widget height,
 * makes the widget open the launcher, and draws the alarm control with the stored phone number
 * into a square bitmap sized from the widget width. onUpdate and onAppWidgetOptionsChanged rebuild
 * the views for each affected widget, and requestUpdate triggers onUpdate through a broadcast.
 * onEnabled schedules the alarm and onDisabled cancels it. widgetComponent must be injected before
 * any views are built.
 */
package com.jalmetix.zachranka.core.ui.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.RemoteViews;

import app.base.BaseAppWidgetProvider;
import app.configuration.RegionRules;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.services.AppWidgetLocationService;
import com.jalmetix.zachranka.core.ui.launcher.BaseLauncherActivity;

import eu.jalmetix.notruf.R;
import rendering.ViewRenderer;

import app.storage.HawkStorage;

public abstract class ZachrankaAppWidgetBase extends BaseAppWidgetProvider
{

    //region Properties

    HawkStorage widgetComponent;

    /**
     * This holds the alarm's PendingIntent only for the life of this instance; onDisabled looks it
     * up again when the field is empty.
     */
    private PendingIntent alarmPendingIntent;

    private final boolean initialized;

    //endregion Properties

    public ZachrankaAppWidgetBase()
    {
        initialized = true;
    }

    //region Methods

    private static int calculateRowCount(int minHeight)
    {
        int rows = 2;
        while (rows * 70 - 30 <= minHeight)
        {
            rows++;
        }

        return rows - 1;
    }

    /**
     * The width argument is in dp and is converted to pixels below. Zero or negative sizes are
     * replaced by the default widget dimensions before any calculation.
     */
    public static RemoteViews buildRemoteViews(Context context, HawkStorage widgetComponent, int minWidth, int minHeight)
    {
        // Fall back to default sizes when the options give none
        if (minWidth <= 0)
            minWidth = (int) context.getResources().getDimension(R.dimen.width_widget_min);
        if (minHeight <= 0)
            minHeight = (int) context.getResources().getDimension(R.dimen.height_widget_min);

        final String regionPhoneNumber =
                widgetComponent.getOrDefault(
                        "com.jalmetix.zachranka.at.alarm.emergencyPhoneDisplayNumber",
                        RegionRules.defaultConfig.area().shortLabel()
                );
        final String phoneNumber;
        // The stored value can still be null even though a default is supplied, so the region's
        // short label is used a second time as a fallback.
        if (regionPhoneNumber == null)
        {
            phoneNumber = RegionRules.defaultConfig.area().shortLabel();
        }
        else
        {
            phoneNumber = regionPhoneNumber;
        }

        // Determine the size of the alarm control image
        final int rows = calculateRowCount(minHeight);
        // Multiplying by density turns dp into pixels, so 250 dp at density 2.0 gives 500 px. The
        // result is then capped at the screen width.
        final int width = (int) (minWidth * context.getResources().getDisplayMetrics().density);

        final int minWidgetSizeInPixels = Math.min(width, context.getResources().getDisplayMetrics().widthPixels);

        // The icon is square: twice a dimension resource is taken off the capped width, and the
        // result is used for both sides of the bitmap.
        final int iconSize = minWidgetSizeInPixels - context.getResources().getDimensionPixelSize(2131100299) * 2;

        final RemoteViews views;
        // A height of one or two rows gets the compressed layout, and anything taller gets the
        // full one.
        if (rows <= 2)
        {
            views = new RemoteViews(context.getPackageName(), R.layout.layout_widgetcompressed);
        }
        else
        {
            views = new RemoteViews(context.getPackageName(), R.layout.layout_widget);
        }

        final Intent appIntent = BaseLauncherActivity.createLauncherIntent(context);
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 0 and refreshes its extras.
        // FLAG_IMMUTABLE is needed to create PendingIntents on newer Android versions.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.framelayout_layoutwidget_wrapper, pendingIntent);

        // The alarm control is built as an ordinary view and rasterised, because RemoteViews can
        // show the bitmap but not the custom view.
        final Bitmap chartBitmap = ViewRenderer.renderToBitmap(
                ZachrankaAppWidgetProvider.createAlarmControl(context, phoneNumber), iconSize, iconSize);
        views.setImageViewBitmap(R.id.imageview_layoutwidget_alarmcontrol, chartBitmap);

        return views;
    }

    /**
     * Send an update broadcast to have the Android system request a new render of the widget.
     */
    public static void requestUpdate(Context context)
    {
        // The broadcast carries the ids of every placed ZachrankaAppWidgetProvider widget, so
        // onUpdate redraws all of them.
        final Intent intent = new Intent(context, ZachrankaAppWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, ZachrankaAppWidgetProvider.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    //endregion Methods

    //region Override

    //region Lifecycle

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions)
    {
        int minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        int minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
        // Only the widget whose options changed is rebuilt, using the new sizes.
        final RemoteViews views = buildRemoteViews(context, widgetComponent, minWidth, minHeight);
        appWidgetManager.updateAppWidget(appWidgetId, views);

        // Upcall
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDisabled(Context context)
    {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Look up the scheduled PendingIntent when this instance does not hold it.
        if (alarmPendingIntent == null)
            alarmPendingIntent = PendingIntent.getService(context, 0, new Intent(context, AppWidgetLocationService.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        // The alarm is cancelled only if a matching PendingIntent exists.
        if (alarmManager != null && alarmPendingIntent != null)
        {
            // Cancel alarms
            alarmManager.cancel(alarmPendingIntent);
        }
    }

    @Override
    public void onEnabled(Context context)
    {
        // The repeat period comes from an integer resource and is used in milliseconds by
        // AlarmManager.
        final ResourceHelper resourceHelper = new ResourceHelper(context);

        // Request a recurrent update from the user's location
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null)
        {
            final Intent intent = new Intent(context, AppWidgetLocationService.class);

            if (alarmPendingIntent == null)
                alarmPendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // ELAPSED_REALTIME starts the first run now and does not wake the device, so runs due
            // during sleep are delivered when the device wakes.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
                    resourceHelper.getInteger2(R.integer.updateperiod_widget_location), alarmPendingIntent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // Each widget is rebuilt from its own stored options, so widgets of different sizes can
        // get different layouts.
        for (int appWidgetId : appWidgetIds)
        {
            final Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
            int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
            final RemoteViews views = buildRemoteViews(context, widgetComponent, minWidth, minHeight);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        // Upcall
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    //endregion Lifecycle

    //endregion Override

}
