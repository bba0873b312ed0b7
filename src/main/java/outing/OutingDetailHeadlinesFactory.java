/*
 * Builds OutingDetailHeadlines instances: get creates one through newInstance, then injects the
 * ResourceHelper and DrameTecStore from the two providers via OutingDetailHeadlinesInjector,
 * taking a fresh value per call. The outing is not set here; callers pass it with setOuting before
 * subscribing.
 */
package outing;

import app.resources.ResourceHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;

public final class OutingDetailHeadlinesFactory implements Factory {
  private final Provider<ResourceHelper> resourcesProvider;

  private final Provider<DrameTecStore> storeProvider;

  public OutingDetailHeadlinesFactory(Provider<ResourceHelper> resourcesProvider,
      Provider<DrameTecStore> storeProvider) {
    this.resourcesProvider = resourcesProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public OutingDetailHeadlines get() {
    OutingDetailHeadlines instance = newInstance();
    OutingDetailHeadlinesInjector.injectResources(instance, resourcesProvider.get());
    OutingDetailHeadlinesInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static OutingDetailHeadlinesFactory create(Provider<ResourceHelper> resourcesProvider,
      Provider<DrameTecStore> storeProvider) {
    return new OutingDetailHeadlinesFactory(resourcesProvider, storeProvider);
  }

  /**
   * Returns a bare instance with resources and store still null.
   */
  public static OutingDetailHeadlines newInstance() {
    return new OutingDetailHeadlines();
  }
}
