/*
 * Builds AppUpdateChecker instances for Dagger. get constructs the checker from one Context, then
 * fills the four protected BaseUpdateChecker fields through AppUpdateCheckerInjector.
 */
package appupdate;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import app.storage.HawkStorage;
import app.intent.ExternalIntents;
import dagger.internal.Factory;

public final class AppUpdateCheckerFactory implements Factory {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<HawkStorage> storageProvider;

  private final javax.inject.Provider<DeviceInfo> metadataStoreProvider;

  private final javax.inject.Provider<ExternalIntents> settingsProvider;

  /**
   * This second Context goes into the base class context field used for crash reporting. The one
   * from contextProvider feeds the constructor that creates the AppUpdateManager.
   */
  private final javax.inject.Provider<Context> contextProvider2;

  public AppUpdateCheckerFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<HawkStorage> storageProvider, javax.inject.Provider<DeviceInfo> metadataStoreProvider,
      javax.inject.Provider<ExternalIntents> settingsProvider, javax.inject.Provider<Context> contextProvider2) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.metadataStoreProvider = metadataStoreProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider2 = contextProvider2;
  }

  public static AppUpdateCheckerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<HawkStorage> storageProvider, javax.inject.Provider<DeviceInfo> metadataStoreProvider,
      javax.inject.Provider<ExternalIntents> settingsProvider, javax.inject.Provider<Context> contextProvider2) {
    return new AppUpdateCheckerFactory(contextProvider, storageProvider, metadataStoreProvider, settingsProvider, contextProvider2);
  }

  /**
   * Returns a checker with only its update manager set; storage, metadataStore, settings and
   * context stay null until the injector fills them.
   */
  public static AppUpdateChecker createChecker(Context context) {
    return new AppUpdateChecker(context);
  }

  @Override
  public AppUpdateChecker get() {
    // Construction must come first because the setters write into this instance. Base methods
    // dereference storage and metadataStore, so the checker is usable only after all four setters
    // run. Each call builds a new checker.
    AppUpdateChecker instance = createChecker(contextProvider.get());
    AppUpdateCheckerInjector.setStorage(instance, storageProvider.get());
    AppUpdateCheckerInjector.setMetadataStore(instance, metadataStoreProvider.get());
    AppUpdateCheckerInjector.setSettings(instance, settingsProvider.get());
    AppUpdateCheckerInjector.setContext(instance, contextProvider2.get());
    return instance;
  }
}
