/*
 * Writes the package-private store field of AreaListPresenter.
 */
package app.outing2;

import com.jalmetix.zachranka.core.data.store.AreaRepository;

public final class AreaListPresenterInjector {
  public static void injectStore(AreaListPresenter instance, AreaRepository store) {
    instance.store = store;
  }
}
