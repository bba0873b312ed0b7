/*
 * Sets the loader's package-private store field, which createObservable reads.
 */
package ui.profile;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class HeightOptionsLoaderInjector {
  public static void injectStore(HeightOptionsLoader instance, UserStore store) {
    instance.store = store;
  }
}
