/*
 * Assigns the presenter's package-private dependency fields directly, one field per method; a
 * later call overwrites the earlier value.
 */
package nextofkin;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.sync.AreaSyncManager;

public final class NextOfKinPresenterInjector {
  public static void injectUserStore(final NextOfKinPresenter instance,
      final UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectSyncManager(final NextOfKinPresenter instance,
      final AreaSyncManager syncManager) {
    instance.syncManager = syncManager;
  }
}
