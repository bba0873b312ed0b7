/*
 * Static setters that assign MedicalInfoPresenter's package-visible injected fields one at a time.
 * MedicalInfoPresenterFactory.get calls all four before returning the presenter, so a presenter
 * built there has every field set before attach.
 */
package app.medical;

import app.conditions.UserConditionsLoader;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.storage.HawkStorage;

import app.sync.AreaSyncManager;

/**
 * Assigns the injected fields of {@link MedicalInfoPresenter}.
 */
public final class MedicalInfoInjector {
  public static void setRepo(MedicalInfoPresenter instance, UserConditionsLoader repo) {
    instance.repo = repo;
  }

  public static void setEventBus(MedicalInfoPresenter instance, AreaSyncManager eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setPreferences(MedicalInfoPresenter instance, HawkStorage preferences) {
    instance.preferences = preferences;
  }

  public static void setStore(MedicalInfoPresenter instance, UserStore store) {
    instance.store = store;
  }
}
