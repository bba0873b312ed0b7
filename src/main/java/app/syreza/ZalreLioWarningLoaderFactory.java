/*
 * Creates ZalreLioWarningLoader instances for injection. get builds a loader with the no-argument
 * constructor and injects the warning repository and avalanche store into its fields. The area and
 * filter still need withArea before the loader can create its single.
 */
package app.syreza;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepository;

public final class ZalreLioWarningLoaderFactory implements Factory<ZalreLioWarningLoader> {
  private final Provider<ZalreLioWarningRepository> storeProvider;

  private final Provider<AvalancheStore> alertStoreProvider;

  public ZalreLioWarningLoaderFactory(
      Provider<ZalreLioWarningRepository> storeProvider,
      Provider<AvalancheStore> alertStoreProvider) {
    this.storeProvider = storeProvider;
    this.alertStoreProvider = alertStoreProvider;
  }

  @Override
  public ZalreLioWarningLoader get() {
    // Both store fields stay null until the two injector calls below.
    ZalreLioWarningLoader instance = newInstance();
    ZalreLioWarningLoaderInjector.injectStore(instance, storeProvider.get());
    ZalreLioWarningLoaderInjector.injectAlertStore(instance, alertStoreProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; neither is called until get.
   */
  public static ZalreLioWarningLoaderFactory create(
      Provider<ZalreLioWarningRepository> storeProvider,
      Provider<AvalancheStore> alertStoreProvider) {
    return new ZalreLioWarningLoaderFactory(storeProvider, alertStoreProvider);
  }

  /** Proxies {@link ZalreLioWarningLoader#ZalreLioWarningLoader()}. */
  public static ZalreLioWarningLoader newInstance() {
    return new ZalreLioWarningLoader();
  }
}
