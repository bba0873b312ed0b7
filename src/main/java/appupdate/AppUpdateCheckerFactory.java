package appupdate;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import storage.HawkStorage;
import intents.ExternalIntents;
import xh.c_2;

/**
 * Each get() builds a new AppUpdateChecker and calls every provider once.
 */
public final class AppUpdateCheckerFactory implements c_2 {
  private final bk.a_2<Context> contextProvider;

  private final bk.a_2<HawkStorage> storageProvider;

  private final bk.a_2<DeviceInfo> metadataStoreProvider;

  private final bk.a_2<ExternalIntents> settingsProvider;

  /**
   * This provider is separate from contextProvider. The first context only builds the update
   * manager, while this one is assigned to the context field used for crash reporting.
   */
  private final bk.a_2<Context> contextProvider2;

  public AppUpdateCheckerFactory(bk.a_2<Context> contextProvider,
      bk.a_2<HawkStorage> storageProvider, bk.a_2<DeviceInfo> metadataStoreProvider,
      bk.a_2<ExternalIntents> settingsProvider, bk.a_2<Context> contextProvider2) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.metadataStoreProvider = metadataStoreProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider2 = contextProvider2;
  }

  public static AppUpdateCheckerFactory create(bk.a_2<Context> contextProvider,
      bk.a_2<HawkStorage> storageProvider, bk.a_2<DeviceInfo> metadataStoreProvider,
      bk.a_2<ExternalIntents> settingsProvider, bk.a_2<Context> contextProvider2) {
    return new AppUpdateCheckerFactory(contextProvider, storageProvider, metadataStoreProvider, settingsProvider, contextProvider2);
  }

  public static AppUpdateChecker createChecker(Context context) {
    return new AppUpdateChecker(context);
  }

  @Override
  public AppUpdateChecker get() {
    AppUpdateChecker instance = createChecker(contextProvider.get());
    // The constructor sets no dependencies, so the checker is ready only after all four setters
    // below.
    AppUpdateCheckerInjector.setStorage(instance, storageProvider.get());
    AppUpdateCheckerInjector.setMetadataStore(instance, metadataStoreProvider.get());
    AppUpdateCheckerInjector.setSettings(instance, settingsProvider.get());
    AppUpdateCheckerInjector.setContext(instance, contextProvider2.get());
    return instance;
  }
}
