/*
 * Presenter base that passes getTrackingType() to the injected LocationTracker's setPriority
 * whenever a view attaches; subclasses override getTrackingType, which defaults to STANDARD.
 */
package app.mvp;

import app.location2.LocationTracker;

import app.deeplink.UpdatePriority;

public class TrackedPresenter<T extends View> extends BasePresenter<T> {

    LocationTracker analytics;

    @Override
    public void attachView(T view) {
        super.attachView(view);
        analytics.setPriority(getTrackingType());
    }

    protected UpdatePriority getTrackingType() {
        return UpdatePriority.STANDARD;
    }
}
