/*
 * Builds item presenters for dependency injection. Each get call pulls a fresh value from every
 * provider, constructs the presenter from a store, an id string and a region, then sets its
 * analytics and its store field. The static create and newPresenter methods expose the same steps
 * without an existing factory instance.
 */
package app.item;

import app.deeplink.AppRegion;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import javax.inject.Provider;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

public final class ItemPresenterFactory implements dagger.internal.Factory {
  private final Provider<NotificationStore> storeProvider;

  private final Provider<String> stringProvider;

  private final Provider<AppRegion> optionsProvider;

  private final Provider<LocationTracker> locationProvider;

  private final Provider<NotificationStore> otherStoreProvider;

  public ItemPresenterFactory(Provider<NotificationStore> storeProvider,
      Provider<String> stringProvider, Provider<AppRegion> optionsProvider,
      Provider<LocationTracker> locationProvider,
      Provider<NotificationStore> otherStoreProvider) {
    this.storeProvider = storeProvider;
    this.stringProvider = stringProvider;
    this.optionsProvider = optionsProvider;
    this.locationProvider = locationProvider;
    this.otherStoreProvider = otherStoreProvider;
  }

  public static ItemPresenterFactory create(Provider<NotificationStore> storeProvider,
      Provider<String> stringProvider, Provider<AppRegion> optionsProvider,
      Provider<LocationTracker> locationProvider,
      Provider<NotificationStore> otherStoreProvider) {
    return new ItemPresenterFactory(storeProvider, stringProvider, optionsProvider, locationProvider, otherStoreProvider);
  }

  public static ItemPresenter newPresenter(NotificationStore store, String itemId,
      AppRegion region) {
    return new ItemPresenter(store, itemId, region);
  }

  @Override
  public ItemPresenter get() {
    ItemPresenter instance = newPresenter(storeProvider.get(), stringProvider.get(), optionsProvider.get());
    // Field injection runs after construction, so the constructor cannot rely on the store field
    // and works only from its own arguments.
    BasePresenterInjector.injectAnalytics(instance, locationProvider.get());
    // This store and the one passed to the constructor come from separate providers and need not
    // be the same object.
    ItemPresenterInjector.injectStore(instance, otherStoreProvider.get());
    return instance;
  }
}
