/*
 * Sets a ListLoader's package-private store field, which only same-package code can reach.
 */
package ui.list;

import com.jalmetix.zachranka.core.data.store.OutingRepository;

public final class ListLoaderInjector {
  public static void injectStore(ListLoader instance, OutingRepository store) {
    instance.store = store;
  }
}
