package app.item;

import app.deeplink.AppRegion;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import bk.a_2;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

public final class ItemPresenterFactory implements xh.c_2 {
  private final a_2<NotificationStore> storeProvider;

  /**
   * Supplies the notification id passed to the presenter constructor.
   */
  private final a_2<String> stringProvider;

  private final a_2<AppRegion> optionsProvider;

  private final a_2<LocationTracker> locationProvider;

  /**
   * This is separate from storeProvider. The constructor receives one store and the field gets
   * this one, and they may differ.
   */
  private final a_2<NotificationStore> otherStoreProvider;

  public ItemPresenterFactory(a_2<NotificationStore> storeProvider,
      a_2<String> stringProvider, a_2<AppRegion> optionsProvider,
      a_2<LocationTracker> locationProvider,
      a_2<NotificationStore> otherStoreProvider) {
    this.storeProvider = storeProvider;
    this.stringProvider = stringProvider;
    this.optionsProvider = optionsProvider;
    this.locationProvider = locationProvider;
    this.otherStoreProvider = otherStoreProvider;
  }

  public static ItemPresenterFactory create(a_2<NotificationStore> storeProvider,
      a_2<String> stringProvider, a_2<AppRegion> optionsProvider,
      a_2<LocationTracker> locationProvider,
      a_2<NotificationStore> otherStoreProvider) {
    return new ItemPresenterFactory(storeProvider, stringProvider, optionsProvider, locationProvider, otherStoreProvider);
  }

  public static ItemPresenter newPresenter(NotificationStore store, String itemId,
      AppRegion region) {
    return new ItemPresenter(store, itemId, region);
  }

  /**
   * Builds the presenter, then field-injects it. The store field is set only after the constructor
   * has run, so the constructor must not read it.
   */
  @Override
  public ItemPresenter get() {
    ItemPresenter instance = newPresenter(storeProvider.get(), stringProvider.get(), optionsProvider.get());
    BasePresenterInjector.injectAnalytics(instance, locationProvider.get());
    ItemPresenterInjector.injectStore(instance, otherStoreProvider.get());
    return instance;
  }
}
