/*
 * Builds OutingDeleteTask instances: the constructor and create keep six providers. get creates a
 * task through newInstance, then sets its API factory, user store, auth manager, response mapper,
 * scheduler and error handler fields through OutingDeleteTaskInjector, drawing one value from each
 * provider per call. The outing and session are not set here; callers supply them with
 * setOutingAndSession on the returned task.
 */
package outing;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.jalmetix.zachranka.core.data.store.UserStore;
import api.ApiServiceFactory;

public final class OutingDeleteTaskFactory implements Factory {
  private final Provider<ApiServiceFactory> apiProvider;

  private final Provider<UserStore> storeProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ResultBodyTransformer> responseMapperProvider;

  private final Provider<NetworkResponseTransformer> schedulerProvider;

  private final Provider<AuthErrorTransformer> errorHandlerProvider;

  /**
   * Parameter order matters to callers of create, which forwards its arguments to this constructor
   * in the same order.
   */
  public OutingDeleteTaskFactory(Provider<ApiServiceFactory> apiProvider,
      Provider<UserStore> storeProvider, Provider<AuthManager> authManagerProvider,
      Provider<ResultBodyTransformer> responseMapperProvider,
      Provider<NetworkResponseTransformer> schedulerProvider,
      Provider<AuthErrorTransformer> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.authManagerProvider = authManagerProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public OutingDeleteTask get() {
    // Injection order does not matter to the task, since each field is read only when
    // buildCompletable runs.
    OutingDeleteTask instance = newInstance();
    OutingDeleteTaskInjector.injectApi(instance, apiProvider.get());
    OutingDeleteTaskInjector.injectStore(instance, storeProvider.get());
    OutingDeleteTaskInjector.injectAuthManager(instance, authManagerProvider.get());
    OutingDeleteTaskInjector.injectResponseMapper(instance, responseMapperProvider.get());
    OutingDeleteTaskInjector.injectScheduler(instance, schedulerProvider.get());
    OutingDeleteTaskInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static OutingDeleteTaskFactory create(Provider<ApiServiceFactory> apiProvider,
      Provider<UserStore> storeProvider, Provider<AuthManager> authManagerProvider,
      Provider<ResultBodyTransformer> responseMapperProvider,
      Provider<NetworkResponseTransformer> schedulerProvider,
      Provider<AuthErrorTransformer> errorHandlerProvider) {
    return new OutingDeleteTaskFactory(apiProvider, storeProvider, authManagerProvider, responseMapperProvider, schedulerProvider, errorHandlerProvider);
  }

  /**
   * Returns a task with no dependencies set; using it directly requires injecting every field
   * first, or buildCompletable fails on the null authManager.
   */
  public static OutingDeleteTask newInstance() {
    return new OutingDeleteTask();
  }
}
