/*
 * Sets the item presenter's package-private store field, which attach uses for saving.
 */
package app.item;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

public final class ItemPresenterInjector {
  public static void injectStore(ItemPresenter instance, NotificationStore store) {
    instance.store = store;
  }
}
