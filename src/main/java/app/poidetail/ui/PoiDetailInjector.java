/*
 * Static setters that write each collaborator straight into a package-private field of
 * PoiDetailPresenter, which is why they sit in the same package; PoiDetailPresenterFactory calls
 * all five of them after construction.
 */
package app.poidetail.ui;

import android.content.Context;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import incidents.IncidentRepository;

import app.intent.ExternalIntents;

public final class PoiDetailInjector {
    /**
     * The ResourceHelper passed as poi becomes the presenter's strings field, which supplies every
     * row label.
     */
    public static void injectPoi(PoiDetailPresenter poiDetailPresenter, ResourceHelper poi) {
        poiDetailPresenter.strings = poi;
    }

    public static void injectNavigator(PoiDetailPresenter poiDetailPresenter, ExternalIntents navigator) {
        poiDetailPresenter.navigator = navigator;
    }

    public static void injectUrlHelper(PoiDetailPresenter poiDetailPresenter, IncidentRepository urlHelper) {
        poiDetailPresenter.urlHelper = urlHelper;
    }

    public static void injectContext(PoiDetailPresenter poiDetailPresenter, Context context) {
        poiDetailPresenter.context = context;
    }

    public static void injectAnalytics(PoiDetailPresenter poiDetailPresenter, AppAnalytics analytics) {
        poiDetailPresenter.analytics = analytics;
    }
}
