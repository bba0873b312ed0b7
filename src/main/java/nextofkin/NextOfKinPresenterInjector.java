package nextofkin;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class NextOfKinPresenterInjector {
  /**
   * Sets the package-private userStore. Must run before bindView or onContactClick.
   */
  public static void injectUserStore(final NextOfKinPresenter instance,
      final UserStore userStore) {
    instance.userStore = userStore;
  }
}
