/*
 * Dagger factory that builds a MedicalInfoPresenter and hands it a LocationTracker through
 * BasePresenterInjector.injectAnalytics.
 */
package app.medicalinfo.ui;

import app.location2.LocationTracker;

import app.mvp.BasePresenterInjector;

import javax.inject.Provider;

public final class MedicalInfoPresenterFactory implements dagger.internal.Factory {
    private final Provider<LocationTracker> tracker;

    public MedicalInfoPresenterFactory(Provider<LocationTracker> tracker) {
        this.tracker = tracker;
    }

    public static MedicalInfoPresenterFactory create(Provider<LocationTracker> tracker) {
        return new MedicalInfoPresenterFactory(tracker);
    }

    public static MedicalInfoPresenter newPresenter() {
        return new MedicalInfoPresenter();
    }

    @Override
    public MedicalInfoPresenter get() {
        // newPresenter returns an uninjected instance; get asks the tracker provider once per call
        // and injects the result before returning.
        MedicalInfoPresenter medicalInfoPresenter = newPresenter();
        BasePresenterInjector.injectAnalytics(medicalInfoPresenter, this.tracker.get());
        return medicalInfoPresenter;
    }
}
