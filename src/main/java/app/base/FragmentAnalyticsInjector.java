/*
 * Assigns the analytics helper to a BaseFragment's protected field from within the package.
 */
package app.base;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

public final class FragmentAnalyticsInjector {
    public static void setAnalytics(BaseFragment instance, AppAnalytics analytics) {
        instance.analytics = analytics;
    }
}
