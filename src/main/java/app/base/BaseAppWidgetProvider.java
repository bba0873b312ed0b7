/*
 * Widget provider base that calls updateWidget for every broadcast it receives, before
 * AppWidgetProvider's own dispatch runs.
 */
package app.base;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public abstract class BaseAppWidgetProvider extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        updateWidget(context);
        super.onReceive(context, intent);
    }

    public abstract void updateWidget(Context context);
}
