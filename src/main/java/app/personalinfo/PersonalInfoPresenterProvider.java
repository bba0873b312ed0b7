/*
 * Dagger factory for PersonalInfoPresenter that holds eight providers. Each get() builds a new
 * presenter, takes one object from every provider and pushes it in through the injector classes.
 * The LocationTracker goes to BasePresenterInjector.injectAnalytics and the other seven go to
 * PersonalInfoPresenterInjector. Providers are queried only inside get(), never at construction.
 */
package app.personalinfo;

import dagger.internal.Factory;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.mvp.BasePresenterInjector;
import app.location2.LocationTracker;
import app.sync.AreaSyncManager;

import app.storage.HawkStorage;

import ui.profile.BirthYearOptionsLoader;
import ui.profile.HeightOptionsLoader;
import ui.profile.LanguageOptionsLoader;
import ui.profile.WeightOptionsLoader;

public final class PersonalInfoPresenterProvider implements Factory<PersonalInfoPresenter> {
  /**
   * Supplies the LocationTracker that get() passes to injectAnalytics.
   */
  private final javax.inject.Provider<LocationTracker> settingsProvider;

  private final javax.inject.Provider<UserStore> userStoreProvider;

  private final javax.inject.Provider<HawkStorage> preferencesProvider;

  private final javax.inject.Provider<AreaSyncManager> syncUseCaseProvider;

  private final javax.inject.Provider<LanguageOptionsLoader> languageLoaderProvider;

  private final javax.inject.Provider<BirthYearOptionsLoader> birthYearLoaderProvider;

  private final javax.inject.Provider<WeightOptionsLoader> weightLoaderProvider;

  private final javax.inject.Provider<HeightOptionsLoader> heightLoaderProvider;

  public PersonalInfoPresenterProvider(
      javax.inject.Provider<LocationTracker> settingsProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<HawkStorage> preferencesProvider,
      javax.inject.Provider<AreaSyncManager> syncUseCaseProvider,
      javax.inject.Provider<LanguageOptionsLoader> languageLoaderProvider,
      javax.inject.Provider<BirthYearOptionsLoader> birthYearLoaderProvider,
      javax.inject.Provider<WeightOptionsLoader> weightLoaderProvider,
      javax.inject.Provider<HeightOptionsLoader> heightLoaderProvider) {
    this.settingsProvider = settingsProvider;
    this.userStoreProvider = userStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.languageLoaderProvider = languageLoaderProvider;
    this.birthYearLoaderProvider = birthYearLoaderProvider;
    this.weightLoaderProvider = weightLoaderProvider;
    this.heightLoaderProvider = heightLoaderProvider;
  }

  /**
   * Static entry equivalent to the constructor, taking the providers in the same order.
   */
  public static PersonalInfoPresenterProvider create(
      javax.inject.Provider<LocationTracker> settingsProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<HawkStorage> preferencesProvider,
      javax.inject.Provider<AreaSyncManager> syncUseCaseProvider,
      javax.inject.Provider<LanguageOptionsLoader> languageLoaderProvider,
      javax.inject.Provider<BirthYearOptionsLoader> birthYearLoaderProvider,
      javax.inject.Provider<WeightOptionsLoader> weightLoaderProvider,
      javax.inject.Provider<HeightOptionsLoader> heightLoaderProvider) {
    return new PersonalInfoPresenterProvider(settingsProvider, userStoreProvider, preferencesProvider, syncUseCaseProvider, languageLoaderProvider, birthYearLoaderProvider, weightLoaderProvider, heightLoaderProvider);
  }

  /**
   * Builds a presenter whose injected fields are still null, so calling its bind, load or save
   * methods before injection fails on those fields.
   */
  public static PersonalInfoPresenter newPresenter() {
    return new PersonalInfoPresenter();
  }

  @Override
  public PersonalInfoPresenter get() {
    // A new presenter is built per call, so two get() calls never share a presenter, even when the
    // providers return shared dependencies.
    PersonalInfoPresenter instance = newPresenter();
    // Each provider's get() is called once per presenter; whether that yields a new or a shared
    // object depends on the provider's own scope.
    BasePresenterInjector.injectAnalytics(instance, settingsProvider.get());
    // All field injections happen before the instance is returned, so callers receive a presenter
    // ready for bindView.
    PersonalInfoPresenterInjector.injectUserStore(instance, userStoreProvider.get());
    PersonalInfoPresenterInjector.injectPreferences(instance, preferencesProvider.get());
    PersonalInfoPresenterInjector.injectSyncUseCase(instance, syncUseCaseProvider.get());
    PersonalInfoPresenterInjector.injectLanguageLoader(instance, languageLoaderProvider.get());
    PersonalInfoPresenterInjector.injectBirthYearLoader(instance, birthYearLoaderProvider.get());
    PersonalInfoPresenterInjector.injectWeightLoader(instance, weightLoaderProvider.get());
    PersonalInfoPresenterInjector.injectHeightLoader(instance, heightLoaderProvider.get());
    return instance;
  }
}
