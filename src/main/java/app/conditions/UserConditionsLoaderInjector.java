/*
 * Writes the user store into the loader's package-private field, which is why this class sits in
 * the loader's package.
 */
package app.conditions;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class UserConditionsLoaderInjector {
  public static void injectUserStore(UserConditionsLoader instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
