/*
 * Static setters for VerificationPresenter's package-private fields: notifier, fromRegister,
 * preferences and tokenStore. VerificationPresenterFactory calls them right after construction,
 * and the presenter later uses them without null checks.
 */
package ui.verification;

import app.sync.AreaSyncManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.storage.HawkStorage;

public final class VerificationFieldInjector {
  public static void injectNotifier(VerificationPresenter instance, AreaSyncManager notifier) {
    instance.notifier = notifier;
  }

  public static void injectFlag(VerificationPresenter instance, boolean flag) {
    instance.fromRegister = flag;
  }

  public static void injectPreferences(VerificationPresenter instance, HawkStorage preferences) {
    instance.preferences = preferences;
  }

  public static void injectStore(VerificationPresenter instance, UserStore store) {
    instance.tokenStore = store;
  }
}
