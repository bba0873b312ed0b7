/*
 * Dagger factory that builds a VerificationPresenter with the no-argument constructor. It then
 * sets preferences, tokenStore, notifier and fromRegister through VerificationFieldInjector,
 * taking one value from each provider per get call.
 */
package ui.verification;

import app.sync.AreaSyncManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.storage.HawkStorage;

public final class VerificationPresenterFactory implements Factory<VerificationPresenter> {
  private final Provider<HawkStorage> preferencesProvider;

  private final Provider<UserStore> storeProvider;

  private final Provider<AreaSyncManager> notifierProvider;

  private final Provider<Boolean> flagProvider;

  public VerificationPresenterFactory(Provider<HawkStorage> preferencesProvider,
      Provider<UserStore> storeProvider, Provider<AreaSyncManager> notifierProvider,
      Provider<Boolean> flagProvider) {
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
    this.notifierProvider = notifierProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public VerificationPresenter get() {
    // These fields are null until the injector calls below: attach reads preferences, and onStart
    // reads tokenStore and notifier.
    VerificationPresenter instance = newInstance();
    VerificationFieldInjector.injectPreferences(instance, preferencesProvider.get());
    VerificationFieldInjector.injectStore(instance, storeProvider.get());
    VerificationFieldInjector.injectNotifier(instance, notifierProvider.get());
    // The Boolean is unboxed into the primitive field, so a null from flagProvider throws
    // NullPointerException.
    VerificationFieldInjector.injectFlag(instance, flagProvider.get());
    return instance;
  }

  public static VerificationPresenterFactory create(Provider<HawkStorage> preferencesProvider,
      Provider<UserStore> storeProvider, Provider<AreaSyncManager> notifierProvider,
      Provider<Boolean> flagProvider) {
    return new VerificationPresenterFactory(preferencesProvider, storeProvider, notifierProvider, flagProvider);
  }

  public static VerificationPresenter newInstance() {
    return new VerificationPresenter();
  }
}
