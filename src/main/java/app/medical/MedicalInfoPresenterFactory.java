package app.medical;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.conditions.UserConditionsLoader;

import app.location2.LocationTracker;

import app.mvp.BasePresenterInjector;

import app.sync.AreaSyncManager;

import factories.InstanceFactory;

import providers.ValueProvider;

import storage.HawkStorage;

/**
 * Builds a new presenter on each get() and fills every field from the providers at that moment.
 */
public final class MedicalInfoPresenterFactory
    implements InstanceFactory {
  /**
   * Holds the LocationTracker that goes to BasePresenterInjector.injectAnalytics, not to a
   * MedicalInfoInjector setter.
   */
  private final ValueProvider<LocationTracker> appSettings;

  private final ValueProvider<UserStore> store;

  private final ValueProvider<UserConditionsLoader> repo;

  private final ValueProvider<AreaSyncManager> eventBus;

  private final ValueProvider<HawkStorage> preferences;

  public MedicalInfoPresenterFactory(ValueProvider<LocationTracker> appSettings,
      ValueProvider<UserStore> store, ValueProvider<UserConditionsLoader> repo,
      ValueProvider<AreaSyncManager> eventBus, ValueProvider<HawkStorage> preferences) {
    this.appSettings = appSettings;
    this.store = store;
    this.repo = repo;
    this.eventBus = eventBus;
    this.preferences = preferences;
  }

  public static MedicalInfoPresenterFactory create(ValueProvider<LocationTracker> appSettings,
      ValueProvider<UserStore> store, ValueProvider<UserConditionsLoader> repo,
      ValueProvider<AreaSyncManager> eventBus, ValueProvider<HawkStorage> preferences) {
    return new MedicalInfoPresenterFactory(appSettings, store, repo, eventBus, preferences);
  }

  /**
   * Returns a presenter with no fields set. Only get() injects them.
   */
  public static MedicalInfoPresenter newPresenter() {
    return new MedicalInfoPresenter();
  }

  @Override
  public MedicalInfoPresenter get() {
    MedicalInfoPresenter instance = newPresenter();
    // Base-class injection runs first. All fields are assigned before the instance is returned.
    BasePresenterInjector.injectAnalytics(instance, appSettings.get());
    MedicalInfoInjector.setStore(instance, store.get());
    MedicalInfoInjector.setRepo(instance, repo.get());
    MedicalInfoInjector.setEventBus(instance, eventBus.get());
    MedicalInfoInjector.setPreferences(instance, preferences.get());
    return instance;
  }
}
