/*
 * Builds OutingPresenter instances for dependency injection: get creates a bare presenter through
 * newInstance, then passes the LocationTracker from the provider to
 * BasePresenterInjector.injectAnalytics before returning it.
 */
package ixroza;

import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OutingPresenterFactory implements Factory {
  private final Provider<LocationTracker> outingProvider;

  public OutingPresenterFactory(Provider<LocationTracker> outingProvider) {
    this.outingProvider = outingProvider;
  }

  @Override
  public OutingPresenter get() {
    OutingPresenter instance = newInstance();
    // The provider is queried on each get call, so each presenter receives whatever instance the
    // provider yields at that moment.
    BasePresenterInjector.injectAnalytics(instance, outingProvider.get());
    return instance;
  }

  public static OutingPresenterFactory create(Provider<LocationTracker> outingProvider) {
    return new OutingPresenterFactory(outingProvider);
  }

  public static OutingPresenter newInstance() {
    return new OutingPresenter();
  }
}
