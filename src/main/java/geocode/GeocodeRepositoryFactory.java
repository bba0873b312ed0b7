/*
 * Supplies GeocodeRepository instances for dagger by pairing a no-argument constructor with field
 * injection. The five providers are only stored at construction. Each get() builds a new
 * repository, asks every provider once and hands the values to GeocodeRepositoryInjector. The
 * query cache therefore lives in each repository and is not shared between instances built here.
 */
package geocode;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.network.response.AuthErrorTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;
import api.ApiServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodeRepositoryFactory implements Factory<GeocodeRepository> {
    private final Provider<ApiServiceFactory> apiProvider;
    private final Provider<UserStore> storeProvider;
    private final Provider<AuthManager> sessionProvider;

    private final Provider<ResultBodyTransformer> executorProvider;

    private final Provider<AuthErrorTransformer> threadsProvider;

    public GeocodeRepositoryFactory(Provider<ApiServiceFactory> apiProvider, Provider<UserStore> storeProvider, Provider<AuthManager> sessionProvider, Provider<ResultBodyTransformer> executorProvider, Provider<AuthErrorTransformer> threadsProvider) {
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.threadsProvider = threadsProvider;
    }

    /**
     * Static shortcut that calls the constructor with the same five providers in the same order.
     */
    public static GeocodeRepositoryFactory create(Provider<ApiServiceFactory> apiProvider, Provider<UserStore> storeProvider, Provider<AuthManager> sessionProvider, Provider<ResultBodyTransformer> executorProvider, Provider<AuthErrorTransformer> threadsProvider) {
        return new GeocodeRepositoryFactory(apiProvider, storeProvider, sessionProvider, executorProvider, threadsProvider);
    }

    /**
     * The returned repository has null collaborators and an empty cache until get() injects them.
     * Calling fetchGeocode on it before that fails as soon as it needs the session, because the
     * cache lookup always misses.
     */
    public static GeocodeRepository newInstance() {
        return new GeocodeRepository();
    }

    @Override
    public GeocodeRepository get() {
        GeocodeRepository instance = newInstance();
        // All five fields must be set before the repository is used. Their order here does not
        // matter, since each setter assigns only its own field.
        GeocodeRepositoryInjector.setApi(instance, apiProvider.get());
        GeocodeRepositoryInjector.setStore(instance, storeProvider.get());
        GeocodeRepositoryInjector.setSession(instance, sessionProvider.get());

        GeocodeRepositoryInjector.setExecutor(instance, executorProvider.get());

        GeocodeRepositoryInjector.setThreads(instance, threadsProvider.get());
        return instance;
    }
}
