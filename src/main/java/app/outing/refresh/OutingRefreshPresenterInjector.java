/*
 * Sets the package-private useCase field of an OutingRefreshPresenter after it is constructed.
 */
package app.outing.refresh;

import app.location2.LocationTracker;

public final class OutingRefreshPresenterInjector {
    public static void injectUseCase(OutingRefreshPresenter instance, LocationTracker useCase) {
        instance.useCase = useCase;
    }
}
