/*
 * Static setters that each write one collaborator into a package-private field of a
 * DrameTecUpdateTask, called six times from DrameTecUpdateFactory.get. Nothing is checked: a null
 * is stored and fails only when updateAfterAuth uses it.
 */
package drametec;

import api.ApiServiceFactory;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class DrameTecUpdateInjector {
  /**
   * Works because it shares the task's package; a later call replaces the earlier value.
   */
  public static void setTokenStore(DrameTecUpdateTask instance, AuthManager tokenStore) {
    instance.tokenStore = tokenStore;
  }

  public static void setErrorHandler(DrameTecUpdateTask instance,
      AuthErrorTransformer errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setAccountApi(DrameTecUpdateTask instance, ApiServiceFactory accountApi) {
    instance.accountApi = accountApi;
  }

  public static void setScheduler(DrameTecUpdateTask instance,
      NetworkResponseTransformer scheduler) {
    instance.scheduler = scheduler;
  }

  public static void setSessionStore(DrameTecUpdateTask instance,
      ResultBodyTransformer sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void setPreferences(DrameTecUpdateTask instance, UserStore preferences) {
    instance.preferences = preferences;
  }
}
