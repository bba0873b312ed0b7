/*
 * Static setters that OutingDetailHeadlinesFactory uses to assign the resources and store fields
 * of OutingDetailHeadlines as given.
 */
package outing;

import app.resources.ResourceHelper;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;

public final class OutingDetailHeadlinesInjector {
  public static void injectResources(OutingDetailHeadlines instance, ResourceHelper resources) {
    instance.resources = resources;
  }

  public static void injectStore(OutingDetailHeadlines instance, DrameTecStore store) {
    instance.store = store;
  }
}
