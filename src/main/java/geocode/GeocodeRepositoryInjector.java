/*
 * Static setters that assign GeocodeRepository's package-private collaborator fields one by one,
 * without checks. This lets GeocodeRepositoryFactory fill an instance built with the no-argument
 * constructor.
 */
package geocode;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.network.response.AuthErrorTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;
import api.ApiServiceFactory;

public final class GeocodeRepositoryInjector {
    public static void setStore(GeocodeRepository instance, UserStore store) {
        instance.store = store;
    }

    public static void setSession(GeocodeRepository instance, AuthManager session) {
        instance.session = session;
    }

    public static void setThreads(GeocodeRepository instance, AuthErrorTransformer threads) {
        instance.threads = threads;
    }

    public static void setApi(GeocodeRepository instance, ApiServiceFactory api) {
        instance.api = api;
    }

    public static void setExecutor(GeocodeRepository instance, ResultBodyTransformer executor) {
        instance.executor = executor;
    }
}
