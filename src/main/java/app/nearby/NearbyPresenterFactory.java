/*
 * Builds nearby presenters for dependency injection. The get method creates one with the
 * no-argument constructor, then sets analytics from a location tracker, a delegate, the search
 * loader and the location tracker field, pulling a fresh value from each provider. Two separate
 * providers supply location trackers, one for analytics and one for the field.
 */
package app.nearby;

import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import app.search.ProfileSearchLoader;
import javax.inject.Provider;
import telnorix.PsychosocialPresenterInjector;
import telnorix.TelnoRixGuidePresenter;

public final class NearbyPresenterFactory implements dagger.internal.Factory {
  private final Provider<LocationTracker> locationProvider;

  private final Provider<TelnoRixGuidePresenter> serviceProvider;

  private final Provider<ProfileSearchLoader> repositoryProvider;

  private final Provider<LocationTracker> trackerProvider;

  public NearbyPresenterFactory(Provider<LocationTracker> locationProvider,
      Provider<TelnoRixGuidePresenter> serviceProvider,
      Provider<ProfileSearchLoader> repositoryProvider, Provider<LocationTracker> trackerProvider) {
    this.locationProvider = locationProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static NearbyPresenterFactory create(Provider<LocationTracker> locationProvider,
      Provider<TelnoRixGuidePresenter> serviceProvider,
      Provider<ProfileSearchLoader> repositoryProvider,
      Provider<LocationTracker> trackerProvider) {
    return new NearbyPresenterFactory(locationProvider, serviceProvider, repositoryProvider, trackerProvider);
  }

  public static NearbyPresenter newPresenter() {
    return new NearbyPresenter();
  }

  @Override
  public NearbyPresenter get() {
    // Attach uses the tracker and the loader, so it needs the presenter returned by get, not a
    // bare newPresenter result.
    NearbyPresenter instance = newPresenter();
    BasePresenterInjector.injectAnalytics(instance, locationProvider.get());
    PsychosocialPresenterInjector.injectDelegate(instance, serviceProvider.get());
    NearbyPresenterInjector.injectRepository(instance, repositoryProvider.get());
    NearbyPresenterInjector.injectLocation(instance, trackerProvider.get());
    return instance;
  }
}
