/*
 * Creates OutingRefreshPresenter instances for dependency injection. get() draws one
 * LocationTracker from each of two providers: the first goes to
 * BasePresenterInjector.injectAnalytics, the second becomes the presenter's useCase through
 * OutingRefreshPresenterInjector.
 */
package app.outing.refresh;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.location2.LocationTracker;

import app.mvp.BasePresenterInjector;

public final class OutingRefreshPresenterFactory implements Factory<OutingRefreshPresenter> {
    private final Provider<LocationTracker> useCaseProvider;

    private final Provider<LocationTracker> otherUseCaseProvider;

    public OutingRefreshPresenterFactory(Provider<LocationTracker> useCaseProvider,
                                               Provider<LocationTracker> otherUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.otherUseCaseProvider = otherUseCaseProvider;
    }

    public static OutingRefreshPresenterFactory create(Provider<LocationTracker> useCaseProvider,
                                                             Provider<LocationTracker> otherUseCaseProvider) {
        return new OutingRefreshPresenterFactory(useCaseProvider, otherUseCaseProvider);
    }

    public static OutingRefreshPresenter newInstance() {
        return new OutingRefreshPresenter();
    }

    @Override
    public OutingRefreshPresenter get() {
        OutingRefreshPresenter instance = newInstance();
        BasePresenterInjector.injectAnalytics(instance, useCaseProvider.get());
        // This second tracker is the one loadContent() and the permission request in attach() use.
        OutingRefreshPresenterInjector.injectUseCase(instance, otherUseCaseProvider.get());
        return instance;
    }
}
