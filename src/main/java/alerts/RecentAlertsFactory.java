/*
 * Creates RecentAlertsLoader instances for the injection framework. get() builds a loader with its
 * no-argument constructor and then assigns the store through RecentAlertsInjector, so the loader
 * has its store before it is returned.
 */
package alerts;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

public final class RecentAlertsFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<NotificationStore> storeProvider;

  public RecentAlertsFactory(javax.inject.Provider<NotificationStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static RecentAlertsFactory create(javax.inject.Provider<NotificationStore> storeProvider) {
    return new RecentAlertsFactory(storeProvider);
  }

  @Override
  public RecentAlertsLoader get() {
    RecentAlertsLoader instance = createAlerts();
    // The store provider is queried on every get() call.
    RecentAlertsInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static RecentAlertsLoader createAlerts() {
    return new RecentAlertsLoader();
  }
}
