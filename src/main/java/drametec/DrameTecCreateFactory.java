/*
 * Assembles DrameTecCreateTask objects for injection. Each get() makes a bare task with its
 * no-argument constructor, then writes eight collaborators into it through the static setters of
 * DrameTecCreateInjector, one provider call per field. The providers are kept from construction
 * and asked again on every get(), so whether tasks share collaborators depends on each provider.
 * The returned task has no request yet, and createSingle reads that request.
 */
package drametec;

import dagger.internal.Factory;
import javax.inject.Provider;

import api.ApiServiceFactory;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AreaSyncManager;
import app.sync.AuthManager;

import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;

/**
 * Builds a new DrameTecCreateTask on each get() and fills its eight fields from providers.
 */
public final class DrameTecCreateFactory implements Factory {
  private final Provider<ApiServiceFactory> accountApiProvider;

  private final Provider<ResultBodyTransformer> sessionStoreProvider;

  private final Provider<NetworkResponseTransformer> schedulerProvider;

  private final Provider<AuthErrorTransformer> errorHandlerProvider;

  private final Provider<AuthManager> tokenStoreProvider;

  private final Provider<UserStore> preferencesProvider;

  private final Provider<StoreRefresher> userRepositoryProvider;

  private final Provider<AreaSyncManager> contactRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails does so inside
   * get(), not here.
   */
  public DrameTecCreateFactory(Provider<ApiServiceFactory> accountApiProvider,
      Provider<ResultBodyTransformer> sessionStoreProvider,
      Provider<NetworkResponseTransformer> schedulerProvider,
      Provider<AuthErrorTransformer> errorHandlerProvider,
      Provider<AuthManager> tokenStoreProvider, Provider<UserStore> preferencesProvider,
      Provider<StoreRefresher> userRepositoryProvider,
      Provider<AreaSyncManager> contactRepositoryProvider) {
    this.accountApiProvider = accountApiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  /**
   * Same as the constructor, with the same argument order. Each parameter has a distinct type, so
   * a swapped argument fails to compile.
   */
  public static DrameTecCreateFactory create(
      Provider<ApiServiceFactory> accountApiProvider,
      Provider<ResultBodyTransformer> sessionStoreProvider,
      Provider<NetworkResponseTransformer> schedulerProvider,
      Provider<AuthErrorTransformer> errorHandlerProvider,
      Provider<AuthManager> tokenStoreProvider, Provider<UserStore> preferencesProvider,
      Provider<StoreRefresher> userRepositoryProvider,
      Provider<AreaSyncManager> contactRepositoryProvider) {
    return new DrameTecCreateFactory(accountApiProvider, sessionStoreProvider, schedulerProvider, errorHandlerProvider, tokenStoreProvider, preferencesProvider, userRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * All eight injected fields start null here and stay null unless get() or the injector sets
   * them.
   */
  public static DrameTecCreateTask newInstance() {
    return new DrameTecCreateTask();
  }

  @Override
  public DrameTecCreateTask get() {
    // The task is returned only after all eight setters run, so if a provider throws, the caller
    // never receives a partly filled task.
    DrameTecCreateTask instance = newInstance();
    DrameTecCreateInjector.setAccountApi(instance, accountApiProvider.get());
    DrameTecCreateInjector.setSessionStore(instance, sessionStoreProvider.get());
    DrameTecCreateInjector.setScheduler(instance, schedulerProvider.get());
    DrameTecCreateInjector.setErrorHandler(instance, errorHandlerProvider.get());
    DrameTecCreateInjector.setTokenStore(instance, tokenStoreProvider.get());
    DrameTecCreateInjector.setPreferences(instance, preferencesProvider.get());
    DrameTecCreateInjector.setUserRepository(instance, userRepositoryProvider.get());
    DrameTecCreateInjector.setContactRepository(instance, contactRepositoryProvider.get());
    return instance;
  }
}
