/*
 * Builds a new presenter on each get and fills its dependencies by field injection after
 * construction. The location tracker goes into the analytics fields through the shared base
 * presenter injector, and the user store goes in through the next-of-kin injector.
 */
package nextofkin;

import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class NextOfKinPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<LocationTracker> locationTrackerProvider;

  private final javax.inject.Provider<UserStore> userStoreProvider;

  public NextOfKinPresenterFactory(final javax.inject.Provider<LocationTracker> locationTrackerProvider,
      final javax.inject.Provider<UserStore> userStoreProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public NextOfKinPresenter get() {
    // The presenter has only a no-argument constructor, so newInstance alone returns one with no
    // user store set.
    final NextOfKinPresenter instance = newInstance();
    BasePresenterInjector.injectAnalytics(instance, locationTrackerProvider.get());
    NextOfKinPresenterInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  public static NextOfKinPresenterFactory create(
      final javax.inject.Provider<LocationTracker> locationTrackerProvider,
      final javax.inject.Provider<UserStore> userStoreProvider) {
    return new NextOfKinPresenterFactory(locationTrackerProvider, userStoreProvider);
  }

  public static NextOfKinPresenter newInstance() {
    return new NextOfKinPresenter();
  }
}
