/*
 * Assembles DrameTecUpdateTask objects for injection. Each get() makes a bare task, then fills six
 * fields through DrameTecUpdateInjector, one provider call per field. The providers are kept from
 * construction and queried again on every get(). The task comes back without a request, and
 * withRequest must supply one before it runs.
 */
package drametec;

import dagger.internal.Factory;
import javax.inject.Provider;

import api.ApiServiceFactory;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

/**
 * Builds a new DrameTecUpdateTask on each get() and fills its six fields from providers.
 */
public final class DrameTecUpdateFactory implements Factory {
  private final Provider<ApiServiceFactory> accountApiProvider;

  private final Provider<ResultBodyTransformer> sessionStoreProvider;

  private final Provider<NetworkResponseTransformer> schedulerProvider;

  private final Provider<AuthErrorTransformer> errorHandlerProvider;

  private final Provider<AuthManager> tokenStoreProvider;

  private final Provider<UserStore> preferencesProvider;

  /**
   * Stores the providers only; none is called until get().
   */
  public DrameTecUpdateFactory(Provider<ApiServiceFactory> accountApiProvider,
      Provider<ResultBodyTransformer> sessionStoreProvider,
      Provider<NetworkResponseTransformer> schedulerProvider,
      Provider<AuthErrorTransformer> errorHandlerProvider,
      Provider<AuthManager> tokenStoreProvider, Provider<UserStore> preferencesProvider) {
    this.accountApiProvider = accountApiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Same as the constructor, with the same argument order; the parameter types all differ, so a
   * swap will not compile.
   */
  public static DrameTecUpdateFactory create(
      Provider<ApiServiceFactory> accountApiProvider,
      Provider<ResultBodyTransformer> sessionStoreProvider,
      Provider<NetworkResponseTransformer> schedulerProvider,
      Provider<AuthErrorTransformer> errorHandlerProvider,
      Provider<AuthManager> tokenStoreProvider, Provider<UserStore> preferencesProvider) {
    return new DrameTecUpdateFactory(accountApiProvider, sessionStoreProvider, schedulerProvider, errorHandlerProvider, tokenStoreProvider, preferencesProvider);
  }

  /**
   * Leaves all six injected fields null; only get() or the injector fills them.
   */
  public static DrameTecUpdateTask newInstance() {
    return new DrameTecUpdateTask();
  }

  @Override
  public DrameTecUpdateTask get() {
    // Fields are written in a fixed order and the task is returned after all six are set, so a
    // throwing provider hands the caller no task.
    DrameTecUpdateTask instance = newInstance();
    DrameTecUpdateInjector.setAccountApi(instance, accountApiProvider.get());
    DrameTecUpdateInjector.setSessionStore(instance, sessionStoreProvider.get());
    DrameTecUpdateInjector.setScheduler(instance, schedulerProvider.get());
    DrameTecUpdateInjector.setErrorHandler(instance, errorHandlerProvider.get());
    DrameTecUpdateInjector.setTokenStore(instance, tokenStoreProvider.get());
    DrameTecUpdateInjector.setPreferences(instance, preferencesProvider.get());
    return instance;
  }
}
