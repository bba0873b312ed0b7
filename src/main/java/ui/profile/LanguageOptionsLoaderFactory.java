/*
 * Dagger factory that creates a LanguageOptionsLoader with its empty constructor and then fills
 * all three of its fields from the providers, in this order: preferences, then store, then
 * context. createObservable needs store, and the list-building path needs context for names and
 * crash reporting, so a loader taken from newInstance alone has neither set. create wraps the
 * three providers in a new factory, and each get() returns a new loader with fresh values from
 * each provider.
 */
package ui.profile;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.resources.ResourceHelper;

public final class LanguageOptionsLoaderFactory implements Factory<LanguageOptionsLoader> {
  private final Provider<ResourceHelper> preferencesProvider;

  private final Provider<UserStore> storeProvider;

  private final Provider<Context> contextProvider;

  public LanguageOptionsLoaderFactory(Provider<ResourceHelper> preferencesProvider,
      Provider<UserStore> storeProvider, Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageOptionsLoader get() {
    LanguageOptionsLoader instance = newInstance();
    LanguageOptionsLoaderInjector.injectPreferences(instance, preferencesProvider.get());
    LanguageOptionsLoaderInjector.injectStore(instance, storeProvider.get());
    LanguageOptionsLoaderInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LanguageOptionsLoaderFactory create(
      Provider<ResourceHelper> preferencesProvider, Provider<UserStore> storeProvider,
      Provider<Context> contextProvider) {
    return new LanguageOptionsLoaderFactory(preferencesProvider, storeProvider, contextProvider);
  }

  public static LanguageOptionsLoader newInstance() {
    return new LanguageOptionsLoader();
  }
}
