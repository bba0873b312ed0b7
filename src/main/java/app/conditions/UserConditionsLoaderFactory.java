/*
 * Builds UserConditionsLoader instances for dependency injection: get() creates a loader with the
 * no-argument constructor and then sets its userStore through UserConditionsLoaderInjector from
 * the held provider. Each get() call returns a new loader.
 */
package app.conditions;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class UserConditionsLoaderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<UserStore> userStoreProvider;

  public UserConditionsLoaderFactory(javax.inject.Provider<UserStore> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  public static UserConditionsLoaderFactory create(javax.inject.Provider<UserStore> userStoreProvider) {
    return new UserConditionsLoaderFactory(userStoreProvider);
  }

  public static UserConditionsLoader createLoader() {
    return new UserConditionsLoader();
  }

  @Override
  public UserConditionsLoader get() {
    UserConditionsLoader instance = createLoader();
    UserConditionsLoaderInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }
}
