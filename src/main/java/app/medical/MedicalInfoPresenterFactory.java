/*
 * Builds a MedicalInfoPresenter with its no-argument constructor and then fills its fields from
 * five providers. The analytics value goes through BasePresenterInjector, and the store, loader,
 * sync manager and preferences go through MedicalInfoInjector, one setter each. Each get() call
 * pulls new values from every provider and returns a separate presenter. Because the fields are
 * assigned only after construction, a presenter made through newPresenter alone has every injected
 * field null, and calling attach on it fails when it reads the store.
 */
package app.medical;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.conditions.UserConditionsLoader;

import app.location2.LocationTracker;

import app.mvp.BasePresenterInjector;

import app.sync.AreaSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.storage.HawkStorage;

public final class MedicalInfoPresenterFactory
    implements Factory {
  /**
   * Despite its name, this provider's LocationTracker is passed to
   * BasePresenterInjector.injectAnalytics.
   */
  private final Provider<LocationTracker> appSettings;

  private final Provider<UserStore> store;

  private final Provider<UserConditionsLoader> repo;

  private final Provider<AreaSyncManager> eventBus;

  private final Provider<HawkStorage> preferences;

  public MedicalInfoPresenterFactory(Provider<LocationTracker> appSettings,
      Provider<UserStore> store, Provider<UserConditionsLoader> repo,
      Provider<AreaSyncManager> eventBus, Provider<HawkStorage> preferences) {
    this.appSettings = appSettings;
    this.store = store;
    this.repo = repo;
    this.eventBus = eventBus;
    this.preferences = preferences;
  }

  public static MedicalInfoPresenterFactory create(Provider<LocationTracker> appSettings,
      Provider<UserStore> store, Provider<UserConditionsLoader> repo,
      Provider<AreaSyncManager> eventBus, Provider<HawkStorage> preferences) {
    return new MedicalInfoPresenterFactory(appSettings, store, repo, eventBus, preferences);
  }

  public static MedicalInfoPresenter newPresenter() {
    return new MedicalInfoPresenter();
  }

  @Override
  public MedicalInfoPresenter get() {
    MedicalInfoPresenter instance = newPresenter();
    BasePresenterInjector.injectAnalytics(instance, appSettings.get());
    MedicalInfoInjector.setStore(instance, store.get());
    MedicalInfoInjector.setRepo(instance, repo.get());
    MedicalInfoInjector.setEventBus(instance, eventBus.get());
    MedicalInfoInjector.setPreferences(instance, preferences.get());
    return instance;
  }
}
