package injection2;

import android.appwidget.AppWidgetProvider;

/**
 * Injector interface
 */
public interface AppWidgetProviderInjector<T extends AppWidgetProvider> {

    /**
     * Injects its dependencies.
     *
     * @param splashActivity WidgetProvider to inject
     */
    void inject(T splashActivity);
}
