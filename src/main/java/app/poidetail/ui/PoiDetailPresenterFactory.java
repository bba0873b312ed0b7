/*
 * Dagger factory for PoiDetailPresenter that keeps five providers. On each get it constructs a
 * bare presenter and fills its fields through PoiDetailInjector; the returned presenter holds no
 * poi yet.
 */
package app.poidetail.ui;

import android.content.Context;

import app.resources.ResourceHelper;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import incidents.IncidentRepository;

import app.intent.ExternalIntents;

public final class PoiDetailPresenterFactory implements dagger.internal.Factory {
    /**
     * Supplies the ResourceHelper injected as the presenter's strings.
     */
    private final Provider<ResourceHelper> poi;
    private final Provider<ExternalIntents> navigator;
    private final Provider<IncidentRepository> urlHelper;
    private final Provider<Context> context;
    private final Provider<AppAnalytics> analytics;

    public PoiDetailPresenterFactory(Provider<ResourceHelper> poi, Provider<ExternalIntents> navigator, Provider<IncidentRepository> urlHelper, Provider<Context> context, Provider<AppAnalytics> analytics) {
        this.poi = poi;
        this.navigator = navigator;
        this.urlHelper = urlHelper;
        this.context = context;
        this.analytics = analytics;
    }

    /**
     * Static shortcut equivalent to the constructor.
     */
    public static PoiDetailPresenterFactory create(Provider<ResourceHelper> poi, Provider<ExternalIntents> navigator, Provider<IncidentRepository> urlHelper, Provider<Context> context, Provider<AppAnalytics> analytics) {
        return new PoiDetailPresenterFactory(poi, navigator, urlHelper, context, analytics);
    }

    /**
     * Skips injection, so every collaborator field of the result is null until set.
     */
    public static PoiDetailPresenter newPresenter() {
        return new PoiDetailPresenter();
    }

    @Override
    public PoiDetailPresenter get() {
        // Each call asks all five providers once, in field order, so whether instances are shared
        // depends on how the providers are scoped.
        PoiDetailPresenter poiDetailPresenter = newPresenter();
        PoiDetailInjector.injectPoi(poiDetailPresenter, this.poi.get());
        PoiDetailInjector.injectNavigator(poiDetailPresenter, this.navigator.get());
        PoiDetailInjector.injectUrlHelper(poiDetailPresenter, this.urlHelper.get());
        PoiDetailInjector.injectContext(poiDetailPresenter, this.context.get());
        PoiDetailInjector.injectAnalytics(poiDetailPresenter, this.analytics.get());
        return poiDetailPresenter;
    }
}
