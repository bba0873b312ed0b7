/*
 * Builds a PersonalAnalyticsPresenter and fills its dependencies before handing it out. Each get
 * creates a new presenter, asks each of the three providers once, and passes the results to the
 * matching injectors: the LocationTracker to BasePresenterInjector, the TelnoRixGuidePresenter to
 * PsychosocialPresenterInjector and the AppAnalytics to AnalyticsInjector.
 */
package analytics;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import telnorix.PsychosocialPresenterInjector;
import telnorix.TelnoRixGuidePresenter;

public final class PresenterFactory implements dagger.internal.Factory {
    /**
     * Supplies the LocationTracker, despite its name.
     */
    private final javax.inject.Provider<LocationTracker> viewProvider;

    private final javax.inject.Provider<TelnoRixGuidePresenter> apiProvider;

    private final javax.inject.Provider<AppAnalytics> analyticsProvider;

    public PresenterFactory(
            javax.inject.Provider<LocationTracker> viewProvider,
            javax.inject.Provider<TelnoRixGuidePresenter> apiProvider,
            javax.inject.Provider<AppAnalytics> analyticsProvider) {
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PersonalAnalyticsPresenter get() {
        // All three injections finish before return, so track calls on the result find analytics3
        // set; createPresenter used alone leaves every dependency unset.
        PersonalAnalyticsPresenter instance = createPresenter();
        BasePresenterInjector.injectAnalytics(instance, viewProvider.get());
        PsychosocialPresenterInjector.injectDelegate(instance, apiProvider.get());
        AnalyticsInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }

    public static PresenterFactory create(
            javax.inject.Provider<LocationTracker> viewProvider,
            javax.inject.Provider<TelnoRixGuidePresenter> apiProvider,
            javax.inject.Provider<AppAnalytics> analyticsProvider) {
        return new PresenterFactory(viewProvider, apiProvider, analyticsProvider);
    }

    public static PersonalAnalyticsPresenter createPresenter() {
        return new PersonalAnalyticsPresenter();
    }
}
