/*
 * Sets the package-private store and resources fields of an InfoItemsUseCase.
 * InfoItemsUseCaseFactory calls both right after constructing each instance.
 */
package info;

import com.jalmetix.zachranka.core.data.store.InfoRepository;

import app.resources.ResourceHelper;

public final class InfoItemsUseCaseInjector {
  public static void injectStore(InfoItemsUseCase instance, InfoRepository store) {
    instance.store = store;
  }

  public static void injectResources(InfoItemsUseCase instance, ResourceHelper resources) {
    instance.resources = resources;
  }
}
