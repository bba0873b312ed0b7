/*
 * Builds AlarmSettingsPresenter instances for injection. Each get calls the constructor with the
 * topic and start flag from their providers, then injects the resource helper into the field, so
 * every call returns a new, fully wired presenter.
 */
package app.alarm.settings;

import app.resources.ResourceHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

import explanation.ExplanationTopic;

public final class AlarmSettingsPresenterFactory implements Factory<AlarmSettingsPresenter> {
  private final Provider<ExplanationTopic> settingsProvider;

  private final Provider<Boolean> enabledProvider;

  private final Provider<ResourceHelper> resourcesProvider;

  public AlarmSettingsPresenterFactory(
      Provider<ExplanationTopic> settingsProvider,
      Provider<Boolean> enabledProvider,
      Provider<ResourceHelper> resourcesProvider) {
    this.settingsProvider = settingsProvider;
    this.enabledProvider = enabledProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AlarmSettingsPresenter get() {
    // The constructor runs first, and resources stays null until injectResources below.
    AlarmSettingsPresenter instance =
        newInstance(settingsProvider.get(), enabledProvider.get());
    AlarmSettingsPresenterInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static AlarmSettingsPresenterFactory create(
      Provider<ExplanationTopic> settingsProvider,
      Provider<Boolean> enabledProvider,
      Provider<ResourceHelper> resourcesProvider) {
    return new AlarmSettingsPresenterFactory(settingsProvider, enabledProvider, resourcesProvider);
  }

  /** Proxies {@link AlarmSettingsPresenter#AlarmSettingsPresenter(ExplanationTopic, boolean)}. */
  public static AlarmSettingsPresenter newInstance(
      ExplanationTopic settings, boolean enabledAtStart) {
    return new AlarmSettingsPresenter(settings, enabledAtStart);
  }
}
