/*
 * Static setters that write the package-private store, allowPast and settings fields of
 * ZalreLioAvalanchePresenter after construction; AvalanchePresenterFactory calls all three before
 * it returns an instance.
 */
package app.avalanche;

import app.storage.HawkStorage;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;

public final class AvalanchePresenterMembersInjector {
  public static void injectStore(ZalreLioAvalanchePresenter instance, AvalancheStore store) {
    instance.store = store;
  }

  public static void injectAllowPast(ZalreLioAvalanchePresenter instance, boolean allowPast) {
    instance.allowPast = allowPast;
  }

  public static void injectSettings(ZalreLioAvalanchePresenter instance, HawkStorage settings) {
    instance.settings = settings;
  }
}
