/*
 * Static setters, each writing one collaborator into a package-private field of a
 * DrameTecCreateTask; DrameTecCreateFactory.get calls all eight on every new task. They make no
 * checks. A null argument is stored as is and fails only later, when createSingle uses that field.
 */
package drametec;

import api.ApiServiceFactory;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AreaSyncManager;
import app.sync.AuthManager;

import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;

public final class DrameTecCreateInjector {
  /**
   * The direct field write compiles because this class is in the task's package. Calling a setter
   * twice overwrites the earlier value.
   */
  public static void setContactRepository(DrameTecCreateTask instance,
      AreaSyncManager contactRepository) {
    instance.contactRepository = contactRepository;
  }

  public static void setTokenStore(DrameTecCreateTask instance, AuthManager tokenStore) {
    instance.tokenStore = tokenStore;
  }

  public static void setErrorHandler(DrameTecCreateTask instance,
      AuthErrorTransformer errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setUserRepository(DrameTecCreateTask instance,
      StoreRefresher userRepository) {
    instance.userRepository = userRepository;
  }

  public static void setAccountApi(DrameTecCreateTask instance,
      ApiServiceFactory accountApi) {
    instance.accountApi = accountApi;
  }

  public static void setScheduler(DrameTecCreateTask instance,
      NetworkResponseTransformer scheduler) {
    instance.scheduler = scheduler;
  }

  public static void setSessionStore(DrameTecCreateTask instance,
      ResultBodyTransformer sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void setPreferences(DrameTecCreateTask instance, UserStore preferences) {
    instance.preferences = preferences;
  }
}
