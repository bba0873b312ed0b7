package alerts;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

public final class RecentAlertsFactory implements xh.c_2 {
  private final bk.a_2<NotificationStore> storeProvider;

  public RecentAlertsFactory(bk.a_2<NotificationStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static RecentAlertsFactory create(bk.a_2<NotificationStore> storeProvider) {
    return new RecentAlertsFactory(storeProvider);
  }

  @Override
  public RecentAlertsLoader get() {
    RecentAlertsLoader instance = createAlerts();
    RecentAlertsInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static RecentAlertsLoader createAlerts() {
    return new RecentAlertsLoader();
  }
}
