/*
 * Builds OutingPresenter instances for dependency injection. It holds one provider per injected
 * field, and each get call creates a new presenter and fills all nine fields from fresh provider
 * results through OutingPresenterInjector. The outing request is not injected; it is set later
 * with setOutingRequest.
 */
package app.outing2;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AreaSyncManager;
import app.sync.AuthManager;

import com.jalmetix.zachranka.core.data.store.OutingRepository;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;

import api.ApiServiceFactory;

public final class OutingPresenterFactory implements dagger.internal.Factory {
  /**
   * Each provider feeds the presenter field with the same base name, whatever type that field
   * holds.
   */
  private final javax.inject.Provider<ApiServiceFactory> intraServiceFactoryProvider;

  private final javax.inject.Provider<ResultBodyTransformer> tokenProviderProvider;

  private final javax.inject.Provider<NetworkResponseTransformer> outingSyncerProvider;

  private final javax.inject.Provider<AuthErrorTransformer> locationSourceProvider;

  private final javax.inject.Provider<AuthManager> settingsStoreProvider;

  private final javax.inject.Provider<UserStore> outingStoreProvider;

  private final javax.inject.Provider<OutingRepository> cacheStoreProvider;

  private final javax.inject.Provider<StoreRefresher> userStoreProvider;

  private final javax.inject.Provider<AreaSyncManager> analyticsTrackerProvider;

  /**
   * Arguments are stored as given, with no null checks; a null provider fails only when get is
   * called.
   */
  public OutingPresenterFactory(javax.inject.Provider<ApiServiceFactory> intraServiceFactoryProvider,
      javax.inject.Provider<ResultBodyTransformer> tokenProviderProvider,
      javax.inject.Provider<NetworkResponseTransformer> outingSyncerProvider,
      javax.inject.Provider<AuthErrorTransformer> locationSourceProvider,
      javax.inject.Provider<AuthManager> settingsStoreProvider, javax.inject.Provider<UserStore> outingStoreProvider,
      javax.inject.Provider<OutingRepository> cacheStoreProvider,
      javax.inject.Provider<StoreRefresher> userStoreProvider,
      javax.inject.Provider<AreaSyncManager> analyticsTrackerProvider) {
    this.intraServiceFactoryProvider = intraServiceFactoryProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.outingSyncerProvider = outingSyncerProvider;
    this.locationSourceProvider = locationSourceProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.outingStoreProvider = outingStoreProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, in the same argument order.
   */
  public static OutingPresenterFactory create(
      javax.inject.Provider<ApiServiceFactory> intraServiceFactoryProvider,
      javax.inject.Provider<ResultBodyTransformer> tokenProviderProvider,
      javax.inject.Provider<NetworkResponseTransformer> outingSyncerProvider,
      javax.inject.Provider<AuthErrorTransformer> locationSourceProvider,
      javax.inject.Provider<AuthManager> settingsStoreProvider,
      javax.inject.Provider<UserStore> outingStoreProvider, javax.inject.Provider<OutingRepository> cacheStoreProvider,
      javax.inject.Provider<StoreRefresher> userStoreProvider,
      javax.inject.Provider<AreaSyncManager> analyticsTrackerProvider) {
    return new OutingPresenterFactory(intraServiceFactoryProvider, tokenProviderProvider, outingSyncerProvider, locationSourceProvider, settingsStoreProvider, outingStoreProvider, cacheStoreProvider, userStoreProvider, analyticsTrackerProvider);
  }

  /**
   * Returns a presenter with every dependency null; it becomes usable only after all nine
   * injections and setOutingRequest.
   */
  public static OutingPresenter newInstance() {
    return new OutingPresenter();
  }

  @Override
  public OutingPresenter get() {
    OutingPresenter instance = newInstance();
    // Each provider is asked once per get, so whether presenters share a dependency depends on
    // that provider's scope.
    OutingPresenterInjector.injectIntraService(instance, intraServiceFactoryProvider.get());
    OutingPresenterInjector.injectTokenProvider(instance, tokenProviderProvider.get());
    OutingPresenterInjector.injectSyncer(instance, outingSyncerProvider.get());
    OutingPresenterInjector.injectLocation(instance, locationSourceProvider.get());
    OutingPresenterInjector.injectSettings(instance, settingsStoreProvider.get());
    OutingPresenterInjector.injectOutingStore(instance, outingStoreProvider.get());
    OutingPresenterInjector.injectCache(instance, cacheStoreProvider.get());
    OutingPresenterInjector.injectUser(instance, userStoreProvider.get());
    // All nine fields are filled before the instance is returned; the order of these calls has no
    // effect, since each writes a separate field.
    OutingPresenterInjector.injectTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }
}
