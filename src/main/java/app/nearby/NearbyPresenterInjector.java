/*
 * Sets the package-private search loader and location tracker fields of a nearby presenter, which
 * it reads when loading and refreshing.
 */
package app.nearby;

import app.location2.LocationTracker;
import app.search.ProfileSearchLoader;

public final class NearbyPresenterInjector {
  public static void injectLocation(NearbyPresenter instance, LocationTracker locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectRepository(NearbyPresenter instance,
      ProfileSearchLoader nearbyRepository) {
    instance.nearbyRepository = nearbyRepository;
  }
}
