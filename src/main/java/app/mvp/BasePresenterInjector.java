/*
 * Sets, from outside the presenter, the LocationTracker that TrackedPresenter.attachView uses, by
 * writing its package-private field.
 */
package app.mvp;

import app.location2.LocationTracker;

public final class BasePresenterInjector<T extends View> {
  public static <T extends View> void injectAnalytics(TrackedPresenter<T> instance, LocationTracker analytics) {
    instance.analytics = analytics;
  }
}
