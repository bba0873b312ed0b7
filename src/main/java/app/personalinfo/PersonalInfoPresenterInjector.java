/*
 * Static setters that assign each dependency straight into PersonalInfoPresenter's package-private
 * fields; PersonalInfoPresenterProvider.get() calls all seven on each new presenter. None of them
 * checks for null.
 */
package app.personalinfo;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.sync.AreaSyncManager;

import app.storage.HawkStorage;

import ui.profile.BirthYearOptionsLoader;
import ui.profile.HeightOptionsLoader;
import ui.profile.LanguageOptionsLoader;
import ui.profile.WeightOptionsLoader;

public final class PersonalInfoPresenterInjector {
  public static void injectBirthYearLoader(PersonalInfoPresenter instance,
      BirthYearOptionsLoader birthYearLoader) {
    instance.birthYearLoader = birthYearLoader;
  }

  public static void injectHeightLoader(PersonalInfoPresenter instance,
      HeightOptionsLoader heightLoader) {
    instance.heightLoader = heightLoader;
  }

  public static void injectLanguageLoader(PersonalInfoPresenter instance,
      LanguageOptionsLoader languageLoader) {
    instance.languageLoader = languageLoader;
  }

  public static void injectWeightLoader(PersonalInfoPresenter instance,
      WeightOptionsLoader weightLoader) {
    instance.weightLoader = weightLoader;
  }

  public static void injectSyncUseCase(PersonalInfoPresenter instance,
      AreaSyncManager syncUseCase) {
    instance.syncUseCase = syncUseCase;
  }

  /**
   * Sets the HawkStorage that bindView, setEmailPublic and isEmailChanged use for the stored
   * email-public value.
   */
  public static void injectPreferences(PersonalInfoPresenter instance,
      HawkStorage preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  /**
   * Sets the UserStore that most presenter methods read, so it must be injected before bindView or
   * any load method.
   */
  public static void injectUserStore(PersonalInfoPresenter instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
