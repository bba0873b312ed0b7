/*
 * Dagger factory that builds a fresh MaintenancePresenter on each get() call. It fills the
 * presenter's fields through BaseMaintenancePresenterInjector, using a ResourceHelper and a
 * MaintenanceConfig taken from the two held providers.
 */
package app.maintenance;

import com.jalmetix.zachranka.core.ui.maintenance.BaseMaintenancePresenterInjector;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenancePresenter;

import app.config.MaintenanceConfig;
import app.resources.ResourceHelper;

import dagger.internal.Factory;

public final class MaintenancePresenterProvider implements Factory<MaintenancePresenter> {
  private final javax.inject.Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Supplies the MaintenanceConfig that get() hands to injectPreferences.
   */
  private final javax.inject.Provider<MaintenanceConfig> presenterProvider;

  public MaintenancePresenterProvider(
      javax.inject.Provider<ResourceHelper> resourceHelperProvider,
      javax.inject.Provider<MaintenanceConfig> presenterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MaintenancePresenterProvider create(
      javax.inject.Provider<ResourceHelper> resourceHelperProvider,
      javax.inject.Provider<MaintenanceConfig> presenterProvider) {
    return new MaintenancePresenterProvider(resourceHelperProvider, presenterProvider);
  }

  /**
   * Returns a presenter with nothing injected, so any caller other than get() must inject
   * resources and preferences itself.
   */
  public static MaintenancePresenter newPresenter() {
    return new MaintenancePresenter();
  }

  @Override
  public MaintenancePresenter get() {
    // Each provider is queried once per get() call, and the presenter is fully injected before it
    // is returned.
    MaintenancePresenter instance = newPresenter();
    BaseMaintenancePresenterInjector.injectResources(instance, resourceHelperProvider.get());
    BaseMaintenancePresenterInjector.injectPreferences(instance, presenterProvider.get());
    return instance;
  }
}
