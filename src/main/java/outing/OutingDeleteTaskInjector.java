/*
 * Static setters that OutingDeleteTaskFactory uses to fill OutingDeleteTask's package-private
 * dependency fields, one field per method, each assigning its argument as given with no null
 * check. The names follow the fields they set: api, store, authManager, responseMapper, scheduler
 * and errorHandler, which buildCompletable or deleteOutingRequest reads when the delete runs.
 */
package outing;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;
import com.jalmetix.zachranka.core.data.store.UserStore;
import api.ApiServiceFactory;

public final class OutingDeleteTaskInjector {
  public static void injectApi(OutingDeleteTask instance, ApiServiceFactory api) {
    instance.api = api;
  }

  public static void injectStore(OutingDeleteTask instance, UserStore store) {
    instance.store = store;
  }

  public static void injectAuthManager(OutingDeleteTask instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectResponseMapper(OutingDeleteTask instance,
      ResultBodyTransformer responseMapper) {
    instance.responseMapper = responseMapper;
  }

  public static void injectScheduler(OutingDeleteTask instance,
      NetworkResponseTransformer scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectErrorHandler(OutingDeleteTask instance,
      AuthErrorTransformer errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
