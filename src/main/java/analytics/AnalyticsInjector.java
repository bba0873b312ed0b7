/*
 * Writes an AppAnalytics into a PersonalAnalyticsPresenter's package-private field;
 * PresenterFactory calls it while building the presenter.
 */
package analytics;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

public final class AnalyticsInjector {
    public static void injectAnalytics(PersonalAnalyticsPresenter instance, AppAnalytics analytics) {
        instance.analytics3 = analytics;
    }
}
