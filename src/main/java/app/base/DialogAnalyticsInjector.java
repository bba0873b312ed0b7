/*
 * Assigns the analytics helper to a BaseAppCompatActivity's protected field from within the
 * package.
 */
package app.base;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

public final class DialogAnalyticsInjector {
    public static void setAnalytics(BaseAppCompatActivity instance, AppAnalytics analytics) {
        instance.analytics = analytics;
    }
}
