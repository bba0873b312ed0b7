package app.poidetail.ui;

import android.content.Context;

import app.resources.ResourceHelper;

import bk.a_2;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import incidents.IncidentRepository;

import intents.ExternalIntents;

public final class PoiDetailPresenterFactory implements xh.c_2 {
    /**
     * Holds the ResourceHelper, which injectPoi stores in the presenter's strings field, not in
     * poi.
     */
    private final a_2<ResourceHelper> poi;
    private final a_2<ExternalIntents> navigator;
    private final a_2<IncidentRepository> urlHelper;
    private final a_2<Context> context;
    private final a_2<AppAnalytics> analytics;

    public PoiDetailPresenterFactory(a_2<ResourceHelper> poi, a_2<ExternalIntents> navigator, a_2<IncidentRepository> urlHelper, a_2<Context> context, a_2<AppAnalytics> analytics) {
        this.poi = poi;
        this.navigator = navigator;
        this.urlHelper = urlHelper;
        this.context = context;
        this.analytics = analytics;
    }

    public static PoiDetailPresenterFactory create(a_2<ResourceHelper> poi, a_2<ExternalIntents> navigator, a_2<IncidentRepository> urlHelper, a_2<Context> context, a_2<AppAnalytics> analytics) {
        return new PoiDetailPresenterFactory(poi, navigator, urlHelper, context, analytics);
    }

    public static PoiDetailPresenter newPresenter() {
        return new PoiDetailPresenter();
    }

    /**
     * Each call builds a new presenter and calls get() on every source at that moment. The point
     * of interest and region are not set here; callers must call withData before use.
     */
    @Override
    public PoiDetailPresenter get() {
        PoiDetailPresenter poiDetailPresenter = newPresenter();
        PoiDetailInjector.injectPoi(poiDetailPresenter, this.poi.get());
        PoiDetailInjector.injectNavigator(poiDetailPresenter, this.navigator.get());
        PoiDetailInjector.injectUrlHelper(poiDetailPresenter, this.urlHelper.get());
        PoiDetailInjector.injectContext(poiDetailPresenter, this.context.get());
        PoiDetailInjector.injectAnalytics(poiDetailPresenter, this.analytics.get());
        return poiDetailPresenter;
    }
}
