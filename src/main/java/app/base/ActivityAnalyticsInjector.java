/*
 * Assigns the analytics helper to a BaseActivity's package-private field from outside the
 * instance.
 */
package app.base;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

public final class ActivityAnalyticsInjector {
    public static void setAnalytics(BaseActivity instance, AppAnalytics analytics) {
        instance.analytics = analytics;
    }
}
